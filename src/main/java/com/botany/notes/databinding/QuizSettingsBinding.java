/*
 * Holds the quiz settings screen's FrameLayout root and twenty views exactly as the constructor
 * receives them; nothing here inflates, finds or checks a view. The fields are public and final,
 * so callers read and set the controls directly, and getRoot returns the root the caller supplied.
 * No selected values are copied, so every read goes to the live view.
 */
package com.botany.notes.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

/**
 * View binding for fragment_quiz_settings.xml, written the way the generated one reads;
 * QuizSettingsFragment looks the views up itself and passes them in.
 */
public final class QuizSettingsBinding {
    /**
     * Private and reachable only through getRoot.
     */
    private final FrameLayout rootView;

    /**
     * Each view field keeps the caller's reference unchecked, so a null passed in stays null.
     */
    public final Button btnConfirmSettings;
    public final CheckBox checkBoxQuizRange;
    public final TextView labelQuizRange;
    /**
     * The spinners are stored as views; their current selections must be read from them, since
     * this class keeps no copy.
     */
    public final Spinner spinnerDifficulty;
    public final Spinner spinnerMCQsTo;
    public final Spinner spinnerMinutes;
    public final Spinner spinnerNegativeMarking;
    public final Spinner spinnerNumberOfMcqs;
    /**
     * These fields take their names from the layout ids and are used as they stand.
     */
    public final TextView textView12;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textViewLabelFrom;
    public final TextView textViewLabelTo;
    public final TextView textViewRangeError;
    public final ToggleButton toggleButtonRandomMcqs;
    public final TextView tvMcqCategoryName;
    public final TextView tvTotalMcqs;

    /**
     * Several parameters share a type, such as the five Spinners and the many TextViews, so two
     * swapped arguments still compile but bind the wrong control. The order follows the field
     * names sorted as strings, which is why textView12 comes before textView3.
     */
    public QuizSettingsBinding(FrameLayout rootView, Button btnConfirmSettings, CheckBox checkBoxQuizRange,
                               TextView labelQuizRange, Spinner spinnerDifficulty, Spinner spinnerMCQsTo,
                               Spinner spinnerMinutes, Spinner spinnerNegativeMarking, Spinner spinnerNumberOfMcqs,
                               TextView textView12, TextView textView14, TextView textView15, TextView textView16,
                               TextView textView3, TextView textView4, TextView textViewLabelFrom,
                               TextView textViewLabelTo, TextView textViewRangeError,
                               ToggleButton toggleButtonRandomMcqs, TextView tvMcqCategoryName,
                               TextView tvTotalMcqs) {
        this.rootView = rootView;
        this.btnConfirmSettings = btnConfirmSettings;
        this.checkBoxQuizRange = checkBoxQuizRange;
        this.labelQuizRange = labelQuizRange;
        this.spinnerDifficulty = spinnerDifficulty;
        this.spinnerMCQsTo = spinnerMCQsTo;
        this.spinnerMinutes = spinnerMinutes;
        this.spinnerNegativeMarking = spinnerNegativeMarking;
        this.spinnerNumberOfMcqs = spinnerNumberOfMcqs;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textViewLabelFrom = textViewLabelFrom;
        this.textViewLabelTo = textViewLabelTo;
        this.textViewRangeError = textViewRangeError;
        this.toggleButtonRandomMcqs = toggleButtonRandomMcqs;
        this.tvMcqCategoryName = tvMcqCategoryName;
        this.tvTotalMcqs = tvTotalMcqs;
    }

    /**
     * Returns the FrameLayout the caller passed in.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
