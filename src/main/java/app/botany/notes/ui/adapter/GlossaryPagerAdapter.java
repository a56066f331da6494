package app.botany.notes.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of the glossary: one page per range of initial letters, the range being its tab title.
 */
public class GlossaryPagerAdapter extends FragmentStatePagerAdapter {

    // First and last character of each title give the letters of that page.
    public static final String[] TITLES = {"A - F", "G - L", "M - R", "S - Z"};

    public GlossaryPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        String title = TITLES[position];
        return GlossaryPageFragment.newInstance(title.charAt(0), title.charAt(title.length() - 1));
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
