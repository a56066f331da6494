/*
 * Lets the user pick quiz options before a quiz starts, for one of three question sources: a
 * single chapter file, favorite questions collected from per-category preferences, or the
 * questions of a mock test stored in a Room table. onCreateView builds the view binding by hand
 * and copies the navigation arguments into the activity-scoped view model's quizSettings.
 * onViewCreated then loads the questions, sets mcqsCount and the answer array, and fills the
 * spinners. setupMcqCountSpinner and setupRangeSpinners give spinnerNumberOfMcqs either a count or
 * a range-start meaning, while applyRange and updateMcqCountOptions keep mcqCount and the minute
 * choices in step. The confirm button writes the chosen settings, asks the view model to generate
 * the quiz and navigates to the quiz screen.
 */
package com.garnero.botany_concise_notes.quiz;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.room.RoomSQLiteQuery;

import com.botany.notes.categories.Category;
import com.botany.notes.data.McqDao;
import com.botany.notes.data.McqDao_Impl;
import com.botany.notes.data.McqQueryCallable;
import com.botany.notes.data.entity.QuestionRef;
import com.botany.notes.databinding.QuizSettingsBinding;
import com.botany.notes.quiz.QuizSettingsViewModel;

import com.garnero.botany_concise_notes.R;
import com.garnero.botany_concise_notes.db.QuizDatabase;
import com.garnero.botany_concise_notes.mcqs_quiz.McqQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.IntStream;

/**
 * The fields are shared by the click and spinner listeners below. The confirm handler reads
 * whatever values they last stored.
 */
public class QuizSettingsFragment extends Fragment {
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * asking for this class get this same instance.
     */
    public QuizSettingsViewModel viewModel;
    /**
     * Position selected when the range spinners are rebuilt. It is passed with animate false to
     * setSelection.
     */
    public static final int defaultSpinnerIndex = 0;
    public QuizSettingsBinding binding;
    /**
     * Bounds of a range as shown to the user: 1-based and inclusive. On confirm rangeFrom - 1 is
     * passed, so 5..14 becomes (4, 14), which spans the same 10 questions.
     */
    public int rangeFrom, rangeTo;
    /**
     * Set from the arguments in onCreateView. The else-if there sets at most one of them, and when
     * both are false the quiz is a chapter quiz.
     */
    public boolean favoriteQuiz = false, mockTestQuiz = false;
    /**
     * Number of questions the quiz will have. It is set by updateMcqCountOptions or applyRange and
     * copied into quizSettings when the user confirms.
     */
    public int mcqCount;

    /**
     * rangeMode is true after setupRangeSpinners and false after setupMcqCountSpinner.
     * rangeInvalid only blocks confirming while rangeMode is true.
     */
    public boolean rangeMode, rangeInvalid;
    /**
     * Message shown both under the range spinners and in the invalid-range dialog.
     */
    public String rangeError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, checks that every view exists, then fills quizSettings from the
     * arguments. The order matters because onViewCreated reads binding, viewModel and the quiz
     * flags set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quiz_settings, container, false);

        // Look up every view of the layout; a missing one ends in the exception below
        int missingId = R.id.btnConfirmSettings;
        // Labeled block: any break lookup skips the return at its end and falls through to the
        // throw. missingId always holds the id of the lookup that failed, so the exception names
        // that view.
        lookup:
        {
            Button btnConfirmSettings = view.findViewById(missingId);
            if (btnConfirmSettings == null) break lookup;
            missingId = R.id.checkBoxQuizRange;
            CheckBox checkBoxQuizRange = view.findViewById(missingId);
            if (checkBoxQuizRange == null) break lookup;
            missingId = R.id.labelQuizRange;
            TextView labelQuizRange = view.findViewById(missingId);
            if (labelQuizRange == null) break lookup;
            missingId = R.id.spinnerDifficulty;
            Spinner spinnerDifficulty = view.findViewById(missingId);
            if (spinnerDifficulty == null) break lookup;
            missingId = R.id.spinnerMCQsTo;
            Spinner spinnerMCQsTo = view.findViewById(missingId);
            if (spinnerMCQsTo == null) break lookup;
            missingId = R.id.spinnerMinutes;
            Spinner spinnerMinutes = view.findViewById(missingId);
            if (spinnerMinutes == null) break lookup;
            missingId = R.id.spinnerNegativeMarking;
            Spinner spinnerNegativeMarking = view.findViewById(missingId);
            if (spinnerNegativeMarking == null) break lookup;
            missingId = R.id.spinnerNumberOfMcqs;
            Spinner spinnerNumberOfMcqs = view.findViewById(missingId);
            if (spinnerNumberOfMcqs == null) break lookup;
            missingId = R.id.textView12;
            TextView textView12 = view.findViewById(missingId);
            if (textView12 == null) break lookup;
            missingId = R.id.textView14;
            TextView textView14 = view.findViewById(missingId);
            if (textView14 == null) break lookup;
            missingId = R.id.textView15;
            TextView textView15 = view.findViewById(missingId);
            if (textView15 == null) break lookup;
            missingId = R.id.textView16;
            TextView textView16 = view.findViewById(missingId);
            if (textView16 == null) break lookup;
            missingId = R.id.textView3;
            TextView textView3 = view.findViewById(missingId);
            if (textView3 == null) break lookup;
            missingId = R.id.textView4;
            TextView textView4 = view.findViewById(missingId);
            if (textView4 == null) break lookup;
            missingId = R.id.textViewLabelFrom;
            TextView textViewLabelFrom = view.findViewById(missingId);
            if (textViewLabelFrom == null) break lookup;
            missingId = R.id.textViewLabelTo;
            TextView textViewLabelTo = view.findViewById(missingId);
            if (textViewLabelTo == null) break lookup;
            missingId = R.id.textViewRangeError;
            TextView textViewRangeError = view.findViewById(missingId);
            if (textViewRangeError == null) break lookup;
            missingId = R.id.toggleButtonRandomMcqs;
            ToggleButton toggleButtonRandomMcqs = view.findViewById(missingId);
            if (toggleButtonRandomMcqs == null) break lookup;
            missingId = R.id.tvMcqCategoryName;
            TextView tvMcqCategoryName = view.findViewById(missingId);
            if (tvMcqCategoryName == null) break lookup;
            missingId = R.id.tvTotalMcqs;
            TextView tvTotalMcqs = view.findViewById(missingId);
            if (tvTotalMcqs == null) break lookup;

            // The root view is cast to FrameLayout, so the layout's root must be a FrameLayout or
            // this line throws ClassCastException.
            binding = new QuizSettingsBinding((FrameLayout) view, btnConfirmSettings, checkBoxQuizRange, labelQuizRange,
                    spinnerDifficulty, spinnerMCQsTo, spinnerMinutes, spinnerNegativeMarking, spinnerNumberOfMcqs,
                    textView12, textView14, textView15, textView16, textView3, textView4,
                    textViewLabelFrom, textViewLabelTo, textViewRangeError, toggleButtonRandomMcqs,
                    tvMcqCategoryName, tvTotalMcqs);

            // The range controls start hidden. setupMcqCountSpinner shows the checkbox and its
            // label only when there are more than 20 questions, and the checkbox listener shows
            // the "to" controls.
            binding.checkBoxQuizRange.setVisibility(View.GONE);
            binding.labelQuizRange.setVisibility(View.GONE);
            binding.spinnerMCQsTo.setVisibility(View.GONE);
            binding.textViewRangeError.setVisibility(View.GONE);
            binding.textViewLabelTo.setVisibility(View.GONE);

            // Clearing the activity's ViewModelStore clears and drops every view model it holds.
            // The get below therefore creates a new QuizSettingsViewModel each time this view is
            // created.
            if (getActivity().getViewModelStore() != null) {
                getActivity().getViewModelStore().clear();
            }

            viewModel = new ViewModelProvider(requireActivity()).get(QuizSettingsViewModel.class);

            // Setup ViewModel
            if (getArguments() != null && getArguments().containsKey("is_quiz_for_favorite_mcqs"))
                favoriteQuiz = getArguments().getBoolean("is_quiz_for_favorite_mcqs");
            else if (getArguments() != null && getArguments().containsKey("is_quiz_for_mock_tests"))
                mockTestQuiz = getArguments().getBoolean("is_quiz_for_mock_tests");

            // Chapter quiz: the category id, the display name and the chapter's question file name
            // all come from the arguments. Bundle returns 0 or null for a missing key.
            if (getArguments() != null && (!favoriteQuiz && !mockTestQuiz)) {
                viewModel.quizSettings.categoryId = getArguments().getInt("category_id");
                viewModel.quizSettings.categoryName = getArguments().getString("category_name");
                viewModel.quizSettings.chapterSubCategoryFileName = getArguments().getString("mcq_chapter_file_name");
            }
            else if (getArguments() != null && favoriteQuiz) {
                // Auto Set From Fav
                viewModel.quizSettings.categoryId = 0;
                // Favorites span all categories, so a fixed display name is used and the id is 0.
                viewModel.quizSettings.categoryName = "Favorite MCQs";
                viewModel.quizSettings.chapterSubCategoryFileName = "None";
            }
            else if (getArguments() != null && mockTestQuiz) {
                // For a mock test, categoryId carries the mock test id. onViewCreated reads it
                // back to query that test's questions.
                viewModel.quizSettings.categoryId = getArguments().getInt("mock_test_id");
                viewModel.quizSettings.categoryName = getArguments().getString("mock_test_title");
                viewModel.quizSettings.chapterSubCategoryFileName = "None";
            }
            // Only reached when every lookup above succeeded.
            return binding.getRoot();
        }
        // getResourceName gives the full package:type/name form of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Loads the question set for the current source and then wires up every control. The confirm
     * button stays disabled until a count spinner has been set up, which for mock tests happens
     * only after the database answers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Shows the name set in onCreateView, for example "Favorite MCQs" for the favorites
        // source.
        binding.tvMcqCategoryName.setText(viewModel.quizSettings.categoryName);

        // Disable Start Button
        binding.btnConfirmSettings.setEnabled(false);

        // Load the MCQs the quiz is made from
        if (!favoriteQuiz && !mockTestQuiz) {
            // Chapter source: one question file, read under the "mcqs_2/" folder.
            String chapterFileName = viewModel.quizSettings.chapterSubCategoryFileName;
            if (viewModel.mcqs != null) {
                viewModel.mcqs = null;
            }
            // A fresh MutableLiveData is created before each load.
            viewModel.mcqs = new MutableLiveData<>();
            viewModel.loadMcqs("mcqs_2/" + chapterFileName);
            // The value is read right after loadMcqs, so that call must already have filled mcqs.
            // The chained assignment sets mcqsCount and sizes mcqAnswers to the same number.
            viewModel.mcqAnswers = new Integer[viewModel.mcqsCount = viewModel.mcqs.getValue().size()];
        } else if (favoriteQuiz) {
            if (viewModel.mcqs != null) {
                viewModel.mcqs = null;
            }
            // Favorites source: every category's file is read, and the matching questions are
            // kept.
            viewModel.mcqs = new MutableLiveData<>();
            ArrayList<String> categoryFileNames = new ArrayList<>();
            // Collects the question file name of each known category.
            for (Category category : Category.getCategories()) {
                categoryFileNames.add(category.fileName);
            }
            viewModel.favoriteMcqs = new HashMap<>();
            for (String fileName : categoryFileNames) {
                // Each category has a preferences file named after its question file. A category
                // whose "total_mcqs_in_category" is 0 or missing is skipped without loading its
                // questions.
                SharedPreferences sharedPreferences = viewModel.application.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                if (sharedPreferences.getInt("total_mcqs_in_category", 0) > 0) {
                    // Each loadMcqs call replaces the contents of viewModel.mcqs, so the loop
                    // below reads this file's questions right away.
                    viewModel.loadMcqs("mcqs_2/" + fileName);
                    // A question is a favorite when its id is stored with the value 1
                    for (McqQuestion question : viewModel.mcqs.getValue()) {
                        if (sharedPreferences.getInt(String.valueOf(question.getId()), 0) == 1) {
                            // The key joins the file name and the question id, for example "x_7",
                            // so the same id in two files gives two separate entries.
                            viewModel.favoriteMcqs.put(fileName + "_" + question.getId(), question);
                        }
                    }
                }
            }
            // The count is the number of favorites found. viewModel.mcqs is left holding the last
            // loaded file, while the favorites themselves sit in favoriteMcqs.
            viewModel.mcqAnswers = new Integer[viewModel.mcqsCount = viewModel.favoriteMcqs.size()];
        } else if (mockTestQuiz) {
            // Mock test source: the test's question references come from the mock_test_questions
            // table through the app's Room database.
            Application application = getActivity().getApplication();
            McqDao mcqDao = QuizDatabase.getDatabase(application).mcqDao();
            int mockTestId = viewModel.quizSettings.categoryId;
            McqDao_Impl mcqDaoImpl = (McqDao_Impl) mcqDao;
            // A one-argument query bound by hand. Room's bind index is 1-based, so bindLong(1, …)
            // fills the single placeholder.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mock_test_questions WHERE mock_test_id = ?", 1);
            query.bindLong(1, mockTestId);
            // The invalidation tracker LiveData re-runs the callable and emits again whenever
            // mock_test_questions changes. The false argument means the query is not wrapped in a
            // transaction.
            LiveData<List<QuestionRef>> refs = mcqDaoImpl.__db.getInvalidationTracker()
                    .createLiveData(new String[]{"mock_test_questions"}, false, new McqQueryCallable(mcqDaoImpl, query));

            refs.observe(getViewLifecycleOwner(), new Observer<List<QuestionRef>>() {
                @Override
                public void onChanged(List<QuestionRef> questionRefs) {
                    Log.i("QuizSettingsFragment", "onChanged: Size: " + questionRefs.size());
                    if (viewModel.mcqs != null) {
                        viewModel.mcqs = null;
                    }
                    viewModel.mcqs = new MutableLiveData<>();

                    // Keys "categoryId_questionId" of the questions in this mock test
                    HashMap<String, Integer> questionKeys = new HashMap<>();
                    for (QuestionRef ref : questionRefs) {
                        questionKeys.put(ref.categoryId + "_" + ref.questionId, ref.questionId);
                    }

                    // Category files that hold at least one of these questions
                    HashMap<String, Integer> categoryFiles = new HashMap<>();
                    // Keeps only the categories that the references point to. Keying by file name
                    // means each file is loaded once, however many of its questions the test uses.
                    for (Category category : Category.getCategories()) {
                        for (QuestionRef ref : questionRefs) {
                            int categoryId = category.id;
                            if (categoryId == ref.categoryId) {
                                categoryFiles.put(category.fileName, categoryId);
                            }
                        }
                    }

                    ArrayList<McqQuestion> mockQuestions = new ArrayList<>();
                    for (String fileName : categoryFiles.keySet()) {
                        // Loads each needed file and keeps the questions whose category id and id
                        // form a key of this test.
                        viewModel.loadMcqs("mcqs_2/" + fileName);
                        for (McqQuestion question : viewModel.mcqs.getValue()) {
                            if (questionKeys.containsKey(categoryFiles.get(fileName) + "_" + question.getId())) {
                                mockQuestions.add(question);
                            }
                        }
                    }
                    // The observer runs on the main thread, where setValue is allowed. From here
                    // on, mcqs holds exactly this test's questions.
                    viewModel.mcqs.setValue(mockQuestions);
                    // Sizes the answer array and mcqsCount to the questions that matched, which
                    // can be fewer than the references if an id is not found in its file.
                    viewModel.mcqAnswers = new Integer[viewModel.mcqsCount = mockQuestions.size()];
                    // Rebuilds the count spinner with the new total and enables the confirm
                    // button.
                    setupMcqCountSpinner();
                }
            });
        }

        // Checkbox Listeners
        binding.checkBoxQuizRange.setOnClickListener(v -> {
            // The checkbox switches spinnerNumberOfMcqs between meaning a count and meaning the
            // start of a range.
            CheckBox checkBox = (CheckBox) v;

            // Checked shows the "to" spinner and installs the range adapters. Unchecked hides it
            // and restores the count adapter, which also sets rangeMode back to false.
            if (checkBox.isChecked()) {
                binding.textViewLabelFrom.setText("Range From");
                binding.textViewLabelTo.setVisibility(View.VISIBLE);
                binding.spinnerMCQsTo.setVisibility(View.VISIBLE);
                setupRangeSpinners();
            } else {
                binding.textViewLabelFrom.setText("MCQs");
                binding.textViewLabelTo.setVisibility(View.GONE);
                binding.spinnerMCQsTo.setVisibility(View.GONE);
                setupMcqCountSpinner();
            }
        });

        // Mock tests call this from their observer once the count is known.
        if (!mockTestQuiz) setupMcqCountSpinner();

        // Boxed Doubles, so the confirm handler can cast the selected item back to Double.
        Double[] negativeMarkings = new Double[]{0.0, -0.25, -0.5, -0.75, -1.0};
        ArrayAdapter<Double> adapterNegMarkings = new ArrayAdapter<Double>(getActivity(), android.R.layout.simple_spinner_item, negativeMarkings);
        adapterNegMarkings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerNegativeMarking.setAdapter(adapterNegMarkings);

        // The selected string is stored as quizSettings.difficulty.
        String[] difficulties = new String[]{"Easy", "Difficult"};
        ArrayAdapter<String> adapterSpinnerDifficulties = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, difficulties);
        adapterSpinnerDifficulties.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerDifficulty.setAdapter(adapterSpinnerDifficulties);

        // Written straight into quizSettings on every toggle, so the dialog and the generator see
        // the current state.
        binding.toggleButtonRandomMcqs.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.quizSettings.randomMcqs = isChecked);

        // Either shows an error dialog for a bad range, or shows a confirmation dialog whose OK
        // button generates the quiz and navigates.
        binding.btnConfirmSettings.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            // rangeInvalid only counts in range mode. In count mode a value left over from an
            // earlier range choice is ignored.
            if (rangeMode && rangeInvalid) {
                dialogBuilder.setTitle("Invalid Quiz Range");
                dialogBuilder.setIcon(R.mipmap.ic_launcher);
                dialogBuilder.setMessage(rangeError);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton("OK", (dialog, which) -> {
                    dialog.cancel();
                });
            } else {
                // quizType is chosen from the same flags as the generator call, and the navigation
                // below branches on it.
                if (!favoriteQuiz && !mockTestQuiz)
                    viewModel.quizSettings.quizType = "default";
                else if (favoriteQuiz)
                    viewModel.quizSettings.quizType = "favorite";
                else if (mockTestQuiz)
                    viewModel.quizSettings.quizType = "mock";

                // mcqCount comes from updateMcqCountOptions in count mode, or from applyRange in
                // range mode.
                viewModel.quizSettings.mcqCount = mcqCount;
                // The casts match the element types of the spinner adapters: Integer minutes,
                // Double marking, String difficulty.
                viewModel.quizSettings.minutes = (Integer) binding.spinnerMinutes.getSelectedItem();
                viewModel.quizSettings.negativeMarking = (Double) binding.spinnerNegativeMarking.getSelectedItem();
                viewModel.quizSettings.difficulty = (String) binding.spinnerDifficulty.getSelectedItem();

                // Summary of the chosen settings shown to the user before the quiz is generated.
                String message = "Are you sure, you want to proceed with the following settings?\n\n" +
                        "MCQs:\t\t\t\t\t\t\t\t" + viewModel.quizSettings.mcqCount + "\n" +
                        "Minutes:\t\t\t\t\t\t" + viewModel.quizSettings.minutes + "\n" +
                        "Negative:\t\t\t\t\t\t" + viewModel.quizSettings.negativeMarking + "\n" +
                        "Difficulty:\t\t\t\t\t\t" + viewModel.quizSettings.difficulty + "\n" +
                        "Random MCQs:\t" + (viewModel.quizSettings.randomMcqs ? "Yes" : "No") + "\n";

                dialogBuilder.setTitle("Confirm Settings:");
                dialogBuilder.setIcon(R.mipmap.ic_launcher);
                dialogBuilder.setMessage(message);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton("OK", (dialog, which) -> {
                    // rangeMode tells the generator whether the bounds apply. rangeFrom - 1 turns
                    // the 1-based start into a 0-based one, and rangeTo stays as the end.
                    if (!favoriteQuiz && !mockTestQuiz)
                        viewModel.generateQuizForMainChapters(rangeMode, rangeFrom - 1, rangeTo);
                    else if (favoriteQuiz)
                        viewModel.generateQuizForFavoriteMcqs(rangeMode, rangeFrom - 1, rangeTo);
                    else if (mockTestQuiz)
                        viewModel.generateQuizForMockTests(rangeMode, rangeFrom - 1, rangeTo);

                    // Chapter quizzes use a navigation action. Favorite and mock quizzes pop the
                    // back stack to their list screen (inclusive false keeps it) before opening
                    // the quiz, so Back from the quiz returns to that list.
                    if (viewModel.quizSettings.quizType.equals("default")) {
                        Navigation.findNavController(binding.getRoot())
                                .navigate(R.id.action_quizSettingsFragment_to_quizFragment);
                    } else if (viewModel.quizSettings.quizType.equals("favorite")) {
                        NavController navController = Navigation.findNavController(binding.getRoot());
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.mcqsFragment, false)
                                .build();
                        navController.navigate(R.id.quizFragment, null, navOptions);
                    } else if (viewModel.quizSettings.quizType.equals("mock")) {
                        NavController navController = Navigation.findNavController(binding.getRoot());
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.mockTestsFragment, false)
                                .build();
                        navController.navigate(R.id.quizFragment, null, navOptions);
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.cancel();
                });
            }

            // Shows whichever dialog was built. Both are non-cancelable, so only their buttons
            // close them.
            dialogBuilder.show();
        });
    }

    /**
     * Count mode. With 20 or fewer questions the whole set is used and the total is shown as text.
     * With more, the spinner offers 20 up to the total and the range option is revealed.
     */
    public final void setupMcqCountSpinner() {
        rangeMode = false;
        binding.textViewRangeError.setVisibility(View.GONE);

        // For example, 12 questions hide the spinner, show "12" and set mcqCount to 12.
        if (viewModel.mcqsCount <= 20) {
            binding.spinnerNumberOfMcqs.setVisibility(View.GONE);
            binding.textViewLabelFrom.setVisibility(View.GONE);

            binding.tvTotalMcqs.setText(String.valueOf(viewModel.mcqsCount));
            updateMcqCountOptions(viewModel.mcqsCount);
        } else {
            binding.tvTotalMcqs.setVisibility(View.GONE);
            binding.textView3.setVisibility(View.GONE);
            binding.checkBoxQuizRange.setVisibility(View.VISIBLE);
            binding.labelQuizRange.setVisibility(View.VISIBLE);
            // IntStream.range excludes its end, hence the + 1. For example, 25 questions give the
            // choices 20..25, which is six entries.
            Integer[] numberOfMcqs = IntStream.range(20, viewModel.mcqsCount + 1).boxed()
                    .toArray(Integer[]::new);
            ArrayAdapter<Integer> adapterSpinnerMcqs = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, numberOfMcqs);
            adapterSpinnerMcqs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerNumberOfMcqs.setAdapter(adapterSpinnerMcqs);
            binding.spinnerNumberOfMcqs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each selection sets mcqCount and rebuilds the minute choices for that count.
                    updateMcqCountOptions(numberOfMcqs[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Reached on both branches, so the user can confirm once a count exists.
        binding.btnConfirmSettings.setEnabled(true);
    }

    /**
     * Stores the count and offers a quarter, a half, three quarters and all of it as minutes, each
     * truncated. For example, a count of 30 gives 7, 15, 22 and 30.
     */
    public final void updateMcqCountOptions(int count) {
        mcqCount = count;
        Integer[] minuteOptions = new Integer[]{(int) (0.25 * count), (int) (0.5 * count), (int) (0.75 * count), count};
        ArrayAdapter<Integer> minutesAdapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, minuteOptions);
        minutesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerMinutes.setAdapter(minutesAdapter);
    }

    /**
     * Range mode. The "from" spinner offers 1..total and the "to" spinner offers 10..total. Each
     * listener passes its own value to applyRange, and applyRange reads the other bound from the
     * other spinner.
     */
    public final void setupRangeSpinners() {
        rangeMode = true;
        int maxMcqCount = viewModel.mcqsCount;
        Integer[] mcqsFromRange = IntStream.range(1, maxMcqCount + 1).boxed()
                .toArray(Integer[]::new);
        ArrayAdapter<Integer> adapterSpinnerMcqsFrom = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, mcqsFromRange);
        adapterSpinnerMcqsFrom.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerNumberOfMcqs.setAdapter(adapterSpinnerMcqsFrom);
        binding.spinnerNumberOfMcqs.setSelection(defaultSpinnerIndex, false);
        binding.spinnerNumberOfMcqs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The "from" spinner changed, so its value is passed and the current "to" value is
                // read inside applyRange.
                applyRange(mcqsFromRange[position], 0, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The "to" choices start at 10, the smallest end that can still give a valid range of 10.
        // For example, 25 questions give 10..25.
        Integer[] mcqsToRange = IntStream.range(10, maxMcqCount + 1).boxed()
                .toArray(Integer[]::new);
        ArrayAdapter<Integer> adapterSpinnerMcqsTo = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, mcqsToRange);
        adapterSpinnerMcqsTo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerMCQsTo.setAdapter(adapterSpinnerMcqsTo);
        binding.spinnerMCQsTo.setSelection(defaultSpinnerIndex, false);
        binding.spinnerMCQsTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The "to" spinner changed. The 0 for "from" is unused, because applyRange reads
                // the "from" spinner instead.
                applyRange(0, mcqsToRange[position], false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sets rangeFrom and rangeTo from one argument and the other spinner, then checks them. A
     * range is valid when from is less than to and the inclusive span is at least 10.
     */
    public void applyRange(Integer from, Integer to, boolean fromSpinnerChanged) {
        if (fromSpinnerChanged) {
            rangeFrom = from;
            rangeTo = (int) binding.spinnerMCQsTo.getSelectedItem();
        } else {
            // getSelectedItem returns the boxed Integer from the adapter, and the cast unboxes it.
            rangeFrom = (int) binding.spinnerNumberOfMcqs.getSelectedItem();
            rangeTo = to;
        }

        // For example, 5..14 spans 10 and is valid with mcqCount 10. 5..13 spans 9 and is
        // rejected. 14..5 fails the order check.
        if (rangeFrom < rangeTo) {
            if ((rangeTo - rangeFrom + 1) >= 10) {
                rangeInvalid = false;
                binding.textViewRangeError.setVisibility(View.GONE);
                mcqCount = rangeTo - rangeFrom + 1;
            } else {
                rangeInvalid = true;
                rangeError = "Minimum range cannot be lower than 10!";
                binding.textViewRangeError.setVisibility(View.VISIBLE);
                binding.textViewRangeError.setText(rangeError);
                // While the range is invalid, mcqCount falls back to the full question count, so
                // the minute choices below still make sense.
                mcqCount = viewModel.mcqsCount;
            }
        } else {
            rangeInvalid = true;
            rangeError = "Please select a valid range!";
            binding.textViewRangeError.setVisibility(View.VISIBLE);
            binding.textViewRangeError.setText(rangeError);
            mcqCount = viewModel.mcqsCount;
        }

        // Same quarter steps as updateMcqCountOptions, rebuilt for the count this range gives.
        Integer[] minuteOptions = new Integer[]{(int) (0.25 * mcqCount), (int) (0.5 * mcqCount), (int) (0.75 * mcqCount), mcqCount};
        ArrayAdapter<Integer> minutesAdapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, minuteOptions);
        minutesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerMinutes.setAdapter(minutesAdapter);
    }
}
