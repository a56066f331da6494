/*
 * Holds the dashboard's ScrollView root and six cards exactly as the constructor receives them.
 * Nothing here inflates or looks up views, so each field is only as valid as the view its caller
 * found.
 */
package app.botany.notes.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * View binding for dashboard_design_two.xml, written the way the generated one reads;
 * DashboardFragment looks the cards up itself and passes them in.
 */
public final class DashboardBinding {
    /**
     * Private and exposed only through getRoot, which returns the same ScrollView given at
     * construction.
     */
    private final ScrollView rootView;

    /**
     * Each card keeps the caller's reference unchecked, so a null passed in stays null here.
     */
    public final CardView cardViewAdditionalResources;
    public final CardView cardViewGlossary;
    public final CardView cardViewMcqs;
    public final CardView cardViewMockTests;
    public final CardView cardViewNotes;
    public final CardView cardViewUsefulQuestions;

    /**
     * All six card parameters are CardView, so the compiler cannot catch two swapped arguments;
     * they follow the fields' alphabetical order.
     */
    public DashboardBinding(ScrollView rootView, CardView cardViewAdditionalResources, CardView cardViewGlossary,
                            CardView cardViewMcqs, CardView cardViewMockTests, CardView cardViewNotes,
                            CardView cardViewUsefulQuestions) {
        this.rootView = rootView;
        this.cardViewAdditionalResources = cardViewAdditionalResources;
        this.cardViewGlossary = cardViewGlossary;
        this.cardViewMcqs = cardViewMcqs;
        this.cardViewMockTests = cardViewMockTests;
        this.cardViewNotes = cardViewNotes;
        this.cardViewUsefulQuestions = cardViewUsefulQuestions;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
