/*
 * Lists category titles. Tapping a row navigates to the detail screen with the row position as the
 * chapter number, sets the toolbar title, notifies the host and may show an interstitial. The
 * context and listener come from the parent in onCreateViewHolder. The hosting Context must
 * therefore be a MainActivity implementing CategoryListener, and clicks need a view holder to have
 * been created first.
 */
package com.garnero.botany_concise_notes.useful_questions;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import app.shared.util.text.StringUtils;

import com.garnero.botany_concise_notes.MainActivity;
import com.garnero.botany_concise_notes.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UsefulQuestionsCategoryAdapter extends RecyclerView.Adapter<UsefulQuestionsCategoryAdapter.CategoryViewHolder> {


    /**
     * The empty initial list is replaced by the constructor's argument, which is shown without
     * copying.
     */
    public List<String> items = new ArrayList<>();
    public Context context;
    public CategoryListener listener;
    public UsefulQuestionsCategoryAdapter(List<String> items){
        this.items= items;
    }

    /**
     * Implemented by the hosting activity and called after a category has been opened.
     */
    public interface CategoryListener{
        void onCategoryClicked();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView counter;
        public TextView title;
        public View divider;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            counter = itemView.findViewById(R.id.tv_item_facts_category_counter);
            title = itemView.findViewById(R.id.tv_item_facts_category);
            divider = itemView.findViewById(R.id.divider_facts_category);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The chapter number is zero-based. getAdapterPosition returns -1 (NO_POSITION) if the
            // row has no current position, for example while it is being removed.
            bundle.putInt("useful_questions_chapter_number", getAdapterPosition());
            Navigation.findNavController(v).navigate(R.id.action_usefulQuestionsCategoryFragment_to_usefulQuestionsDetailFragment, bundle,null);
            ((MainActivity)context).toolbar.setTitle(title.getText().toString());
            listener.onCategoryClicked();
            ((MainActivity) context).showInterstitialIfDue();
        }
    }

    // Number of categories in the list
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Inflates a category row; the hosting activity acts as the click listener
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The cast fails with ClassCastException if the parent's context does not implement
        // CategoryListener.
        listener = (CategoryListener) parent.getContext();
        View view = StringUtils.inflate(parent, R.layout.list_item_useful_questions_category, parent, false);
        return new CategoryViewHolder(view);
    }

    // Fills a category row and gives its divider a random color
    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        StringUtils.setCounterText(position, 1, holder.counter);
        holder.title.setText(items.get(position));
        Random random = new Random();

        // Gives a value from 10000000 to 12345677, read as hex AARRGGBB, so alpha is 0x10 to 0x12
        // and digits a to f never occur.
        int color = 10000000 + random.nextInt(2345678);
        holder.divider.setBackgroundColor(Color.parseColor("#" + color));
    }

}
