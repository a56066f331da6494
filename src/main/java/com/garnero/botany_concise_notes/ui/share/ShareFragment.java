/*
 * Obtains a ShareViewModel scoped to this fragment and shows each value of its text in a TextView.
 * The text view is refreshed through a lifecycle-aware observer registered on every view creation.
 */
package com.garnero.botany_concise_notes.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnero.botany_concise_notes.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public class ShareFragment extends Fragment {

    public ShareViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        viewModel =
                new ViewModelProvider(this).get(ShareViewModel.class);
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        final TextView textView = root.findViewById(R.id.text_share);
        // Using the view lifecycle owner ties the observer to this view instance, so a recreated
        // view gets one fresh observer and the old one is removed.
        viewModel.text.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
