package com.botany.notes.quiz;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garnero.botany_concise_notes.mcqs_quiz.McqQuestion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Settings and questions of the quiz being set up. Activity-scoped, so the quiz screen reads what
 * the settings screen left here.
 */
public class QuizSettingsViewModel extends AndroidViewModel {
    public Application application;
    public QuizSettings quizSettings = new QuizSettings();
    public MutableLiveData<List<McqQuestion>> mcqs = new MutableLiveData<>();
    public int mcqsCount;
    /** One slot per quiz question, null until answered. */
    public Integer[] mcqAnswers;
    /** Keyed by file name + "_" + question id, as ids repeat across category files. */
    public HashMap<String, McqQuestion> favoriteMcqs = new HashMap<>();

    public QuizSettingsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Reads a category file and puts its questions into mcqs. Synchronous, because the callers read
     * mcqs right after. Each line is id|question|option|option|..., the first option being the
     * right answer; blank lines and lines starting with # are skipped.
     */
    public void loadMcqs(String assetPath) {
        List<McqQuestion> questions = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                application.getAssets().open(assetPath), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] parts = line.split("\\|");
                questions.add(new McqQuestion(Integer.parseInt(parts[0].trim()), parts[1],
                        new ArrayList<>(Arrays.asList(parts).subList(2, parts.length))));
            }
        } catch (IOException e) {
            // The files ship with the app, so a failure here is a packaging bug.
            throw new IllegalStateException("Cannot read MCQs from " + assetPath, e);
        }
        mcqs.setValue(questions);
    }

    public void generateQuizForMainChapters(boolean rangeMode, int from, int to) {
        generateQuiz(mcqs.getValue(), rangeMode, from, to);
    }

    public void generateQuizForFavoriteMcqs(boolean rangeMode, int from, int to) {
        generateQuiz(new ArrayList<>(favoriteMcqs.values()), rangeMode, from, to);
    }

    public void generateQuizForMockTests(boolean rangeMode, int from, int to) {
        generateQuiz(mcqs.getValue(), rangeMode, from, to);
    }

    /**
     * In range mode the quiz is source[from, to) (from 0-based, to exclusive); otherwise the first
     * quizSettings.mcqCount questions. Shuffling comes first, so with randomMcqs a count picks random
     * questions rather than the first ones in a random order.
     */
    private void generateQuiz(List<McqQuestion> source, boolean rangeMode, int from, int to) {
        List<McqQuestion> questions = new ArrayList<>(rangeMode ? source.subList(from, to) : source);
        if (quizSettings.randomMcqs) Collections.shuffle(questions);
        if (!rangeMode) questions = new ArrayList<>(questions.subList(0, quizSettings.mcqCount));
        mcqs.setValue(questions);
        mcqAnswers = new Integer[questions.size()];
    }
}
