/*
 * Shows a list of QuizSummary, one list_item_quiz_top_level_details row each, filling six
 * TextViews from the summary at that position. Each holder looks its views up once and they are
 * reused on every rebind. The list is held as given and never modified here.
 */
package app.botany.notes.scores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.botany.notes.quiz.QuizSummary;

import com.garnero.botany_concise_notes.R;

import java.util.List;
import java.util.Locale;

/** One row per category: its best attempt and how many cups its attempts earned. */
public class QuizTopLevelDetailsAdapter extends RecyclerView.Adapter<QuizTopLevelDetailsAdapter.ViewHolder> {

    /**
     * Held by reference and its size is the row count, so whoever changes the list must notify the
     * adapter.
     */
    public final List<QuizSummary> summaries;

    public QuizTopLevelDetailsAdapter(List<QuizSummary> summaries) {
        this.summaries = summaries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_quiz_top_level_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QuizSummary summary = summaries.get(position);
        holder.title.setText(summary.title);
        // Locale.US keeps the decimal point a dot whatever the device language.
        holder.score.setText(String.format(Locale.US, "Score: %.2f", summary.score));
        // %.2f rounds to two decimals and %% prints a literal percent sign, so 87.5 shows as
        // "Percentage: 87.50%".
        holder.percentage.setText(String.format(Locale.US, "Percentage: %.2f%%", summary.percentage));
        // Concatenated rather than formatted, so 20 shows as "Questions: 20".
        holder.questions.setText("Questions: " + summary.numberOfQuestions);
        // Shown exactly as stored, with no parsing or reformatting.
        holder.date.setText(summary.quizStartDateTime);
        // Four counts on one line, two spaces apart: best 1, gold 2, silver 0 and bronze 3 give
        // "Best: 1  Gold: 2  Silver: 0  Bronze: 3".
        holder.cups.setText("Best: " + summary.best + "  Gold: " + summary.goldCups
                + "  Silver: " + summary.silverCups + "  Bronze: " + summary.bronzeCups);
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView score;
        public final TextView percentage;
        public final TextView questions;
        public final TextView date;
        public final TextView cups;

        /**
         * Views are found once per holder, so binding only sets text on views already located.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.quiz_score_title);
            score = itemView.findViewById(R.id.quiz_score_score);
            percentage = itemView.findViewById(R.id.quiz_score_percentage);
            questions = itemView.findViewById(R.id.quiz_score_questions);
            date = itemView.findViewById(R.id.quiz_score_date);
            cups = itemView.findViewById(R.id.quiz_score_cups);
        }
    }
}
