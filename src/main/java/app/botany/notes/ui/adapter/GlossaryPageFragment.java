package app.botany.notes.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One glossary page: the terms whose initial letter lies in the range given by the
 * "from" and "to" arguments, each with its meaning.
 */
public class GlossaryPageFragment extends Fragment {

    // All "term|meaning" lines of the glossary asset, read on first use and kept for every page.
    public static List<String[]> terms;

    // Arguments rather than constructor parameters, so the page survives being recreated.
    public static GlossaryPageFragment newInstance(char from, char to) {
        Bundle args = new Bundle();
        args.putChar("from", from);
        args.putChar("to", to);
        GlossaryPageFragment fragment = new GlossaryPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static synchronized List<String[]> loadTerms(Context context) {
        if (terms == null) {
            List<String[]> read = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("glossary/glossary.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Skips blank lines, which have no meaning part.
                    if (line.contains("|")) {
                        read.add(line.split("\\|", 2));
                    }
                }
            } catch (IOException e) {
                // The file ships inside the app, so failing to read it is a packaging error.
                throw new IllegalStateException("glossary/glossary.txt not readable", e);
            }
            terms = read;
        }
        return terms;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        char from = getArguments().getChar("from");
        char to = getArguments().getChar("to");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String[] term : loadTerms(getActivity())) {
            char initial = Character.toUpperCase(term[0].charAt(0));
            if (initial >= from && initial <= to) {
                Map<String, String> row = new HashMap<>();
                row.put("term", term[0]);
                row.put("meaning", term[1]);
                rows.add(row);
            }
        }
        ListView list = new ListView(getActivity());
        list.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[] {"term", "meaning"}, new int[] {android.R.id.text1, android.R.id.text2}));
        return list;
    }
}
