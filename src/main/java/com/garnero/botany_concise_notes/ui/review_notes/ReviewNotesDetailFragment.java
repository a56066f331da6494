/*
 * Shows one chapter of review notes as a list of Fact objects. The chapter number comes from the
 * "facts_set_number" argument, is mapped to an asset path, and that asset is read with Java object
 * deserialization into a List of Fact, which FactAdapter then displays in a vertical RecyclerView.
 * A number outside 0 to 19 shows a single placeholder fact instead, and a read failure leaves the
 * list without an adapter.
 */
package com.garnero.botany_concise_notes.ui.review_notes;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.botany_concise_notes.R;
import com.garnero.botany_concise_notes.adapter.FactAdapter;
import com.garnero.botany_concise_notes.model.Fact;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class ReviewNotesDetailFragment extends Fragment {

    public FactAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Holds either the placeholder list or the list read from assets; it becomes null when reading
     * fails.
     */
    public List<Fact> facts;

    public ReviewNotesDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_facts_detail, container, false);
        recyclerView = view.findViewById(R.id.recycler_facts);

        String pathPrefix="rev_notes/rev_ch";
        String extension=".txt";
        String filePath=null;

        // getArguments() must be non-null or this throws; a missing key defaults to 0, which opens
        // the first chapter.
        int setNumber= getArguments().getInt("facts_set_number",0);

        facts = new ArrayList<>();

        // Numbers are zero-based while file names start at 1, so for example set 4 gives
        // "rev_notes/rev_ch5.txt".
        switch(setNumber){
            case 0:
                filePath=pathPrefix+"1"+extension;
                break;

            case 1:
                filePath=pathPrefix+"2"+extension;
                break;

            case 2:
                filePath=pathPrefix+"3"+extension;
                break;

            case 3:
                filePath=pathPrefix+"4"+extension;
                break;

            case 4:
                filePath=pathPrefix+"5"+extension;
                break;

            case 5:
                filePath=pathPrefix+"6"+extension;
                break;

            case 6:
                filePath=pathPrefix+"7"+extension;
                break;

            case 7:
                filePath=pathPrefix+"8"+extension;
                break;

            case 8:
                filePath=pathPrefix+"9"+extension;
                break;

            case 9:
                filePath=pathPrefix+"10"+extension;
                break;

            case 10:
                filePath=pathPrefix+"11"+extension;
                break;

            case 11:
                filePath=pathPrefix+"12"+extension;
                break;

            case 12:
                filePath=pathPrefix+"13"+extension;
                break;

            case 13:
                filePath=pathPrefix+"14"+extension;
                break;

            case 14:
                filePath=pathPrefix+"15"+extension;
                break;

            case 15:
                filePath=pathPrefix+"16"+extension;
                break;

            case 16:
                filePath=pathPrefix+"17"+extension;
                break;

            case 17:
                filePath=pathPrefix+"18"+extension;
                break;

            case 18:
                filePath=pathPrefix+"19"+extension;
                break;

            case 19:
                filePath=pathPrefix+"20"+extension;
                break;

            // filePath stays null here, so no asset read happens and the one-item placeholder list
            // is displayed.
            default:
                Fact fact=new Fact("The selected chapter is found empty!");
                facts.add(fact);
                break;

        }

        if(filePath!=null){
            // Replaces the list built above; it is null if the asset cannot be opened or
            // deserialized.
            facts=readFactsFromAssets(filePath);
        }

        // When facts is null the adapter field is not assigned, so the RecyclerView gets whatever
        // adapter the field already holds, null on a fresh fragment, and shows nothing.
        if(facts==null){
            Log.i("ReviewNotesDetailFragme", "onCreateView: ReviewNotesList is null");
        }
        else
            adapter = new FactAdapter(facts);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    // Reads a serialized list of facts from the assets; returns null if it cannot be read.
    public final List<Fact> readFactsFromAssets(String assetPath) {

        ObjectInputStream input= null;
        InputStream in=null;

        try {
            // Needs the fragment to be attached, because the assets come from the host activity.
            in=getActivity().getAssets().open(assetPath);
            input = new ObjectInputStream(in);
            // The asset must contain a List of Fact written with ObjectOutputStream; a missing
            // file, wrong format or class mismatch throws and is caught below.
            List<Fact> factsFromFile= (List<Fact>) input.readObject();

            return factsFromFile;

        }
        catch (Exception ex) {
            // Every exception is only printed, and the method then falls through to return null.
            ex.printStackTrace();
        }
        finally{
            // Runs on the success path as well as after a failure, closing the object stream and
            // then the raw asset stream.
            try{
                if(input!=null){
                    input.close();
                }
                if(in!=null){
                    in.close();
                }
            }
            catch (IOException ex){
                Log.i("ReviewNotesDetailFragme", "readSerializedObject: finally block executed to close leftover resources.");
                ex.printStackTrace();
            }
        }

        // Reached only when reading threw, giving callers null rather than an empty list.
        return null;
    }



}
