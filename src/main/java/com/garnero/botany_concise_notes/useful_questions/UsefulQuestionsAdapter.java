/*
 * Binds question-and-answer rows in a RecyclerView and filters them by a case-insensitive
 * substring of the question. The constructor snapshots the given list into allQuestions. The
 * filter always searches that snapshot, then clears and refills the displayed list in place and
 * stores the filter text. onBindViewHolder then wraps the first match in a coloured font tag and
 * renders it as HTML.
 */
package com.garnero.botany_concise_notes.useful_questions;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.text.HtmlCompat;

import app.shared.util.text.StringUtils;

import com.garnero.botany_concise_notes.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UsefulQuestionsAdapter extends RecyclerView.Adapter<UsefulQuestionsAdapter.QuestionViewHolder> implements Filterable{


    /**
     * The displayed list is the same object the caller passed, so publishResults changes the
     * caller's list too.
     */
    public List<UsefulQuestion> questions;
    /**
     * A copy made once at construction. Later changes to the caller's list are not searched.
     */
    public List<UsefulQuestion> allQuestions;
    public UsefulQuestionsAdapter(List<UsefulQuestion> questions){
        this.questions= questions;
        allQuestions = new ArrayList<>(this.questions);
    }


    public static class QuestionViewHolder extends RecyclerView.ViewHolder  {
        public TextView counter;
        public TextView questionText;
        public TextView answerText;

        public View divider;
        public QuestionViewHolder(View itemView) {
            super(itemView);
            counter = itemView.findViewById(R.id.tv_question_counter);
            divider = itemView.findViewById(R.id.divider_questions);
            questionText = itemView.findViewById(R.id.textViewQuestion);
            answerText = itemView.findViewById(R.id.textViewAnswer);

        }


    }

    // Number of questions currently shown
    @Override
    public int getItemCount() {
        return questions.size();
    }

    // Inflates a question row
    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.list_item_useful_questions, parent, false);
        return new QuestionViewHolder(view);
    }

    /**
     * Null when no filter is active. It is set only by publishResults.
     */
    public String filterText;
    // Fills a question row, highlighting the current filter text
    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {

        String questionText = questions.get(position).getQuestion();

        if(filterText!=null && filterText.length() > 0){
            // Finds only the first case-insensitive match. For example, filter "cell" in "Plant
            // Cell wall" gives startPos 6 and endPos 10.
            int startPos = questionText.toLowerCase().indexOf(filterText.toLowerCase());
            int endPos = startPos + filterText.length();
            if(startPos!=-1) {
                // Takes the original-case text so the highlight keeps the question's casing.
                String replaceText = questionText.substring(startPos, endPos);
                // Any exact-case match is also a case-insensitive one, so the first exact match of
                // replaceText is the one at startPos. The quoting stops characters such as '(' or
                // '$' being read as regex syntax.
                questionText = questionText.replaceFirst(Pattern.quote(replaceText), Matcher.quoteReplacement("<font color='#FFEB3B'>"+replaceText+"</font>"));
            }
        }


        StringUtils.setCounterText(position, 1, holder.counter);
        holder.questionText.setText(HtmlCompat.fromHtml(questionText, HtmlCompat.FROM_HTML_MODE_COMPACT));
        holder.answerText.setText(questions.get(position).getAnswer());

        Random random = new Random();
        // Gives a value from 10000000 to 16666665. parseColor reads these eight decimal digits as
        // hex AARRGGBB, so alpha is 0x10 to 0x16. A new colour is picked on every bind.
        int color = 10000000+ random.nextInt(6666666);
        holder.divider.setBackgroundColor(Color.parseColor("#" + color));

    }

    @Override
    public Filter getFilter() {
        return filter;
    }
    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<UsefulQuestion> filteredList = new ArrayList<>();
            // An empty query restores the whole snapshot. A whitespace-only query trims to "",
            // which every question contains, so it also lists all questions.
            if(charSequence.toString().isEmpty()){
                filteredList.addAll(allQuestions);
            }else{
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for(UsefulQuestion question :allQuestions){
                    if(question.getQuestion().toLowerCase().contains(filterPattern)){
                        filteredList.add(question);
                    }
                }

            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Cleared and refilled rather than replaced, so the list object shared with the caller
            // stays the one displayed.
            questions.clear();
            questions.addAll((List)filterResults.values);
            // Set with the list, on the main thread that binds the rows.
            filterText = charSequence.toString().isEmpty() ? null : charSequence.toString();
            notifyDataSetChanged();

        }
    };
}
