/*
 * Inflates fragment_quiz_top_level_details and wraps its FrameLayout root together with the
 * loading spinner, the empty-state text and the score list, each found by id. The constructor is
 * private, so inflate is the only way to get an instance, and every view is looked up once when it
 * is created.
 */
package app.botany.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.botany_concise_notes.R;

/** View binding for fragment_quiz_top_level_details.xml, written the way the generated one reads. */
public final class FragmentQuizTopLevelDetailsBinding {
    private final FrameLayout rootView;

    public final ProgressBar loadingView;

    public final TextView emptyView;

    public final RecyclerView recyclerView;

    /**
     * Private so every instance comes from inflate, with its views found in the inflated layout.
     */
    private FragmentQuizTopLevelDetailsBinding(FrameLayout rootView, ProgressBar loadingView,
                                               TextView emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuizTopLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which the
        // FrameLayout cast needs, while parent still supplies layout params.
        final View root = inflater.inflate(R.layout.fragment_quiz_top_level_details, parent, false);
        // When attachToParent is true, parent must not be null despite @Nullable, because addView
        // is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout, and an id
        // missing from the layout leaves its field null.
        return new FragmentQuizTopLevelDetailsBinding((FrameLayout) root,
                root.findViewById(R.id.quiz_scores_loading),
                root.findViewById(R.id.quiz_scores_empty),
                root.findViewById(R.id.quiz_scores_list));
    }
}
