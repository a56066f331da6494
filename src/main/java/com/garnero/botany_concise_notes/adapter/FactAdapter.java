/*
 * onCreateViewHolder inflates the shared counter-and-text row once per holder, and the holder
 * keeps its two TextViews. onBindViewHolder then fills them for each position from the list it was
 * given, which it holds by reference.
 */
package com.garnero.botany_concise_notes.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.util.text.StringUtils;

import com.garnero.botany_concise_notes.R;
import com.garnero.botany_concise_notes.model.Fact;

import java.util.List;

/** Lists the facts of one review notes chapter, numbered from 1. */
public class FactAdapter extends RecyclerView.Adapter<FactAdapter.FactViewHolder> {

    public List<Fact> facts;

    public FactAdapter(List<Fact> facts) {
        this.facts = facts;
    }

    /**
     * Static because it uses nothing from the adapter, and it registers no click handling, so fact
     * rows do nothing when tapped.
     */
    public static class FactViewHolder extends RecyclerView.ViewHolder {
        public TextView counter;
        public TextView text;

        public FactViewHolder(View itemView) {
            super(itemView);
            counter = itemView.findViewById(R.id.tv_item_facts_category_counter);
            text = itemView.findViewById(R.id.tv_item_facts_category);
        }
    }

    @Override
    public int getItemCount() {
        return facts.size();
    }

    // Facts reuse the category row: a counter beside one line of text.
    @Override
    public FactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FactViewHolder(StringUtils.inflate(parent, R.layout.list_item_useful_questions_category, parent, false));
    }

    @Override
    public void onBindViewHolder(FactViewHolder holder, int position) {
        // Offset 1 turns position 2 into the shown number 3.
        StringUtils.setCounterText(position, 1, holder.counter);
        holder.text.setText(facts.get(position).getFact());
    }
}
