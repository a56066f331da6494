package com.garnero.botany_concise_notes.ui.chapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Shows one chapter page. The "chapter_file" argument is the page's path inside the app's assets.
 */
public class ChapterReaderFragment extends Fragment {

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is the whole screen, so the WebView needs no layout file.
        WebView webView = new WebView(getActivity());
        webView.loadUrl("file:///android_asset/" + getArguments().getString("chapter_file"));
        return webView;
    }
}
