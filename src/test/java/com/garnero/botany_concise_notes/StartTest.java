/*
 * Runs the app's start-up as a Robolectric test: it builds the splash screen, waits on the main
 * looper until the splash finishes, then builds MainActivity from the intent the splash started
 * and checks its toolbar, navigation and dashboard cards.
 */
package com.garnero.botany_concise_notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // The app starts as a user starts it: splash with the icon and no action bar, then the main screen.
    @Test
    public void splashOpensMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        ImageView icon = splash.findViewById(R.id.imgSplash);
        // The splash's own thread starts MainActivity, then finishes the splash.
        for (int waited = 0; !splash.isFinishing() && waited < 5000; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        // Checked only after the loop, because the image load finishes through main-looper work.
        assertNotNull("Glide put the app icon into the splash", icon.getDrawable());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from next gives MainActivity the exact intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs posted fragment and navigation work so the nav host has a current destination.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportActionBar().isShowing());
        assertEquals("Botany Concise Notes", main.toolbar.getTitle().toString());
        assertNotNull(main.findViewById(R.id.nav_view));
        assertEquals(R.id.dashboardFragment,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        // Each of the six dashboard cards must be visible.
        for (int card : new int[]{R.id.cardViewNotes, R.id.cardViewGlossary, R.id.cardViewMcqs,
                R.id.cardViewMockTests, R.id.cardViewUsefulQuestions, R.id.cardViewAdditionalResources}) {
            assertEquals(View.VISIBLE, main.findViewById(card).getVisibility());
        }
    }
}
