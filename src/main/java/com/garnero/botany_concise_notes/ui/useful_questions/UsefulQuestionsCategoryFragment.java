package com.garnero.botany_concise_notes.ui.useful_questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.botany_concise_notes.useful_questions.UsefulQuestionsCategoryAdapter;

import com.garnero.botany_concise_notes.R;
import com.garnero.botany_concise_notes.useful_questions.UsefulQuestion;

import java.util.ArrayList;

/** Lists the useful questions chapters; tapping one opens UsefulQuestionsDetailFragment. */
public class UsefulQuestionsCategoryFragment extends Fragment {

    public UsefulQuestionsCategoryAdapter adapter;
    public RecyclerView recyclerView;

    public UsefulQuestionsCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The adapter casts the list's context to MainActivity, so the list must be inflated
        // with the fragment's inflater, whose context is the hosting activity.
        View view = inflater.inflate(R.layout.fragment_useful_questions_category, container, false);
        recyclerView = view.findViewById(R.id.recycler_useful_questions_category);

        adapter = new UsefulQuestionsCategoryAdapter(
                new ArrayList<>(UsefulQuestion.readChapters(getContext()).keySet()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
