package app.botany.notes.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

/**
 * View binding for fragment_mcqs.xml, written the way the generated one reads; McqsFragment looks
 * the cards up itself and passes them in. rootView is public because McqsFragment navigates from it.
 */
public final class McqsBinding {
    public final NestedScrollView rootView;

    public final CardView cardViewFavorite;
    public final CardView cardViewPractice;
    public final CardView cardViewQuiz;
    public final CardView cardViewQuizFavoriteMcqs;
    public final CardView cardViewQuizScores;
    public final CardView cardViewSovled;

    public McqsBinding(NestedScrollView rootView, CardView cardViewFavorite, CardView cardViewPractice,
                       CardView cardViewQuiz, CardView cardViewQuizFavoriteMcqs, CardView cardViewQuizScores,
                       CardView cardViewSovled) {
        this.rootView = rootView;
        this.cardViewFavorite = cardViewFavorite;
        this.cardViewPractice = cardViewPractice;
        this.cardViewQuiz = cardViewQuiz;
        this.cardViewQuizFavoriteMcqs = cardViewQuizFavoriteMcqs;
        this.cardViewQuizScores = cardViewQuizScores;
        this.cardViewSovled = cardViewSovled;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
