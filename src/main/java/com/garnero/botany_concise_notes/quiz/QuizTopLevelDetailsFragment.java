/*
 * Shows one row per quiz category with the best percentage reached and that category's counts of
 * A+, A, B and C grades, read from the quiz_details table. A fragment argument chooses between
 * default-and-favorite quizzes and mock quizzes before the view exists. When the view is created,
 * the matching LiveData is taken from the view model. If the view model has none, it is built once
 * on the repository from a Room query and then cached on both. Each emission hides the loading
 * view and shows either the empty view or a list with a new adapter.
 */
package com.garnero.botany_concise_notes.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import app.botany.notes.databinding.FragmentQuizTopLevelDetailsBinding;
import app.botany.notes.quiz.MockQuizQueryCallable;
import app.botany.notes.quiz.QuizDao2;
import app.botany.notes.quiz.QuizQueryCallable;
import app.botany.notes.quiz.QuizRepository;
import app.botany.notes.quiz.QuizSummary;
import app.botany.notes.quiz.QuizViewModel;
import app.botany.notes.scores.QuizTopLevelDetailsAdapter;

import java.util.List;

/**
 * fragment for displaying quiz top level scores of all quizzes attempted
 */
public class QuizTopLevelDetailsFragment extends Fragment {

    // DataBinding
    public FragmentQuizTopLevelDetailsBinding binding;

    // ViewModel
    public QuizViewModel viewModel;

    // Flag for loading Mock quizzes
    public boolean m_isRequestForMockScores = false;

    /**
     * Runs before onViewCreated, so the view model and the mock flag are both set by the time a
     * query is chosen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model instance comes back after a
        // configuration change and its cached LiveData is reused instead of rebuilt.
        viewModel = new ViewModelProvider(this).get(QuizViewModel.class);

        // Retrieve arguments
        final Bundle args = getArguments();
        // Without this argument the flag stays false and default and favorite scores are shown.
        if(args != null && args.containsKey("is_request_for_mock_scores")) {
            m_isRequestForMockScores = getArguments().getBoolean("is_request_for_mock_scores");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, since the fragment manager adds the returned root
        // itself.
        binding = FragmentQuizTopLevelDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LiveData<List<QuizSummary>> liveData;
        if(!m_isRequestForMockScores) {
            // Best score per category of default and favorite quizzes, created once and cached
            if(viewModel.quizSummaries == null) {
                final QuizRepository repository = viewModel.repository;
                if(repository.quizSummaries == null) {
                    final QuizDao2 dao = (QuizDao2) repository.quizDao;
                    // Grouping by category with MAX(percentage) makes SQLite take the other plain
                    // columns from the row holding that maximum. For example, attempts of 60 and
                    // 85 percent in one category give a single row with 85 and that attempt's
                    // score and title. The grade counts are subqueries over every row of the
                    // category, whatever its quiz type. The trailing 0 means the query has no
                    // bound arguments.
                    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT t1.id1 cat_id,t1.title title,t1.quiz_type quiz_type,t1.score score,MAX(t1.percentage) percentage, t1.number_of_questions number_of_questions, t1.quiz_start_date_time quiz_start_date_time,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'A+' AND quiz_details.category_id = t1.id1) best,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'A' AND quiz_details.category_id = t1.id1) gold_cups,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'B' AND quiz_details.category_id = t1.id1) silver_cups,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'C' AND quiz_details.category_id = t1.id1) bronze_cups\t\t\nFROM (SELECT quiz_details.category_id id1, quiz_details.title, quiz_details.quiz_type, quiz_details.score, quiz_details.percentage, quiz_details.number_of_questions, quiz_details.quiz_start_date_time FROM quiz_details) as t1 \nWHERE t1.quiz_type = 'default' OR t1.quiz_type = 'favorite'\nGROUP by cat_id\nORDER by percentage DESC;",
                            0);
                    // Room re-runs the callable on its query executor whenever quiz_details
                    // changes, so new attempts refresh the list without another call here. The
                    // false flag means the query is not wrapped in a transaction.
                    repository.quizSummaries = dao.database.getInvalidationTracker().createLiveData(
                            new String[]{"quiz_details"}, false, new QuizQueryCallable(dao, query));
                }
                // Copying the repository's instance means later views observe the same LiveData
                // rather than a new query.
                viewModel.quizSummaries = repository.quizSummaries;
            }
            liveData = viewModel.quizSummaries;
            // Bound to the view's lifecycle, so the observer is removed when the view is destroyed
            // and binding is not used after that.
            liveData.observe(getViewLifecycleOwner(), new Observer<List<QuizSummary>>() {
                @Override
                public void onChanged(@Nullable List<QuizSummary> scores) {

                    // Some detail is fetched
                    binding.loadingView.setVisibility(View.GONE);

                    // An empty result shows the empty view instead of the list; the first
                    // delivery, empty or not, has already removed the loading view.
                    if (scores.size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    else {
                        // Rows may arrive after an empty list was shown, so the list comes back.
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // Set up the recycler view
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // Every non-empty emission replaces the adapter and layout manager with
                        // new ones built from the latest list.
                        binding.recyclerView.setAdapter(new QuizTopLevelDetailsAdapter(scores));
                    }
                }
            });
        }
        else {
            // Best score per category of mock quizzes, created once and cached
            if(viewModel.mockQuizSummaries == null) {
                final QuizRepository repository = viewModel.repository;
                if(repository.mockQuizSummaries == null) {
                    final QuizDao2 dao = (QuizDao2) repository.quizDao;
                    // Same query as the default branch, except that only rows of quiz_type 'mock'
                    // are grouped; the grade counts still cover every row of the category.
                    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT t1.id1 cat_id,t1.title title,t1.quiz_type quiz_type,t1.score score,MAX(t1.percentage) percentage, t1.number_of_questions number_of_questions, t1.quiz_start_date_time quiz_start_date_time,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'A+' AND quiz_details.category_id = t1.id1) best,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'A' AND quiz_details.category_id = t1.id1) gold_cups,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'B' AND quiz_details.category_id = t1.id1) silver_cups,(SELECT COUNT(*) from quiz_details where quiz_details.grade = 'C' AND quiz_details.category_id = t1.id1) bronze_cups\t\t\nFROM (SELECT quiz_details.category_id id1, quiz_details.title, quiz_details.quiz_type, quiz_details.score, quiz_details.percentage, quiz_details.number_of_questions, quiz_details.quiz_start_date_time FROM quiz_details) as t1 \nWHERE t1.quiz_type = 'mock'\nGROUP by cat_id\nORDER by percentage DESC;",
                            0);
                    // Cached on the repository's separate mock field with MockQuizQueryCallable,
                    // so mock and default summaries never share one LiveData.
                    repository.mockQuizSummaries = dao.database.getInvalidationTracker().createLiveData(
                            new String[]{"quiz_details"}, false, new MockQuizQueryCallable(dao, query));
                }
                viewModel.mockQuizSummaries = repository.mockQuizSummaries;
            }
            liveData = viewModel.mockQuizSummaries;
            liveData.observe(getViewLifecycleOwner(), new Observer<List<QuizSummary>>() {
                @Override
                public void onChanged(@Nullable List<QuizSummary> scores) {

                    // Some detail is fetched
                    binding.loadingView.setVisibility(View.GONE);

                    // Same display rules as the default branch: empty shows the empty view,
                    // otherwise the list is rebuilt.
                    if (scores.size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    else {
                        // Rows may arrive after an empty list was shown, so the list comes back.
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // Set up the recycler view
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.recyclerView.setAdapter(new QuizTopLevelDetailsAdapter(scores));
                    }
                }
            });
        }
    }
}
