/*
 * Builds a fixed, ordered list of twenty review-note chapter titles and shows them in a vertical
 * RecyclerView through CategoryAdapter. The list is rebuilt each time the view is created and
 * handed to the adapter together with a true flag.
 */
package com.garnero.botany_concise_notes.ui.review_notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.botany_concise_notes.R;
import com.garnero.botany_concise_notes.adapter.CategoryAdapter;

import java.util.ArrayList;

public class ReviewNotesCategoryFragment extends Fragment {

    public CategoryAdapter adapter;
    public RecyclerView recyclerView;

    public ReviewNotesCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the facts category layout and its recycler id for this list.
        View view= inflater.inflate(R.layout.fragment_facts_category, container, false);
        recyclerView = view.findViewById(R.id.recycler_facts_category);

        // List position follows insertion order, so "Plant Life" is position 0 and "Seed Plants"
        // is position 19; the twenty entries match the twenty cases 0 to 19 that
        // ReviewNotesDetailFragment maps to chapter files.
        ArrayList<String> revNotesList= new ArrayList<>();

        revNotesList.add("Plant Life");
        revNotesList.add("Cell Structure");
        revNotesList.add("Cell Division & Growth");
        revNotesList.add("Tissues & Stems");
        revNotesList.add("Leaves");
        revNotesList.add("Roots");
        revNotesList.add("Woody Plants");
        revNotesList.add("Flowers & Reproduction");
        revNotesList.add("Photosynthesis");
        revNotesList.add("Respiration");
        revNotesList.add("Transport Processes");
        revNotesList.add("Soils & Mineral Nutrition");
        revNotesList.add("Development");
        revNotesList.add("Genes & Genetic Basis of Metabolism");
        revNotesList.add("Genetics");
        revNotesList.add("Classification & Systematics");
        revNotesList.add("Algae & Eukaryotic Cells");
        revNotesList.add("Nonvascular Plants");
        revNotesList.add("Vascular Plants");
        revNotesList.add("Seed Plants");

        // The adapter receives this list and the flag; what the flag changes lives in
        // CategoryAdapter.
        adapter = new CategoryAdapter(revNotesList, true);
        // A LinearLayoutManager with no orientation argument lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

}
