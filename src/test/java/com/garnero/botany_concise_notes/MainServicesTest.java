/*
 * Tests MainActivity's banner and interstitial ads, in-app update flow and review prompt with
 * Robolectric, using the static ad timing fields, fields on the activity and static fields on b_2
 * and g. resetStatics runs before and after each test so that static state neither leaks between
 * tests nor into other test classes. Each test builds activities through start(), keeps the
 * controller to drive pause, resume and destroy, and, where a second launch is needed, tears the
 * first activity down so the next start() sees the stored open count or update state.
 */
package com.garnero.botany_concise_notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.install.InstallState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import c.c.b.a.e.a.bi2;
import c.c.b.c.a.a.b_2;
import c.c.b.c.a.g.g;

@RunWith(RobolectricTestRunner.class)
public class MainServicesTest {
    /**
     * Component class the review request is expected to start; the test also expects it within the
     * app's own package.
     */
    private static final String DIALOG = "com.google.android.play.core.common.PlayCoreDialogWrapperActivity";
    private ActivityController<MainActivity> controller;

    @Before
    @After
    public void resetStatics() {
        MainActivity.lastAdShownTime = SystemClock.elapsedRealtime();
        MainActivity.adIntervalMillis = 60000L;
        c.c.b.b.a_2.a = null;
        b_2.setUpdateAvailable(false);
        g.reviewServiceAvailable = false;
    }

    /**
     * Keeps the controller in a field so a test can later pause, stop and destroy the same
     * activity it got back.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapDrawer(MainActivity a, int id) {
        a.navigationView.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Turns an absolute elapsed-realtime target into a duration from now and idles the looper for
     * it, so tasks due in between run and the clock ends at the target.
     */
    private static void advanceTo(long time) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time - SystemClock.elapsedRealtime()));
    }

    /**
     * Activity.getPreferences uses a file named after the activity's local class name, here
     * "MainActivity", so this sets the count the activity reads at start; commit writes it before
     * the activity is built.
     */
    private static void presetOpens(int count) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit()
                .putInt("times_opened_app", count).commit();
    }

    private static int opens(MainActivity a) {
        return a.getPreferences(0).getInt("times_opened_app", 0);
    }

    private static TextView find(MainActivity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Checks the snackbar's message, its action label and that the action text uses the app's
     * accent color.
     */
    private static void assertSnackbar(MainActivity a) {
        assertEquals("An update has just been downloaded.",
                find(a, com.google.android.material.R.id.snackbar_text).getText().toString());
        TextView action = find(a, com.google.android.material.R.id.snackbar_action);
        assertEquals("Install", action.getText().toString());
        assertEquals(ContextCompat.getColor(a, R.color.colorAccent), action.getCurrentTextColor());
    }

    // Job 1: the banner shows the placeholder bar and follows pause, resume and destroy.
    @Test
    public void bannerFollowsLifecycle() {
        MainActivity a = start();
        assertTrue(a.findViewById(R.id.adViewMainActivity).isShown());
        assertEquals("Ad", a.adView.getText().toString());
        // The same object is held across the lifecycle steps below, so its flags show what pause,
        // resume and destroy did to it.
        bi2 banner = a.adView.b.h;
        assertFalse(banner.paused);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        assertFalse(banner.destroyed);
        // The controller needs pause and stop before destroy to follow the platform's teardown
        // order.
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    // Job 1: interstitial timing (strictly after the interval, 110 s after a timed ad, 90 s after showInterstitialNow).
    @Test
    public void interstitialTimingRules() {
        MainActivity a = start();
        long t0 = MainActivity.lastAdShownTime;
        // At 59 s after the last ad, a drawer tap shows nothing.
        advanceTo(t0 + 59000);
        tapDrawer(a, R.id.about);
        assertEquals(t0, MainActivity.lastAdShownTime);
        // At exactly 60 s the ad is still not due, which shows the check needs strictly more than
        // the interval.
        advanceTo(t0 + 60000);
        a.showInterstitialIfDue();
        assertEquals(t0, MainActivity.lastAdShownTime);
        assertEquals(60000L, MainActivity.adIntervalMillis);

        // At 61 s the drawer tap shows an ad, stamps the new time and raises the interval to
        // 110000 ms for the next ad.
        advanceTo(t0 + 61000);
        tapDrawer(a, R.id.privacyPolicyFragment);
        long shown = MainActivity.lastAdShownTime;
        assertTrue(shown >= t0 + 61000);
        assertEquals(110000L, MainActivity.adIntervalMillis);
        // Exactly 110 s after that ad is again not yet due.
        advanceTo(shown + 110000);
        a.showInterstitialIfDue();
        assertEquals(shown, MainActivity.lastAdShownTime);

        // Showing at once restamps the time to now, sets a 90000 ms interval and leaves
        // interstitialAd null.
        a.showInterstitialNow();
        assertEquals(SystemClock.elapsedRealtime(), MainActivity.lastAdShownTime);
        assertEquals(90000L, MainActivity.adIntervalMillis);
        assertNull(a.interstitialAd);
    }

    // Job 2: an available update is downloaded through the flexible flow and installed from the snackbar.
    @Test
    public void flexibleUpdateDownloadsAndInstalls() {
        // Set before start() so the check made during start-up already sees an update.
        b_2.setUpdateAvailable(true);
        MainActivity a = start();
        // The flow is started for a result with request code 33, which the result handling below
        // must match.
        IntentForResult flow = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(b_2.UPDATE_FLOW_ACTION, flow.intent.getAction());
        assertEquals(33, flow.requestCode);

        // receiveResult hands the result back to the activity as if the flow had returned.
        shadowOf(a).receiveResult(flow.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("Downloading update...", ShadowToast.getTextOfLatestToast());
        View progress = a.findViewById(R.id.linearLayoutDownloadProgress);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // 5,000,000 of 25,000,000 bytes shows as 5.0/25.0 with 5/25 = 20.00%, so the text divides
        // by one million and gives the percentage to two decimals.
        a.appUpdateManager.pushInstallState(new InstallState(2, 5_000_000L, 25_000_000L));
        idle();
        assertEquals("Downloading update... 5.0/25.0 Mbs [20.00%]",
                find(a, R.id.downloadStatus).getText().toString());

        // After this state the progress hides and the install snackbar shows, while the install
        // state listener stays registered until the user acts.
        a.appUpdateManager.pushInstallState(new InstallState(11, 25_000_000L, 25_000_000L));
        idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertSnackbar(a);
        assertTrue(a.appUpdateManager.listeners.contains(a.installStateListener));

        // Tapping Install removes the listener, so no later state reaches this activity.
        find(a, com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertFalse(a.appUpdateManager.listeners.contains(a.installStateListener));
    }

    // Job 2: no update by default, failed and cancelled results, progress shown by a download state, snackbar on resume.
    @Test
    public void updateBranches() {
        MainActivity a = start();
        // With no update flagged, no update flow is started at all.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        View progress = a.findViewById(R.id.linearLayoutDownloadProgress);
        assertEquals(View.GONE, progress.getVisibility());
        // A pushed state with the first value 2 shows the progress bar even though no flow was
        // started by this activity.
        a.appUpdateManager.pushInstallState(new InstallState(2, 0L, 1_000_000L));
        idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        controller.pause().stop().destroy();

        b_2.setUpdateAvailable(true);
        a = start();
        IntentForResult flow = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled flow is silent: no toast and no retry.
        shadowOf(a).receiveResult(flow.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0); it shows the failure
        // toast and starts the flow again with request code 33.
        shadowOf(a).receiveResult(flow.intent, 1, new Intent());
        idle();
        assertEquals("Update failed!", ShadowToast.getTextOfLatestToast());
        IntentForResult again = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(b_2.UPDATE_FLOW_ACTION, again.intent.getAction());
        assertEquals(33, again.requestCode);

        // The state is pushed to the old activity, then a new activity is started; its snackbar at
        // start-up shows the downloaded state is still seen by a fresh instance.
        a.appUpdateManager.pushInstallState(new InstallState(11, 1L, 1L));
        idle();
        controller.pause().stop().destroy();
        a = start();
        assertSnackbar(a);
    }

    // Job 3: the tenth open launches the review flow when the store's review service is there.
    @Test
    public void tenthOpenLaunchesReview() {
        // Nine earlier opens make this start the tenth.
        presetOpens(9);
        g.reviewServiceAvailable = true;
        MainActivity a = start();
        assertEquals(10, opens(a));
        Intent review = shadowOf(a).getNextStartedActivity();
        assertEquals(DIALOG, review.getComponent().getClassName());
        assertEquals(a.getPackageName(), review.getComponent().getPackageName());
    }

    // Job 3: counting from a missing key, no review off the tenth open, quiet failure without a store.
    @Test
    public void reviewRules() {
        // With no stored key the count starts from 0, so the first open stores 1.
        MainActivity a = start();
        assertEquals(1, opens(a));
        controller.pause().stop().destroy();

        // The tenth open with g.reviewServiceAvailable still false starts no activity and throws
        // nothing.
        presetOpens(9);
        a = start();
        assertEquals(10, opens(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        controller.pause().stop().destroy();

        g.reviewServiceAvailable = true;
        // 10 becomes 11 and -11 becomes -10; the counter is incremented from any stored value, and
        // neither result is the tenth open, so no review starts even with the service on.
        for (int preset : new int[] {10, -11}) {
            presetOpens(preset);
            a = start();
            assertEquals(preset + 1, opens(a));
            assertNull(shadowOf(a).getNextStartedActivity());
            controller.pause().stop().destroy();
        }
    }
}
