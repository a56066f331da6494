/*
 * Fills the about screen from an XML preference resource and sets a fixed version string as the
 * summary of the "app_version" preference.
 */
package com.garnero.botany_concise_notes.ui.about;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.garnero.botany_concise_notes.R;

public class AboutFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // Inflate preferences from XML file
        setPreferencesFromResource(R.xml.about_preferences, rootKey);

        // Set UI elements
        // Find the preference
        final Preference appVersion = findPreference("app_version");
        // Skipped when the resource has no such key, since findPreference then returns null.
        if (appVersion != null) {
            appVersion.setSummary("6.2.15");
        }
    }
}
