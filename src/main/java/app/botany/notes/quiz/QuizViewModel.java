package app.botany.notes.quiz;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/** Keeps the score lists across configuration changes; the fragment fills them from the repository. */
public class QuizViewModel extends AndroidViewModel {
    public final QuizRepository repository;

    public LiveData<List<QuizSummary>> quizSummaries;

    public LiveData<List<QuizSummary>> mockQuizSummaries;

    public QuizViewModel(@NonNull Application application) {
        super(application);
        repository = new QuizRepository(application);
    }
}
