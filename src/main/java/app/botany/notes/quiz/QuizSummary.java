package app.botany.notes.quiz;

/** One row of the score lists: the best attempt of a category and its cup counts. */
public class QuizSummary {
    public int catId;

    public String title;

    public String quizType;

    public double score;

    public double percentage;

    public int numberOfQuestions;

    public String quizStartDateTime;

    /** Attempts in the category graded A+ (best), A (gold), B (silver) and C (bronze). */
    public int best;

    public int goldCups;

    public int silverCups;

    public int bronzeCups;
}
