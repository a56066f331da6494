package app.botany.notes.quiz;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.botany.data.dao.QuizDao;

import com.garnero.botany_concise_notes.db.QuizDatabase;

import java.util.List;

/** Quiz scores. The score screen builds each list once and caches it here. */
public class QuizRepository {
    public final QuizDao quizDao;

    public LiveData<List<QuizSummary>> quizSummaries;

    public LiveData<List<QuizSummary>> mockQuizSummaries;

    public QuizRepository(Application application) {
        quizDao = QuizDatabase.getDatabase(application).quizDao();
    }
}
