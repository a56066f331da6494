/*
 * Builds the chapter list for an ebook chosen by the "path" argument and shows it in a
 * RecyclerView. Only the "bot" path is matched; it yields fourteen items. Each item pairs a title
 * and a numbered icon with an HTML file under that path. Any other path logs a message and leaves
 * the list without an adapter.
 */
package com.garnero.botany_concise_notes.ui.chapters;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.botany.notes.adapters.ChapterAdapter;
import app.botany.notes.models.ChapterItem;

import com.garnero.botany_concise_notes.R;

/**
 * fragment for representing all chapters of ebook
 * The ebook path is passed in the "path" argument; chapter files are named
 * path/botch1.html ... path/botch14.html
 */
public class ChaptersFragment extends Fragment {

    // chapters of the ebook for the given path, null if the path is unknown
    public ChapterItem[] chapters;

    /**
     * The arguments bundle and its "path" string must be present, because a null bundle or a null
     * string given to switch throws NullPointerException.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_chapters, container, false);

        // Initialize the contents of chapters array
        final String rootPath = getArguments().getString("path");
        // String switch compares with equals, so the path match is case sensitive.
        switch(rootPath) {
            case "bot": {
                // The separator is added once here; for example "bot" gives "bot/", so chapter one
                // points to "bot/botch1.html".
                final String contentPath = rootPath+"/";
                // Array order is list order: index 0 is chapter one and index 13 is chapter
                // fourteen, each file number being the position plus one.
                chapters = new ChapterItem[] {
                        new ChapterItem("Introduction to Botany",R.drawable.ic_one,
                                contentPath+"botch1.html"),
                        new ChapterItem("Plant Cells",R.drawable.ic_two,
                                contentPath+"botch2.html"),
                        new ChapterItem("Plant Organs",R.drawable.ic_three,
                                contentPath+"botch3.html"),
                        new ChapterItem("Plant Tissues",R.drawable.ic_four,
                                contentPath+"botch4.html"),
                        new ChapterItem("Flowers & Seeds",R.drawable.ic_five,
                                contentPath+"botch5.html"),
                        new ChapterItem("Fruits",R.drawable.ic_six,
                                contentPath+"botch6.html"),
                        new ChapterItem("Energy Metabolism",R.drawable.ic_seven,
                                contentPath+"botch7.html"),
                        new ChapterItem("Mineral Nutrition & Transport in Plants",
                                R.drawable.ic_eight,contentPath+"botch8.html"),
                        new ChapterItem("Mitosis & Meiosis",R.drawable.ic_nine,
                                contentPath+"botch9.html"),
                        new ChapterItem("Inheritance",R.drawable.ic_ten,
                                contentPath+"botch10.html"),
                        new ChapterItem("Classification &  Systematics",R.drawable.ic_eleven,
                                contentPath+"botch11.html"),
                        new ChapterItem("Non-Vascular Plants without Seeds",R.drawable.ic_twelve,
                                contentPath+"botch12.html"),
                        new ChapterItem("Vascular Plants without Seeds",R.drawable.ic_thirteen,
                                contentPath+"botch13.html"),
                        new ChapterItem("Seed Plants",R.drawable.ic_fourteen,
                                contentPath+"botch14.html")};

                break;
            }
            // chapters stays null on this path, which the check below relies on.
            default:
                Log.d("ChaptersFragment", "No matching chapters!");
        }

        // With no chapters the recycler view gets no adapter or layout manager, so it shows
        // nothing.
        if(chapters != null) {
            final RecyclerView recyclerView = root.findViewById(R.id.recycler_view_chapters);
            recyclerView.setAdapter(new ChapterAdapter(chapters));
            // A LinearLayoutManager with the host activity as context lists the chapters
            // vertically by default.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        return root;
    }
}
