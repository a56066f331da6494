/*
 * Exercises the MCQ menu, quiz settings, favorite and mock-test quizzes, quiz score lists, the
 * Room quiz database and the key helper under Robolectric. Every test gets a fresh database and
 * view-model factory through reflection, builds MainActivity, and reaches screens by tapping cards
 * or by navigating the NavController directly. Test data enters two ways: question counts and
 * favorites as SharedPreferences files named after chapter files, and rows written to the database
 * on a worker thread. Screens fed by database queries load asynchronously, so waitFor polls them
 * until the expected state appears.
 */
package com.garnero.botany_concise_notes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import app.botany.notes.quiz.QuizSummary;
import app.botany.notes.scores.QuizTopLevelDetailsAdapter;
import com.garnero.botany_concise_notes.crypto.CryptoUtil;
import com.botany.notes.quiz.QuizSettingsViewModel;
import com.garnero.botany_concise_notes.db.QuizDatabase;
import com.garnero.botany_concise_notes.mcqs_quiz.McqQuestion;
import com.garnero.botany_concise_notes.quiz.QuizSettingsFragment;
import com.garnero.botany_concise_notes.quiz.QuizTopLevelDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private Context ctx;
    private MainActivity act;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        // Robolectric gives each test a new Application, which is why the cached singletons below
        // are cleared.
        ctx = RuntimeEnvironment.getApplication();
        // Stamping the last ad at now with a 60 s interval keeps any interstitial from becoming
        // due while the test navigates.
        MainActivity.lastAdShownTime = SystemClock.elapsedRealtime();
        MainActivity.adIntervalMillis = 60000L;
        resetDatabase();
        // AndroidViewModelFactory caches one static instance holding the Application it was first
        // made with; clearing it makes the next lookup build a factory for this test's
        // application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        resetDatabase();
    }

    /**
     * Closing before nulling releases the previous test's connection; the next getDatabase call
     * then builds a new instance.
     */
    private static void resetDatabase() throws Exception {
        Field f = QuizDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        QuizDatabase db = (QuizDatabase) f.get(null);
        if (db != null) db.close();
        f.set(null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times, 20 ms apart, which is about five seconds, idling the main looper
     * after each sleep so results posted from background queries are delivered; the final assert
     * fails the test if time runs out.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++, idle()) Thread.sleep(20);
        assertTrue(done.getAsBoolean());
    }

    /**
     * A new activity on every call; earlier ones are replaced in act and nav, not finished.
     */
    private void start() {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(act, R.id.nav_host_fragment);
        idle();
    }

    private void openMcqs() {
        start();
        tap(R.id.cardViewMcqs);
        assertEquals(R.id.mcqsFragment, dest());
    }

    private void tap(int id) {
        act.findViewById(id).performClick();
        idle();
    }

    private int dest() {
        return nav.getCurrentDestination().getId();
    }

    private Bundle args() {
        return nav.getCurrentBackStackEntry().getArguments();
    }

    /**
     * The NavHostFragment's child manager marks the current destination fragment as its primary
     * navigation fragment.
     */
    private Fragment shown() {
        return act.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String text(AlertDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private String shownText(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private void ok(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The count written here is read per chapter file; tests pass zero, negative and positive
     * values to probe how totals are summed.
     */
    private void total(String prefs, int count) {
        ctx.getSharedPreferences(prefs, 0).edit().putInt("total_mcqs_in_category", count).commit();
    }

    /**
     * Runs the SQL on a new thread joined at once, so the database is not touched from the main
     * thread; a throwable is carried back and asserted null so a failed write fails the test.
     * Going through runInTransaction lets Room's invalidation tracker see the change, so observed
     * queries run again.
     */
    private void write(String sql, Object... bind) throws Exception {
        QuizDatabase db = QuizDatabase.getDatabase(ctx);
        Throwable[] error = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL(sql, bind));
            } catch (Throwable e) {
                error[0] = e;
            }
        });
        t.start();
        t.join();
        assertNull(error[0]);
    }

    /**
     * Every score row has ten questions, five right and five wrong; only the category, title, quiz
     * type and percentage differ between calls.
     */
    private void score(int cat, String title, String type, double percentage) throws Exception {
        write("INSERT INTO quiz_details (category_id, title, quiz_type, is_random_mcqs, number_of_questions,"
                + " quiz_time, negative_marks, attempted_questions, unattempted_questions, skipped_questions,"
                + " questions_answered_right, questions_answered_wrong, score, percentage, grade)"
                + " VALUES (?, ?, ?, 0, 10, 10, 0, 10, 0, 0, 5, 5, 5, ?, 'B')", cat, title, type, percentage);
    }

    private void question(int cat, int id, int mockTest) throws Exception {
        write("INSERT INTO mock_test_questions (category_id, question_id, mock_test_id) VALUES (?, ?, ?)",
                cat, id, mockTest);
    }

    /**
     * Starts a fresh activity each time, so one test can open settings for several chapters in
     * turn.
     */
    private QuizSettingsFragment openSettings(Bundle b) {
        start();
        nav.navigate(R.id.quizSettingsFragment, b);
        idle();
        return (QuizSettingsFragment) shown();
    }

    private QuizSettingsFragment openChapter(String file) {
        Bundle b = new Bundle();
        b.putInt("category_id", 1);
        b.putString("mcq_chapter_file_name", file);
        return openSettings(b);
    }

    /**
     * The spinner's selection callback is delivered through the main looper, so idle() is what
     * lets the settings screen react.
     */
    private void select(int spinner, int position) {
        ((Spinner) act.findViewById(spinner)).setSelection(position);
        idle();
    }

    /**
     * Reads every item of the spinner's adapter in position order.
     */
    private List<Object> items(int spinner) {
        Spinner s = act.findViewById(spinner);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < s.getAdapter().getCount(); i++) list.add(s.getAdapter().getItem(i));
        return list;
    }

    private static List<Integer> ids(List<McqQuestion> questions) {
        return questions.stream().map(McqQuestion::getId).collect(Collectors.toList());
    }

    /**
     * The view model is taken before confirming, because once the quiz opens the shown fragment is
     * no longer the settings screen.
     */
    private QuizSettingsViewModel confirm() {
        QuizSettingsViewModel vm = ((QuizSettingsFragment) shown()).viewModel;
        tap(R.id.btnConfirmSettings);
        AlertDialog d = dialog();
        assertEquals("Confirm Settings:", text(d, R.id.alertTitle));
        ok(d);
        assertEquals(R.id.quizFragment, dest());
        return vm;
    }

    private int visibility(int id) {
        return act.findViewById(id).getVisibility();
    }

    // Job 1: each MCQs menu card opens its screen with its own arguments.
    @Test
    public void mcqsMenuCardsNavigateAsCoded() {
        openMcqs();
        int[][] cards = {{R.id.cardViewFavorite, R.id.favoriteMcqsFragment}, {R.id.cardViewPractice, R.id.mcqCategoryFragment},
                {R.id.cardViewSovled, R.id.mcqCategoryFragment}, {R.id.cardViewQuiz, R.id.mcqCategoryFragment},
                {R.id.cardViewQuizScores, R.id.quizTopLevelDetailsFragment}};
        for (int[] card : cards) {
            tap(card[0]);
            assertEquals(card[1], dest());
            Bundle b = args();
            // Cards navigated without a bundle have null arguments, which counts as both flags
            // false.
            assertEquals(card[0] == R.id.cardViewSovled, b != null && b.getBoolean("is_solved_mcqs"));
            assertEquals(card[0] == R.id.cardViewQuiz, b != null && b.getBoolean("is_quiz_mcqs"));
            act.onBackPressed();
            idle();
            assertEquals(R.id.mcqsFragment, dest());
        }
    }

    // Job 1: the favorite quiz needs 10 favorites summed over the categories, negatives ignored.
    @Test
    public void favoriteQuizNeedsTenFavorites() {
        // 4 + 5 = 9 favorites, one short of the ten needed, so the card shows the warning and
        // stays on the menu.
        total("plant_cell.txt", 4);
        total("photosynthesis.txt", 5);
        openMcqs();
        tap(R.id.cardViewQuizFavoriteMcqs);
        AlertDialog d = dialog();
        assertTrue(d.isShowing());
        assertEquals("In order to start the Quiz for Favorite MCQs, you must have at least 10 questions set as favorite!",
                text(d, android.R.id.message));
        ok(d);
        assertEquals(R.id.mcqsFragment, dest());

        // Adding -3 and 1 gives 4 + 5 + 1 = 10 when the negative total is skipped; counting it
        // would give 7 and keep the warning.
        total("plant_anatomy.txt", -3);
        total("plant_reproduction.txt", 1);
        tap(R.id.cardViewQuizFavoriteMcqs);
        assertEquals(R.id.quizSettingsFragment, dest());
        assertTrue(args().getBoolean("is_quiz_for_favorite_mcqs"));
        act.onBackPressed();
        idle();
        assertEquals(R.id.mcqsFragment, dest());
    }

    // Job 2: a valid range 5..14 starts a quiz of exactly those questions.
    @Test
    public void chapterQuizOfRangeTakesThoseQuestions() {
        openChapter("plant_cell.txt");
        // The range checkbox switches the count spinner into the lower bound of the range.
        tap(R.id.checkBoxQuizRange);
        select(R.id.spinnerNumberOfMcqs, 4);
        select(R.id.spinnerMCQsTo, 4);
        assertEquals(View.GONE, visibility(R.id.textViewRangeError));
        QuizSettingsViewModel vm = confirm();
        // Questions 5 to 14 inclusive are 14 - 5 + 1 = 10, returned in order, with one unanswered
        // slot per question.
        assertEquals(Arrays.asList(5, 6, 7, 8, 9, 10, 11, 12, 13, 14), ids(vm.mcqs.getValue()));
        assertEquals(10, vm.mcqAnswers.length);
        assertTrue(Arrays.stream(vm.mcqAnswers).allMatch(a -> a == null));
    }

    // Job 2: count choices for small and large chapters, the range rules and the random toggle.
    @Test
    public void quizSettingsCountAndRangeRules() {
        openChapter("photosynthesis.txt");
        // photosynthesis.txt has 10 questions, so there is nothing to choose: the count spinner
        // and the range checkbox are hidden.
        assertEquals("10", shownText(R.id.tvTotalMcqs));
        assertEquals(View.GONE, visibility(R.id.spinnerNumberOfMcqs));
        assertEquals(View.GONE, visibility(R.id.checkBoxQuizRange));
        // Both minute lists match n times 1/4, 2/4, 3/4 and 4/4 rounded down: 10 gives 2, 5, 7, 10
        // and 22 gives 5, 11, 16, 22.
        assertEquals(Arrays.asList(2, 5, 7, 10), items(R.id.spinnerMinutes));

        openChapter("plant_cell.txt");
        assertEquals(View.VISIBLE, visibility(R.id.spinnerNumberOfMcqs));
        assertEquals(View.VISIBLE, visibility(R.id.checkBoxQuizRange));
        assertEquals(Arrays.asList(20, 21, 22, 23, 24, 25), items(R.id.spinnerNumberOfMcqs));
        select(R.id.spinnerNumberOfMcqs, 2);
        assertEquals(Arrays.asList(5, 11, 16, 22), items(R.id.spinnerMinutes));

        tap(R.id.checkBoxQuizRange);
        select(R.id.spinnerNumberOfMcqs, 4);
        // Moving the upper bound one step below the valid case makes the range shorter than the
        // minimum.
        select(R.id.spinnerMCQsTo, 3);
        TextView error = act.findViewById(R.id.textViewRangeError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Minimum range cannot be lower than 10!", error.getText().toString());
        // A lower bound above the upper bound is invalid, and confirming with it shows a dialog
        // instead of starting the quiz.
        select(R.id.spinnerNumberOfMcqs, 19);
        select(R.id.spinnerMCQsTo, 0);
        assertEquals("Please select a valid range!", error.getText().toString());
        tap(R.id.btnConfirmSettings);
        AlertDialog d = dialog();
        assertEquals("Invalid Quiz Range", text(d, R.id.alertTitle));
        assertEquals("Please select a valid range!", text(d, android.R.id.message));
        ok(d);
        assertEquals(R.id.quizSettingsFragment, dest());

        // Unchecking the range restores the count spinner, where position 2 is 22 questions.
        tap(R.id.checkBoxQuizRange);
        select(R.id.spinnerNumberOfMcqs, 2);
        tap(R.id.toggleButtonRandomMcqs);
        QuizSettingsViewModel vm = confirm();
        List<Integer> ids = ids(vm.mcqs.getValue());
        assertEquals(22, ids.size());
        // With random on, the 22 ids are not in ascending order.
        assertNotEquals(new ArrayList<>(new TreeSet<>(ids)), ids);
    }

    // Job 3: the favorite quiz holds the questions stored as 1 in categories with a positive total.
    @Test
    public void favoriteQuizCollectsStoredFavorites() {
        total("plant_cell.txt", 6);
        total("photosynthesis.txt", 4);
        // Only questions stored as 1 count; question 7 is stored as 0 and is left out.
        ctx.getSharedPreferences("plant_cell.txt", 0).edit().putInt("2", 1).putInt("5", 1).putInt("7", 0).commit();
        ctx.getSharedPreferences("photosynthesis.txt", 0).edit().putInt("1", 1).commit();
        // plant_anatomy.txt has a favorite but no positive total, so it is skipped.
        ctx.getSharedPreferences("plant_anatomy.txt", 0).edit().putInt("1", 1).commit();
        openMcqs();
        tap(R.id.cardViewQuizFavoriteMcqs);
        QuizSettingsViewModel vm = ((QuizSettingsFragment) shown()).viewModel;
        // Keys join the chapter file name and the question id with an underscore.
        assertEquals(new HashSet<>(Arrays.asList("plant_cell.txt_2", "plant_cell.txt_5", "photosynthesis.txt_1")),
                vm.favoriteMcqs.keySet());
        confirm();
        assertEquals(3, vm.mcqs.getValue().size());
    }

    // Job 4: a mock test quizzes the questions listed for it, and follows rows added later.
    @Test
    public void mockTestQuizSelectsItsQuestions() throws Exception {
        // Rows are category, question and mock test: two belong to mock test 7 and one to mock
        // test 9.
        question(1, 3, 7);
        question(2, 4, 7);
        question(1, 8, 9);
        Bundle b = new Bundle();
        b.putBoolean("is_quiz_for_mock_tests", true);
        b.putInt("mock_test_id", 7);
        b.putString("mock_test_title", "Mock 7");
        QuizSettingsFragment f = openSettings(b);
        QuizSettingsViewModel vm = f.viewModel;
        // Questions for a mock test load asynchronously, so the count is polled rather than read
        // at once.
        waitFor(() -> vm.mcqsCount == 2);
        Set<String> texts = new HashSet<>();
        // The first 16 characters of each question text identify the two questions mock test 7
        // holds.
        for (McqQuestion q : vm.mcqs.getValue()) texts.add(q.getQuestion().substring(0, 16));
        assertEquals(new HashSet<>(Arrays.asList("Photosynthesis t", "The enzyme that ")), texts);
        assertEquals("2", shownText(R.id.tvTotalMcqs));

        // A row added after the screen opened is picked up without reopening, raising the shown
        // total to 3.
        question(3, 1, 7);
        waitFor(() -> vm.mcqsCount == 3);
        assertEquals("3", shownText(R.id.tvTotalMcqs));
        confirm();
        assertEquals(3, vm.mcqs.getValue().size());
    }

    // Job 5: the database creates its four tables at version 3 and a reopen validates and keeps rows.
    @Test
    public void quizDatabaseCreatesTablesAndReopens() throws Exception {
        QuizDatabase db = QuizDatabase.getDatabase(ctx);
        // Both DAO accessors return the same object.
        assertSame(db.wordFavoriteDao(), db.mcqDao());
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals(3, sql.getVersion());
        Set<String> tables = new HashSet<>();
        try (Cursor c = sql.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        assertTrue(tables.containsAll(Arrays.asList("quiz_details", "mock_test", "mock_test_questions", "word_favorite")));
        write("INSERT INTO word_favorite (word_id, category_id, creation_date_time) VALUES (?, ?, ?)", 12, 3, "now");
        // Dropping Room's bookkeeping table before reopening means the reopen has no stored
        // identity hash to compare; the surviving row shows the reopen kept the data instead of
        // recreating the tables.
        write("DROP TABLE room_master_table");

        resetDatabase();
        QuizDatabase again = QuizDatabase.getDatabase(ctx);
        try (Cursor c = again.getOpenHelper().getWritableDatabase().query("SELECT word_id FROM word_favorite")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(12, c.getInt(0));
        }
    }

    // Job 6: the Quiz Scores card shows the empty view, then the best default/favorite score per category.
    @Test
    public void quizScoresShowBestPerCategory() throws Exception {
        openMcqs();
        tap(R.id.cardViewQuizScores);
        QuizTopLevelDetailsFragment f = (QuizTopLevelDetailsFragment) shown();
        // With no scores the empty view shows and both the loading view and the list stay hidden.
        waitFor(() -> f.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, f.binding.loadingView.getVisibility());
        assertEquals(View.GONE, f.binding.recyclerView.getVisibility());

        // Category 1 gets a default and a favorite score, category 2 a default one and category 3
        // a mock one.
        score(1, "Plant Cell", "default", 40);
        score(1, "Favorite MCQs", "favorite", 80);
        score(2, "Photosynthesis", "default", 60);
        score(3, "Mock 1", "mock", 95);
        waitFor(() -> f.binding.recyclerView.getAdapter() != null
                && f.binding.recyclerView.getAdapter().getItemCount() == 2);
        // Category 1 keeps only its best row, the favorite at 80 over the default at 40, and the
        // mock score in category 3 is not listed, leaving two rows.
        List<QuizSummary> rows = ((QuizTopLevelDetailsAdapter) f.binding.recyclerView.getAdapter()).summaries;
        assertEquals(1, rows.get(0).catId);
        assertEquals(80, rows.get(0).percentage, 0);
        assertEquals("Favorite MCQs", rows.get(0).title);
        assertEquals(2, rows.get(1).catId);
        assertEquals(View.VISIBLE, f.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, f.binding.emptyView.getVisibility());
    }

    // Job 6: mock scores are listed only on request, best first.
    @Test
    public void quizScoresMockListOnRequest() throws Exception {
        // A default score exists before the screen opens, yet the mock list stays empty because it
        // holds only mock rows.
        score(1, "Plant Cell", "default", 40);
        start();
        Bundle b = new Bundle();
        b.putBoolean("is_request_for_mock_scores", true);
        nav.navigate(R.id.quizTopLevelDetailsFragment, b);
        idle();
        QuizTopLevelDetailsFragment f = (QuizTopLevelDetailsFragment) shown();
        waitFor(() -> f.binding.emptyView.getVisibility() == View.VISIBLE);

        // Two mock scores in one category collapse to one row at the higher 95.
        score(3, "Mock 1", "mock", 55);
        score(3, "Mock 1", "mock", 95);
        waitFor(() -> f.binding.recyclerView.getAdapter() != null);
        List<QuizSummary> rows = ((QuizTopLevelDetailsAdapter) f.binding.recyclerView.getAdapter()).summaries;
        assertEquals(1, rows.size());
        assertEquals("mock", rows.get(0).quizType);
        assertEquals(95, rows.get(0).percentage, 0);
        assertEquals(View.VISIBLE, f.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, f.binding.emptyView.getVisibility());
    }

    // Job 7: the key is AES-256 over the SHA-256 of the key material.
    @Test
    public void cryptoKeyIsAesOfSha256() throws Exception {
        // Clearing the cached key and bytes makes getKey derive them again.
        CryptoUtil.key = null;
        CryptoUtil.keyBytes = null;
        // The expected key is the SHA-256 digest of the UTF-8 bytes of the key material, 32 bytes,
        // which is AES-256.
        byte[] expected = MessageDigest.getInstance("SHA-256").digest("YOUR_KEY_MATERIAL".getBytes("UTF-8"));
        javax.crypto.spec.SecretKeySpec key = CryptoUtil.getKey();
        assertEquals("AES", key.getAlgorithm());
        assertArrayEquals(expected, key.getEncoded());
        assertArrayEquals(expected, CryptoUtil.keyBytes);
        // The returned key is the cached instance, so later calls reuse it without hashing again.
        assertSame(key, CryptoUtil.key);
    }
}
