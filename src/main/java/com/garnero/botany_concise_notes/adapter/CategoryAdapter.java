/*
 * Each row is inflated from the shared category layout through StringUtils and shows a 1-based
 * number beside its title. The holder is its own click listener, attached once when the holder is
 * created rather than on every bind. A tap reads the row's 0-based adapter position and passes it
 * under "facts_set_number" to the view's NavController, so the first row sends 0 although it shows
 * 1.
 */
package com.garnero.botany_concise_notes.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.util.text.StringUtils;

import com.garnero.botany_concise_notes.R;

import java.util.ArrayList;

/** Lists chapter titles; tapping one opens that chapter's review notes. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Held by reference and read on every bind, so changing it needs a matching notify call on the
     * adapter.
     */
    public ArrayList<String> titles;
    // Marks the list as review notes, the only kind of category list this adapter serves.
    public boolean isReviewNotes;

    public CategoryAdapter(ArrayList<String> titles, boolean isReviewNotes) {
        this.titles = titles;
        this.isReviewNotes = isReviewNotes;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView counter;
        public TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            counter = itemView.findViewById(R.id.tv_item_facts_category_counter);
            title = itemView.findViewById(R.id.tv_item_facts_category);
            itemView.setOnClickListener(this);
        }

        // The row's position is the set number ReviewNotesDetailFragment maps to rev_ch(n+1).
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("facts_set_number", getAdapterPosition());
            Navigation.findNavController(v).navigate(R.id.reviewNotesDetailFragment, bundle);
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attach is false because RecyclerView adds the row itself; the parent is still passed so
        // the row's layout params are built for it.
        return new CategoryViewHolder(StringUtils.inflate(parent, R.layout.list_item_useful_questions_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Offset 1 makes position 0 show "1" and position 4 show "5".
        StringUtils.setCounterText(position, 1, holder.counter);
        holder.title.setText(titles.get(position));
    }
}
