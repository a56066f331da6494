/*
 * Reads the chapter index from the arguments and uses it to pick a list from the values of
 * UsefulQuestion.readChapters. That relies on values() coming in the same order as the keys
 * UsefulQuestionsCategoryFragment listed, and a missing argument falls back to 0, the first
 * chapter. The list goes to UsefulQuestionsAdapter, and the search box is wired so that each text
 * change runs the adapter's filter on the current text. The views are looked up on each
 * onCreateView, so they are bound again whenever the view is recreated.
 */
package com.garnero.botany_concise_notes.ui.useful_questions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.botany_concise_notes.useful_questions.UsefulQuestionsAdapter;

import com.garnero.botany_concise_notes.R;
import com.garnero.botany_concise_notes.useful_questions.UsefulQuestion;

import java.util.ArrayList;
import java.util.List;

/** Shows one chapter's questions and answers, with a search box that filters the questions. */
public class UsefulQuestionsDetailFragment extends Fragment {

    public UsefulQuestionsAdapter adapter;
    public RecyclerView recyclerView;
    public EditText searchText;

    public UsefulQuestionsDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_useful_questions_detail, container, false);
        recyclerView = view.findViewById(R.id.recycler_useful_questions);
        searchText = view.findViewById(R.id.edit_search_questions);

        // The chapter number is the tapped row's position in UsefulQuestionsCategoryFragment.
        int chapter = getArguments().getInt("useful_questions_chapter_number", 0);
        // readChapters builds new lists on every call, so the adapter may clear and refill this
        // one while filtering.
        List<UsefulQuestion> questions =
                new ArrayList<>(UsefulQuestion.readChapters(getContext()).values()).get(chapter);

        adapter = new UsefulQuestionsAdapter(questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Only onTextChanged acts; the other two callbacks are required by TextWatcher and left
        // empty.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter does its work off the main thread and publishes results on it, so
                // the list updates shortly after the keystroke, not inside this call.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }
}
