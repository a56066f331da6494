package com.garnero.botany_concise_notes.ui.glossary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.navigation.Navigation;

import app.botany.notes.ui.adapter.GlossaryPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.garnero.botany_concise_notes.R;

/**
 * Shows the glossary pages in a pager tied to a tab strip, and keeps the selected tab in
 * currentTab.
 */
public class GlossaryFragment extends Fragment {

    public ViewPager viewPager;
    public int currentTab;
    public boolean restoreTab;
    public TabLayout tabLayout;
    public GlossaryPagerAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        restoreTab = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (restoreTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Get the current tab (if moving somewhere else, you will need to restore this position)
        currentTab = viewPager.getCurrentItem();
        // The flag goes with the position just recorded. onResume moves the pager back only when
        // the flag is set, and onDestroy clears it so an old position is not applied again.
        restoreTab = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View fragView = inflater.inflate(R.layout.fragment_glossary, container, false);

        viewPager = fragView.findViewById(R.id.view_pager);
        View fab = fragView.findViewById(R.id.fabFavoriteWords);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.favoriteWordsFragment, null, null);
            }
        });

        // The tab strip is not in fragment_glossary, so it is looked up outside fragView and made
        // visible here.
        tabLayout = getActivity().findViewById(R.id.tabs);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);

        // In case the app gets restored
        if (savedInstanceState != null) {
            // Only the field is refilled; this line does not move the pager.
            currentTab = savedInstanceState.getInt("current_tab_position");
        }

        viewPager.setOffscreenPageLimit(0);
        adapter = new GlossaryPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);

        return fragView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same key that onCreateView reads back.
        outState.putInt("current_tab_position", currentTab);
    }
}
