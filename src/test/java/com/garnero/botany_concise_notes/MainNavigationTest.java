/*
 * Drives MainActivity under Robolectric through its navigation drawer, options menu, back and up
 * handling, dashboard cards and MCQ sharing, checking the destination, arguments, dialogs, toasts
 * and started intents that each action leaves behind. setUp pins shared static fields and builds a
 * fresh activity for every test, and small helpers wrap the repeated steps of opening the drawer,
 * clicking menu items, pressing back and reading dialogs. Started intents are read with next(),
 * which removes the intent it returns from Robolectric's queue, so each test takes intents in the
 * order its actions started them.
 */
package com.garnero.botany_concise_notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavOptions;

import com.garnero.botany_concise_notes.mcqs_quiz.McqQuestion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    /**
     * Expected data URI for both the update and rate entries; the web fallback in
     * optionsMenuFallbacks is expected to carry the same URI, only without the store package.
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=com.garnero.botany_concise_notes";
    private MainActivity activity;

    @Before
    public void setUp() {
        // Static fields outlive a single test in the same JVM, so they are set to fixed values
        // before the activity is built, whatever an earlier test left in them.
        c.c.b.b.a_2.a = null;
        c.c.b.c.a.a.b_2.setUpdateAvailable(false);
        c.c.b.c.a.g.g.reviewServiceAvailable = false;
        // With the last ad stamped at the current time and a 60 s interval, no interstitial is due
        // during these tests, because MainServicesTest shows an ad only strictly after the
        // interval has passed.
        MainActivity.lastAdShownTime = SystemClock.elapsedRealtime();
        MainActivity.adIntervalMillis = 60000L;
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the nav controller, drawer and menus exist before the first assertion.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * The main looper is paused under Robolectric, so posted navigation, listener and dialog work
     * only runs when this drains the queue of tasks that are due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets one second of looper time pass, then draws the whole window once into an offscreen
     * bitmap of the decor view's size, then drains anything the draw posted. Bitmap.createBitmap
     * throws on a zero width or height, so this relies on the decor view already being laid out.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    private int dest() {
        return activity.navController.getCurrentDestination().getId();
    }

    /**
     * Arguments of the entry on top of the back stack; the tests only read them on destinations
     * that are reached with a bundle.
     */
    private Bundle args() {
        return activity.navController.getCurrentBackStackEntry().getArguments();
    }

    private boolean drawerOpen() {
        return activity.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Opens the drawer without animation so it is open at once, fires the menu item as if it were
     * tapped, then settles so the drawer's close and the navigation both finish before the caller
     * checks them.
     */
    private void drawer(int id) {
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(drawerOpen());
        activity.navigationView.getMenu().performIdentifierAction(id, 0);
        settle();
    }

    /**
     * Robolectric's clickMenuItem sends the item to the activity's options-item handler, just as a
     * tap in the overflow menu would.
     */
    private void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    /**
     * Goes through onBackPressed, so the activity's own back logic runs: closing the drawer or
     * asking with a dialog comes before any navigation.
     */
    private void back() {
        activity.onBackPressed();
        idle();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the next started intent is a chooser with the given title and returns the intent
     * wrapped in it, which is the one the assertions care about.
     */
    private Intent inner(String title) {
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Takes the most recent dialog Robolectric recorded and checks that it is still showing with
     * the exact message, which AlertDialog puts in the view android.R.id.message.
     */
    private AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * The body is checked with contains, so text around the device block may change freely; the
     * fixed version string means this check breaks whenever the app's version name changes.
     */
    private void assertMail() {
        Intent mail = inner("Send mail...");
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback for Botany Concise Notes", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(" Device OS version: " + Build.VERSION.RELEASE + "\n App Version: 6.2.15\n"
                + " Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL + "\n"));
    }

    /**
     * Link appended to shared text: a string resource followed by the running package name, so it
     * follows whatever package the tests are built under.
     */
    private String shareLink() {
        return activity.getString(R.string.SHARE_APP_LINK) + activity.getPackageName();
    }

    @Test // job 1: drawer items navigate, popping up to the dashboard, and close the drawer
    public void drawerItemsNavigateAndCloseDrawer() {
        drawer(R.id.chaptersFragment);
        assertFalse(drawerOpen());
        assertEquals(R.id.chaptersFragment, dest());
        assertEquals("bot", args().getString("path"));
        // The solved MCQs item lands on the category screen with the solved flag; one back press
        // then reaches the dashboard, which shows the drawer popped back to it rather than
        // stacking destinations.
        drawer(R.id.solvedMcqsFragment);
        assertEquals(R.id.mcqCategoryFragment, dest());
        assertTrue(args().getBoolean("is_solved_mcqs"));
        back();
        assertEquals(R.id.dashboardFragment, dest());
    }

    @Test // job 1: share, facebook and send start their intents
    public void drawerShareFacebookAndSendStartIntents() {
        drawer(R.id.share);
        // The shared text is a fixed line, a newline, then the app link.
        assertEquals("Download Botany Concise Notes app.\n" + shareLink(),
                inner("Share Link!").getStringExtra(Intent.EXTRA_TEXT));
        drawer(R.id.facebook);
        // No app package is installed at this point, so the web page is expected.
        assertEquals(Uri.parse("https://www.facebook.com/example.page"), next().getData());
        drawer(R.id.send);
        assertMail();
    }

    @Test // job 1: facebook app installed opens fb://; no mail client shows a toast
    public void drawerFacebookAppAndMissingMailClient() {
        // Registering a package with this name in the shadow package manager is what makes the
        // facebook item pick the app URI over the web page.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        drawer(R.id.facebook);
        assertEquals(Uri.parse("fb://page/100000000000000"), next().getData());
        // From here Robolectric fails startActivity for any intent nothing resolves, and no mail
        // client is registered, so the send item must recover by showing a toast instead of
        // starting anything.
        shadowOf(activity.getApplication()).checkActivities(true);
        drawer(R.id.send);
        assertNull(next());
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test // job 2: options menu entries
    public void optionsMenuItems() {
        // Both entries must build the same VIEW intent pinned to the store package and pointing at
        // the listing.
        for (int id : new int[]{R.id.menu_update, R.id.menu_rate_app}) {
            menu(id);
            Intent store = next();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("com.android.vending", store.getPackage());
            assertEquals(Uri.parse(LISTING), store.getData());
        }
        menu(R.id.menu_more_apps);
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"), next().getData());
        menu(R.id.menu_feedback);
        assertMail();
        menu(R.id.menu_about);
        assertEquals(R.id.about, dest());
    }

    @Test // job 2: without a store app the web listing opens; more apps without a browser is ignored
    public void optionsMenuFallbacks() {
        // With activity checking on, only intents with a registered resolver can start; the test
        // registers one for the unpinned listing intent alone, so the store-pinned variant fails
        // and rate has to fall back to it.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(LISTING)), browser);
        menu(R.id.menu_rate_app);
        Intent web = next();
        assertNull(web.getPackage());
        assertEquals(Uri.parse(LISTING), web.getData());
        // Nothing resolves the developer page, so a null next intent shows that nothing was
        // started and no exception escaped the menu handler.
        menu(R.id.menu_more_apps);
        assertNull(next());
    }

    @Test // job 3: back closes the drawer, then asks before exiting the dashboard
    public void backOnDashboard() {
        // The first back press only closes the open drawer; the exit dialog must not appear until
        // a back press on the dashboard with the drawer already closed.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        back();
        settle();
        assertFalse(drawerOpen());
        assertNull(ShadowDialog.getLatestDialog());
        back();
        // Cancelling keeps the activity alive, and the next back press asks again rather than
        // remembering the earlier answer.
        dialog("Do you want to exit?").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        back();
        dialog("Do you want to exit?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test // job 3: destination changes hide tabs; the quiz hides the bar, locks the drawer and confirms back
    public void quizAndTabsFollowDestination() {
        View tabs = activity.findViewById(R.id.tabs);
        drawer(R.id.glossaryFragment);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The quiz is reached straight through the nav controller from the glossary, so backing
        // out of it should land on the glossary again.
        activity.navController.navigate(R.id.quizFragment);
        idle();
        assertEquals(View.GONE, tabs.getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
        // With the drawer locked closed, a swipe cannot open it mid-quiz; leaving the quiz must
        // restore the unlocked mode.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        back();
        dialog("Are you sure, you want to leave the current Quiz un-finished?")
                .getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(R.id.quizFragment, dest());
        // Second attempt, this time confirming: the positive button pops the quiz and brings back
        // the action bar and the drawer.
        back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.glossaryFragment, dest());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        back();
        assertEquals(R.id.dashboardFragment, dest());
        // Tabs are visible on the glossary and gone on both the quiz and the dashboard.
        assertEquals(View.GONE, tabs.getVisibility());
    }

    @Test // job 3: up opens the drawer on the dashboard and goes up elsewhere
    public void upNavigation() {
        // On the dashboard up has nowhere to go, so it opens the drawer instead and still reports
        // the event as handled.
        assertTrue(activity.onSupportNavigateUp());
        settle();
        assertTrue(drawerOpen());
        drawer(R.id.about);
        // On the about screen up pops back to the dashboard.
        assertTrue(activity.onSupportNavigateUp());
        idle();
        assertEquals(R.id.dashboardFragment, dest());
        // Popping the dashboard inclusively leaves about as the only back-stack entry, so the next
        // up has no previous entry in this task.
        activity.navController.navigate(R.id.about, null,
                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, true).build());
        idle();
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
        Intent restart = next();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The activity is expected to finish and relaunch itself with the navigation graph's id as
        // the deep-link ids, so the new task starts from the graph's start destination.
        assertTrue(Arrays.equals(new int[]{R.id.mobile_navigation},
                restart.getIntArrayExtra("android-support-nav:controller:deepLinkIds")));
    }

    @Test // job 4: dashboard cards open their sections
    public void dashboardCardsNavigate() {
        // Each pair is a card view id and the destination that tapping it must reach.
        int[][] cards = {
                {R.id.cardViewNotes, R.id.chaptersFragment},
                {R.id.cardViewGlossary, R.id.glossaryFragment},
                {R.id.cardViewMcqs, R.id.mcqsFragment},
                {R.id.cardViewMockTests, R.id.mockTestsDashboardFragment},
                {R.id.cardViewUsefulQuestions, R.id.usefulQuestionsCategoryFragment},
                {R.id.cardViewAdditionalResources, R.id.additionalResourcesFragment}};
        for (int[] card : cards) {
            activity.findViewById(card[0]).performClick();
            idle();
            assertEquals(card[1], dest());
            if (card[1] == R.id.chaptersFragment) {
                assertEquals("bot", args().getString("path"));
            }
            // Returning each time means the next card is tapped from the dashboard, the only
            // screen that holds the cards.
            back();
            assertEquals(R.id.dashboardFragment, dest());
        }
    }

    @Test // job 5: shareMcq shares the question with labelled options and the app link
    public void shareMcqText() {
        // The question text carries HTML italic tags that the shared text must render away.
        activity.shareMcq(new McqQuestion(1, "Which is a <i>C4</i> plant?",
                new ArrayList<>(Arrays.asList("Maize", "Wheat", "Rice", "Pea"))));
        // The limit of -1 keeps trailing empty strings, so a stray trailing newline would change
        // the count of 9: question, blank, four options, blank, reference, link.
        String[] lines = inner("Share MCQ!").getStringExtra(Intent.EXTRA_TEXT).split("\n", -1);
        assertEquals(9, lines.length);
        assertEquals("Which is a C4 plant?", lines[0]);
        assertEquals("", lines[1]);
        Set<String> options = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            // 'A' + i gives the labels (A) to (D) in line order.
            assertTrue(lines[2 + i].startsWith("(" + (char) ('A' + i) + ") "));
            // Every label prefix is four characters, as in "(A) ", so substring(4) leaves the
            // option text.
            options.add(lines[2 + i].substring(4));
        }
        // The options are compared as a set, so the test accepts them in any order under the
        // labels.
        assertEquals(new HashSet<>(Arrays.asList("Maize", "Wheat", "Rice", "Pea")), options);
        assertEquals("", lines[6]);
        assertEquals("Reference: Botany Concise Notes app.", lines[7]);
        assertEquals(shareLink(), lines[8]);
    }
}
