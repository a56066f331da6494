/*
 * Shows a web page in a WebView when the device reports a connected Wi-Fi or mobile network, and
 * an offline layout otherwise. All the work happens in onCreateView: it inflates the layout, binds
 * the progress bar, WebView and offline layout, configures the WebView's clients, zoom and
 * long-press handling, then checks connectivity once to choose which view is visible. Only the
 * online branch starts a page load, and the progress bar is hidden when a page finishes loading.
 */
package com.garnero.botany_concise_notes.ui.privacy;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.garnero.botany_concise_notes.R;

public class PrivacyPolicyFragment extends Fragment {

    /**
     * Address loaded into the WebView, and only when a network is connected at view creation.
     */
    public String privacyPolicyUrl="https://policy.example/privacy";
    public ProgressBar progressBar;
    public WebView webView;
    public RelativeLayout offlineLayout;

    public PrivacyPolicyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_privacy_policy, container, false);

        // These three views are assigned here and used by the page-finished callback and the
        // connectivity branch below, so the ids must exist in the layout or the later calls throw.
        progressBar=view.findViewById(R.id.progress_privacy);
        webView=view.findViewById(R.id.webview_privacy);
        offlineLayout=view.findViewById(R.id.relativeLayout);


        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs after every finished page, including links followed inside the WebView, and
                // nothing in this class makes the bar visible again.
                progressBar.setVisibility( View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Loads every clicked link in this same WebView; returning true tells the WebView
                // the load was handled, so the link is not passed to another app.
                view.loadUrl(url);
                return true;
            }

        });
        // Enables pinch zoom and shows the on-screen zoom buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        //this 3 lines of code disables the long press on webview
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

        // Connectivity is sampled only here, so losing or gaining a network later does not switch
        // between the WebView and the offline layout; getActivity() must be non-null when this
        // runs.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = null;
        if (connectivityManager != null) {
            wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }
        NetworkInfo mobileInfo = null;
        if (connectivityManager != null) {
            mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        }

        // Either network being connected counts as online; if the service is null both infos stay
        // null and the offline layout is shown.
        if((wifiInfo!=null && wifiInfo.isConnected()) || (mobileInfo!=null && mobileInfo.isConnected()))
        {
            webView.loadUrl(privacyPolicyUrl);
            webView.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility( View.GONE);
        }
        else
        {
            webView.setVisibility(View.GONE);
            offlineLayout.setVisibility( View.VISIBLE);
        }

        return view;
    }
}
