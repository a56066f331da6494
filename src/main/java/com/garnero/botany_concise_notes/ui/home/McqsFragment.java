/*
 * Shows the MCQ hub. It inflates a nested-scroll layout, binds six cards, and in onViewCreated
 * wires each card to a navigation target. Three cards go to the same category screen and differ
 * only in which boolean flag, if any, is put in the argument bundle. The favorite-quiz card first
 * adds up per-category counts read from SharedPreferences. It opens quiz settings only when that
 * total reaches 10, and otherwise shows a blocking dialog. After navigating, handlers request an
 * interstitial from the MainActivity host.
 */
package com.garnero.botany_concise_notes.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import app.botany.notes.databinding.McqsBinding;
import com.botany.notes.categories.Category;

import com.garnero.botany_concise_notes.MainActivity;
import com.garnero.botany_concise_notes.R;

import java.util.ArrayList;
import java.util.Objects;

public class McqsFragment extends Fragment {

    /**
     * Starting value for the favorites total. Because it is zero, the final sum equals the
     * positive counts stored across categories.
     */
    public static final int NO_VALUE = 0;
    /**
     * Assigned in onCreateView once every card is found; onViewCreated reads it directly.
     */
    public McqsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_mcqs, container, false);
        // Bind the required card views; a missing one is reported by its resource name
        int missingId = R.id.cardViewFavorite;
        CardView cardViewFavorite = rootView.findViewById(R.id.cardViewFavorite);
        // missingId is moved to the next card before each lookup, so the exception names the first
        // card that is absent. For example, if cardViewQuiz is missing, missingId still holds
        // cardViewQuiz when the chain breaks.
        if (cardViewFavorite != null) {
            missingId = R.id.cardViewPractice;
            CardView cardViewPractice = rootView.findViewById(R.id.cardViewPractice);
            if (cardViewPractice != null) {
                missingId = R.id.cardViewQuiz;
                CardView cardViewQuiz = rootView.findViewById(R.id.cardViewQuiz);
                if (cardViewQuiz != null) {
                    missingId = R.id.cardViewQuizFavoriteMcqs;
                    CardView cardViewQuizFavoriteMcqs = rootView.findViewById(R.id.cardViewQuizFavoriteMcqs);
                    if (cardViewQuizFavoriteMcqs != null) {
                        missingId = R.id.cardViewQuizScores;
                        CardView cardViewQuizScores = rootView.findViewById(R.id.cardViewQuizScores);
                        if (cardViewQuizScores != null) {
                            missingId = R.id.cardViewSovled;
                            CardView cardViewSovled = rootView.findViewById(R.id.cardViewSovled);
                            if (cardViewSovled != null) {
                                // The cast requires the layout root to be a NestedScrollView; any
                                // other root type throws ClassCastException.
                                binding = new McqsBinding((NestedScrollView) rootView, cardViewFavorite,
                                        cardViewPractice, cardViewQuiz, cardViewQuizFavoriteMcqs,
                                        cardViewQuizScores, cardViewSovled);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null; the message carries that card's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.cardViewQuizFavoriteMcqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Running total of favorite MCQs across all categories, built up by the two loops
                // below.
                int totalFavoriteMCQs = NO_VALUE;
                ArrayList<String> categoryNamesPrefList = new ArrayList<>();

                // Gathers each category's preferences file name first; the second loop then opens
                // those files one at a time.
                for (Category category : Category.getCategories()) {
                    categoryNamesPrefList.add(category.prefsName);
                }

                for (String categoryPrefName : categoryNamesPrefList) {
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                            categoryPrefName, Context.MODE_PRIVATE);
                    // Every category file stores its count under the same key. A file that never
                    // stored that key yields the default 0.
                    int totalFavMCQsInCategory = sharedPreferences.getInt("total_mcqs_in_category", 0);
                    // Only positive counts are added, so a zero or negative stored value leaves
                    // the total unchanged.
                    if (totalFavMCQsInCategory > 0) {
                        totalFavoriteMCQs += totalFavMCQsInCategory;
                    }
                }

                // For example, categories storing 4, 3 and 5 give 12, so quiz settings opens.
                // Counts of 4 and 5 give only 9, so the dialog is shown instead.
                if (totalFavoriteMCQs >= 10) {
                    Bundle bundle = new Bundle();
                    // is_quiz_for_favorite_mcqs set to true is the only argument sent to quiz
                    // settings.
                    bundle.putBoolean("is_quiz_for_favorite_mcqs", true);
                    // Pops the back stack down to the MCQ hub, keeping the hub itself because
                    // inclusive is false. Back from quiz settings therefore lands on this hub.
                    Navigation.findNavController(view).navigate(R.id.quizSettingsFragment,
                            bundle, new NavOptions.Builder().setPopUpTo(R.id.mcqsFragment, false).build());
                    Objects.requireNonNull((MainActivity) getActivity());
                    ((MainActivity) getActivity()).showInterstitialIfDue();
                } else {
                    // Need to have at least 10 MCQs in favorites to start the 'Favorite MCQs' Quiz
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setTitle(R.string.app_name);
                    dialogBuilder.setIcon(R.mipmap.ic_launcher);
                    dialogBuilder.setMessage("In order to start the Quiz for Favorite MCQs," +
                            " you must have at least 10 questions set as favorite!");
                    // Not cancelable, so a back press or a tap outside does not close the dialog.
                    // Only the OK button does, by calling cancel.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                    dialogBuilder.create().show();
                }
            }
        });

        binding.cardViewQuizScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the controller from the binding's root view rather than the clicked
                // card. The card sits inside that root, so the same navigation controller is
                // found.
                Navigation.findNavController(binding.rootView).navigate(R.id.quizTopLevelDetailsFragment,
                        null, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });


        binding.cardViewPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bundle is passed, so the category screen receives neither the solved flag nor
                // the quiz flag.
                Navigation.findNavController(view).navigate(R.id.action_mcqsFragment_to_mcqCategoryFragment,
                        null, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });

        binding.cardViewSovled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Same destination as the practice card; only this boolean set to true marks the
                // solved-MCQ mode.
                bundle.putBoolean("is_solved_mcqs", true);
                Navigation.findNavController(view).navigate(R.id.action_mcqsFragment_to_mcqCategoryFragment,
                        bundle, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });

        binding.cardViewFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_mcqsFragment_to_favoriteMcqsFragment,
                        null, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });

        binding.cardViewQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Same destination again, this time with is_quiz_mcqs set to true instead of the
                // solved flag.
                bundle.putBoolean("is_quiz_mcqs", true);
                Navigation.findNavController(view).navigate(R.id.action_mcqsFragment_to_mcqCategoryFragment,
                        bundle, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });
    }
}
