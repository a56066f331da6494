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
        viewModel.text.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Values from viewModel.text are cast to String before display, so that field must
                // hold only strings. Anything else throws ClassCastException here.
                String s = (String) o;
                textView.setText(s);
            }
        });
        return root;
    }
}
