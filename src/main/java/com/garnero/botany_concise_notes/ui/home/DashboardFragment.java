/*
 * Shows the home dashboard. It inflates a scroll layout, finds six card views and wraps them in a
 * binding. In onViewCreated it gives each card a click handler that navigates to that card's
 * destination. onCreateView must run first, because onViewCreated reads the binding that
 * onCreateView sets. After navigating, most handlers ask the hosting MainActivity to show an
 * interstitial if one is due. The notes card reuses a shared listener that also passes a path
 * argument to the chapters screen.
 */
package com.garnero.botany_concise_notes.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import app.botany.notes.databinding.DashboardBinding;

import com.garnero.botany_concise_notes.MainActivity;
import com.garnero.botany_concise_notes.R;

import java.util.Objects;

public class DashboardFragment extends Fragment {

    /**
     * Set only by onCreateView, and only once all six cards are found. onViewCreated uses it
     * without a null check.
     */
    public DashboardBinding binding;

    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Created with the fragment and used by the notes card. It passes the string "bot" under the
     * "path" key to the chapters destination. getActivity is only resolved when a click happens,
     * not when the field is built.
     */
    public View.OnClickListener chaptersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("path", "bot");
            Navigation.findNavController(view).navigate(R.id.action_dashboardFragment_to_chaptersFragment,
                    bundle, null);
            // Throws NullPointerException if getActivity() gives null and ClassCastException if it is not a
            // MainActivity, so the interstitial call never runs without a MainActivity host.
            Objects.requireNonNull((MainActivity) getActivity());
            ((MainActivity) getActivity()).showInterstitialIfDue();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dashboard_design_two, container, false);
        // Bind the required card views; a missing one is reported by its resource name
        int missingId = R.id.cardViewAdditionalResources;
        CardView cardViewAdditionalResources = root.findViewById(R.id.cardViewAdditionalResources);
        // missingId is moved to the next card before each lookup, so when the chain stops it names
        // the first card that came back null. For example, if the glossary card is absent,
        // missingId is left at cardViewGlossary.
        if (cardViewAdditionalResources != null) {
            missingId = R.id.cardViewGlossary;
            CardView cardViewGlossary = root.findViewById(R.id.cardViewGlossary);
            if (cardViewGlossary != null) {
                missingId = R.id.cardViewMcqs;
                CardView cardViewMcqs = root.findViewById(R.id.cardViewMcqs);
                if (cardViewMcqs != null) {
                    missingId = R.id.cardViewMockTests;
                    CardView cardViewMockTests = root.findViewById(R.id.cardViewMockTests);
                    if (cardViewMockTests != null) {
                        missingId = R.id.cardViewNotes;
                        CardView cardViewNotes = root.findViewById(R.id.cardViewNotes);
                        if (cardViewNotes != null) {
                            missingId = R.id.cardViewUsefulQuestions;
                            CardView cardViewUsefulQuestions = root.findViewById(R.id.cardViewUsefulQuestions);
                            if (cardViewUsefulQuestions != null) {
                                // The cast requires the inflated layout's root to be a ScrollView;
                                // any other root type throws ClassCastException here instead of
                                // returning.
                                binding = new DashboardBinding((ScrollView) root, cardViewAdditionalResources,
                                        cardViewGlossary, cardViewMcqs, cardViewMockTests, cardViewNotes,
                                        cardViewUsefulQuestions);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the stored id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each handler calls navigate before the host check, so the navigation is already issued
        // even if the cast or null check then throws.
        binding.cardViewAdditionalResources.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.additionalResourcesFragment, null, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });

        binding.cardViewMockTests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_dashboardFragment_to_mockTestsDashboardFragment,
                        null, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });

        binding.cardViewMcqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_dashboardFragment_to_mcqsFragment,
                        null, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });

        binding.cardViewUsefulQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_dashboardFragment_to_usefulQuestionsCategoryFragment,
                        null, null);
                Objects.requireNonNull((MainActivity) getActivity());
                ((MainActivity) getActivity()).showInterstitialIfDue();
            }
        });

        binding.cardViewGlossary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty argument bundle goes to the glossary destination, and the handler ends
                // after the host check.
                Bundle bundle = new Bundle();
                Navigation.findNavController(view).navigate(R.id.action_dashboardFragment_to_glossaryFragment,
                        bundle, null);
                Objects.requireNonNull((MainActivity) getActivity());
            }
        });

        // The notes card uses the shared field listener, which sends the "path" argument before
        // requesting an interstitial.
        binding.cardViewNotes.setOnClickListener(chaptersClickListener);
    }
}
