/*
 * Runs the app's single main screen: a toolbar, a side drawer and a navigation host whose
 * destination changes set two flags that decide back-press prompts, the drawer lock and the action
 * bar's visibility. onCreate counts launches and starts a review request on every tenth one, then
 * sets up ads and the banner, text-to-speech, the update checker and the drawer routing. Lifecycle
 * callbacks pass pause, resume and destroy on to the banner and check for updates again on resume.
 * An install-state listener drives the download progress row and an install snackbar.
 * Interstitials are paced by two static timing fields that every instance shares.
 */
package com.garnero.botany_concise_notes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.core.text.HtmlCompat;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import c.c.b.a.e.a.ak2;
import c.c.b.a.e.a.b0;
import c.c.b.a.e.a.bi2;
import c.c.b.a.e.a.dl;
import c.c.b.a.e.a.fg2;
import c.c.b.a.e.a.hh2;
import c.c.b.a.e.a.j8;
import c.c.b.a.e.a.jg2;
import c.c.b.a.e.a.l0;
import c.c.b.a.e.a.ri2;
import c.c.b.a.e.a.rj2;
import c.c.b.a.e.a.sa;
import c.c.b.a.e.a.tj2;
import c.c.b.a.e.a.uj2;
import c.c.b.a.e.a.xj2;
import c.c.b.a.e.a.ya;
import c.c.b.a.e.a.yj2;
import c.c.b.a.e.a.zj2;
import c.c.b.c.a.a.u;
import c.c.b.c.a.g.g;
import c.c.b.c.a.i.d;
import c.c.b.c.a.i.m;
import c.c.b.c.a.i.p;
import app.notes.core.helpers.DialogHelper;
import app.notes.core.helpers.PrefsHelper;
import app.notes.core.InAppReviewListener;
import app.notes.core.UpdateInstallClickListener;
import app.notes.core.AppUpdateInfoListener;
import app.notes.core.ResumeUpdateListener;
import app.botany.notes.adapters.ChapterAdapter;
import app.notes.core.chapters.NoteAdapter;
import com.garnero.botany_concise_notes.useful_questions.UsefulQuestionsCategoryAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.e;
import com.garnero.botany_concise_notes.mcqs_quiz.McqQuestion;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Listens for the chapter, note, preference, category and dialog callbacks as well as being the
 * host screen. onCategoryClicked has an empty body.
 */
public class MainActivity extends AppCompatActivity
        implements ChapterAdapter.ChapterListener, NoteAdapter.NoteListener,
        PrefsHelper.PrefsListener, UsefulQuestionsCategoryAdapter.CategoryListener,
        DialogHelper.DialogListener {

    public static final int defaultFlags = 0;
    public LinearLayout downloadProgressLayout;
    public TextView downloadStatusText;
    /**
     * Assigned in initAppUpdateManager, which onCreate calls before any onResume. That order is
     * why onResume can use it without a null check. onDestroy and the installed state both
     * unregister installStateListener from it.
     */
    public c.c.b.c.a.a.b_2 appUpdateManager;
    public Toolbar toolbar;
    public TextToSpeech textToSpeech;
    public AdView adView;
    /**
     * Read by both show methods. loadInterstitialAd starts a load only while this is null, and
     * onDestroy clears it.
     */
    public c.c.b.a.a.z.a_2 interstitialAd;
    /**
     * Static and set when the class loads, so the first interval is measured from class loading
     * rather than from the activity's creation. It also carries over when the activity is
     * recreated in the same process.
     */
    public static long lastAdShownTime = SystemClock.elapsedRealtime();
    /**
     * Starts at 60 s. showInterstitialIfDue raises it to 110 s after a due show, and
     * showInterstitialNow sets it to 90 s.
     */
    public static long adIntervalMillis = 60000L;
    public AppBarConfiguration appBarConfiguration;
    public NavController navController;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    /**
     * The destination listener in onCreate keeps both flags current, and onBackPressed reads them
     * to choose a prompt. Each comes from a different destination id, so at most one is true at a
     * time.
     */
    public boolean isDashboardShowing, isQuizActive;

    /**
     * Back press order: close an open drawer, confirm exit on the dashboard, confirm leaving an
     * unfinished quiz, and otherwise fall through to the back dispatcher without a prompt.
     */
    @Override
    public void onBackPressed() {
        // This check runs first, so a back press with the drawer open only closes the drawer and
        // never reaches the exit prompt.
        if (navigationView != null && this.drawerLayout.isDrawerOpen(navigationView)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        if (isDashboardShowing) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage("Do you want to exit?");
            // Because the dialog is not cancelable, only its two buttons can dismiss it.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finish ends the activity before the dispatcher runs its default back
                    // handling.
                    finish();
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
            return;
        }
        if (isQuizActive) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage("Are you sure, you want to leave the current Quiz un-finished?");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is cleared before dispatching so the quiz no longer counts as
                    // active while it is being left. The destination listener then sets the flag
                    // from whichever destination is reached.
                    isQuizActive = false;
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
            return;
        }
        // Any other screen gets the dispatcher's default handling, which pops the navigation back
        // stack with no prompt.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // These views are looked up before initAppUpdateManager registers installStateListener,
        // because that listener writes to both of them.
        downloadStatusText = findViewById(R.id.downloadStatus);
        downloadProgressLayout = findViewById(R.id.linearLayoutDownloadProgress);
        initAppUpdateManager();

        // getPreferences returns a file private to this activity.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // dialog_shown is written only when the key is missing, so it stays at 1 after the first
        // launch.
        if (!preferences.contains("dialog_shown")) {
            editor.putInt("dialog_shown", 1);
            editor.apply();
        }
        // The counter starts at 1 on the first launch, and each later launch adds one: a stored 9
        // becomes 10.
        if (!preferences.contains("times_opened_app")) {
            editor.putInt("times_opened_app", 1);
        } else {
            int timesOpened = preferences.getInt("times_opened_app", 0);
            editor.putInt("times_opened_app", ++timesOpened);
        }
        // apply updates the in-memory preferences at once, so the reads just below already see the
        // incremented count even though the disk write may still be pending.
        editor.apply();

        // A review request starts only on counts that are multiples of ten, such as 10, 20 and 30.
        // The greater-than-zero test rules out a count of 0.
        if (preferences.contains("times_opened_app") && preferences.getInt("times_opened_app", 0) > 0 &&
                preferences.getInt("times_opened_app", 0) % 10 == 0) {

            ComponentName componentName = new ComponentName(this.getPackageName(),
                    "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
            PackageManager pm = getPackageManager();
            c.c.b.b.a_2.u(pm, componentName, 1);

            Context context;
            // The application context is preferred so the review objects do not hold the activity
            // itself. The activity is used only if that context is null.
            if (getApplicationContext() != null) {
                context = getApplicationContext();
            } else {
                context = this;
            }
            c.c.b.c.a.g.c_2 manager = new c.c.b.c.a.g.c_2(new g(context));

            // request the in-app review flow
            g reviewService = manager.a;
            c.c.b.c.a.e.f logger = g.c_4;
            logger.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
            p reviewTask;
            // When the service field is null, the message is logged and the task comes from the
            // static helper with a fresh e. Otherwise the request is posted with a task source,
            // and that source's task is used. Either way the same review listener receives the
            // result.
            if (reviewService.a == null) {
                logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
                reviewTask = c.c.b.b.a_2.b(new e());
            } else {
                m taskSource = new m<>();
                reviewService.a.a(new c.c.b.c.a.g.e(reviewService, taskSource, taskSource));
                reviewTask = taskSource.a;
            }
            InAppReviewListener reviewListener = new InAppReviewListener(this, manager);
            Executor executor = d.a;
            // The listener is attached on executor d.a before d is called on the task.
            // InAppReviewListener receives both the activity and the manager.
            reviewTask.b.a(new c.c.b.c.a.i.f<>(executor, reviewListener));
            reviewTask.d();
        }

        // This listener calls loadInterstitialAd once initialization reports back, so in the
        // normal path the first interstitial load waits for setup to finish.
        c.c.b.a.a.x.b_2 initializationListener = new c.c.b.a.a.x.b_2() {
            @Override
            public void a(c.c.b.a.a.x.a_2 initializationStatus) {
                loadInterstitialAd();
            }
        };

        // initialize the mobile ads SDK
        yj2 mobileAdsSettings = yj2.e();
        // Under the settings lock, the two flags choose a branch. If d is already set, setup is
        // under way and the listener is queued. If e is set, a is called and the interstitial
        // loads directly. Otherwise d is set and the setup steps run once.
        synchronized (mobileAdsSettings.b) {
            if (mobileAdsSettings.d) {
                yj2.e().a.add(initializationListener);
            } else if (mobileAdsSettings.e) {
                mobileAdsSettings.a();
                loadInterstitialAd();
            } else {
                mobileAdsSettings.d = true;
                yj2.e().a.add(initializationListener);
                try {
                    if (sa.b == null) {
                        sa.b = new sa();
                    }
                    sa.b.a(this, null);
                    mobileAdsSettings.d(this);
                    mobileAdsSettings.c_4.m1(mobileAdsSettings.new a_2(null));
                    mobileAdsSettings.c_4.C2(new ya());
                    mobileAdsSettings.c_4.initialize();
                    ri2 settingManager = mobileAdsSettings.c_4;
                    xj2 adapterStatusRunnable = new xj2(mobileAdsSettings, this);
                    settingManager.K6(null, new c.c.b.a.c.b_2<>(adapterStatusRunnable));
                    l0.a(this);
                    b0<Boolean> initializationFlag = l0.a3;
                    // When the flag read from l0.a3 is false and b() does not end in "0", the
                    // message is logged. A runnable carrying the listener is then posted, so the
                    // listener still gets called without the normal callback.
                    if (!hh2.j.f.a(initializationFlag).booleanValue() && !mobileAdsSettings.b().endsWith("0")) {
                        c.c.b.a.a.w.a_2.v2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsSettings.h = new zj2(mobileAdsSettings);
                        dl.b.post(new ak2(mobileAdsSettings, initializationListener));
                    }
                } catch (RemoteException e) {
                    c.c.b.a.a.w.a_2.j2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        adView = findViewById(R.id.adViewMainActivity);
        // The request handed to the banner comes from a builder that is given no settings.
        c.c.b.a.a.d.a_2 builder = new c.c.b.a.a.d.a_2();
        c.c.b.a.a.d adRequest = new c.c.b.a.a.d(builder);
        adView.a(adRequest);

        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only when initialization succeeds. On failure the engine is
                // kept but only a log line records it, and the progress callbacks have empty
                // bodies.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onDone(String utteranceId) {
                        }

                        @Override
                        public void onError(String utteranceId) {
                        }

                        @Override
                        public void onStart(String utteranceId) {
                        }
                    });
                } else {
                    Log.i("TextToSpeech", "Initialization Failed");
                }
            }
        });

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each menu should be considered as top level destinations.
        AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(R.id.dashboardFragment, R.id.share, R.id.send);
        // Giving the configuration the drawer makes the up button open the drawer on the three
        // top-level ids, and onSupportNavigateUp reads this layout back.
        configBuilder.setOpenableLayout(drawerLayout);
        appBarConfiguration = configBuilder.build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Also checks the drawer item of the current destination (through a weak reference).
        NavigationUI.setupWithNavController(navigationView, navController);

        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
                // this solves the unwanted tabs visible on other pages of this app
                TabLayout tabLayout = findViewById(R.id.tabs);
                // Tabs are hidden on every destination except the glossary. This listener never
                // shows them again, so showing them is left to the glossary screen.
                if (destination.getId() != R.id.glossaryFragment) {
                    if (tabLayout.getVisibility() == View.VISIBLE) {
                        tabLayout.setVisibility(View.GONE);
                    }
                }
                if (destination.getId() == R.id.dashboardFragment) { // this is home fragment
                    isDashboardShowing = true;
                } else { // this is not home fragment
                    isDashboardShowing = false;
                }

                // getSupportActionBar is non-null here because setSupportActionBar ran earlier in
                // onCreate. The quiz is the only destination that locks the drawer closed, and the
                // else branch unlocks it for every other one.
                if (destination.getId() == R.id.quizFragment) {
                    isQuizActive = true;
                    // hide the support action bar while the quiz is on
                    getSupportActionBar().hide();
                    // disable drawer for QuizFragment
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    // hide actionbar
                    if (getActionBar() != null) {
                        getActionBar().hide();
                    }
                } else {
                    isQuizActive = false;
                    // show the support action bar again
                    getSupportActionBar().show();
                    // enable drawer for other fragments (other then QuizFragment)
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            }
        });

        // This listener replaces the selection listener that NavigationUI installed, so every
        // drawer tap goes through this switch. The checked item still follows destination changes.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.dashboardFragment:
                        navController.navigate(R.id.dashboardFragment, null, null);
                        break;
                    case R.id.mcqCategoryFragment:
                        // Popping up to the dashboard without removing it keeps the stack short.
                        // With dashboard then chapters on the stack, choosing MCQs leaves
                        // dashboard then MCQ categories.
                        navController.navigate(R.id.mcqCategoryFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    case R.id.solvedMcqsFragment:
                        // Solved MCQs reuse the category destination, and the boolean flag tells
                        // the screen which list to show.
                        Bundle solvedArgs = new Bundle();
                        solvedArgs.putBoolean("is_solved_mcqs", true);
                        navController.navigate(R.id.mcqCategoryFragment, solvedArgs,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    case R.id.favoriteMcqsFragment:
                        navController.navigate(R.id.favoriteMcqsFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    case R.id.chaptersFragment:
                        Bundle chaptersArgs = new Bundle();
                        chaptersArgs.putString("path", "bot");
                        navController.navigate(R.id.chaptersFragment, chaptersArgs,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    // The glossary and favorite-words entries are the only drawer destinations
                    // here that navigate without an interstitial check.
                    case R.id.glossaryFragment:
                        navController.navigate(R.id.glossaryFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        break;
                    case R.id.favoriteWordsFragment:
                        navController.navigate(R.id.favoriteWordsFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        break;
                    case R.id.usefulQuestionsCategoryFragment:
                        navController.navigate(R.id.usefulQuestionsCategoryFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    case R.id.additionalResourcesFragment:
                        navController.navigate(R.id.additionalResourcesFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    case R.id.share:
                        shareApp();
                        break;
                    case R.id.facebook:
                        try {
                            // getPackageInfo throws NameNotFoundException when the app's package
                            // is absent. The broad catch then opens the web page instead, and it
                            // also catches a failure of the first startActivity.
                            getPackageManager()
                                    .getPackageInfo("com.facebook.katana", 0);
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("fb://page/100000000000000")));
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/example.page")));
                        }
                        break;
                    case R.id.privacyPolicyFragment:
                        navController.navigate(R.id.privacyPolicyFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    case R.id.about:
                        navController.navigate(R.id.about, null,
                                new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                        showInterstitialIfDue();
                        break;
                    case R.id.send:
                        sendFeedbackEmail(MainActivity.this);
                        break;
                }
                // close drawer when item is tapped
                if (navigationView != null && drawerLayout.isDrawerOpen(navigationView)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                // Returning false means this return does not mark the tapped item as selected. The
                // checked state comes from the destination changes instead.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy. A RemoteException from that call is
        // logged and does not stop the rest of the teardown.
        if (null != adView) {
            tj2 adManager = adView.b;
            try {
                bi2 adManagerInterface = adManager.h;
                if (adManagerInterface != null) {
                    adManagerInterface.destroy();
                }
            } catch (RemoteException e) {
                c.c.b.a.a.w.a_2.p2("#007 Could not call remote method.", e);
            }
        }
        super.onDestroy();

        if (interstitialAd != null) {
            interstitialAd = null;
        }

        // Unregistering here stops install-state callbacks from reaching views of a destroyed
        // activity.
        if (appUpdateManager != null) appUpdateManager.e(installStateListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        switch (item.getItemId()) {
            case R.id.menu_share:
                shareApp();
                break;
            case R.id.menu_update:
            // Update and rate both open the store listing for this package.
            case R.id.menu_rate_app:
                openPlayStore();
                break;
            case R.id.menu_about:
                navController.navigate(R.id.about, null, new NavOptions.Builder().setPopUpTo(R.id.dashboardFragment, false).build());
                break;
            case R.id.menu_more_apps:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                } catch (ActivityNotFoundException e) {
                    Log.e("MainActivity", "Publisher account parse error", e);
                }
                break;
            case R.id.menu_feedback:
                sendFeedbackEmail(MainActivity.this);
                break;
        }
        // onNavDestinationSelected returns true only when the item id matches a destination in the
        // graph. The share, update and feedback items fall through to super, and for about the
        // switch has already navigated.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, while onResume resumes it after
        // super.onResume, so the banner stops before the activity does and starts after it.
        if (null != adView) {
            tj2 adManager = adView.b;
            try {
                bi2 adManagerInterface = adManager.h;
                if (adManagerInterface != null) {
                    adManagerInterface.h();
                }
            } catch (RemoteException e) {
                c.c.b.a.a.w.a_2.p2("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            tj2 adManager = adView.b;
            try {
                bi2 adManagerInterface = adManager.h;
                if (adManagerInterface != null) {
                    adManagerInterface.D();
                }
            } catch (RemoteException e) {
                c.c.b.a.a.w.a_2.p2("#007 Could not call remote method.", e);
            }
        }

        // The update info is fetched again on every resume. ResumeUpdateListener gets the result
        // on executor d.a.
        p<c.c.b.c.a.a.a_2> updateInfoTask = appUpdateManager.b();
        updateInfoTask.b(d.a, new ResumeUpdateListener(this));
    }

    // Navigates up: opens the drawer on top-level destinations, otherwise goes up in the graph
    // (through a rebuilt task stack when this is the only destination on the back stack).
    @Override
    public boolean onSupportNavigateUp() {
        // The field is refreshed from the host so later code uses the controller that is current
        // now.
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController = controller;
        androidx.customview.widget.Openable openableLayout = appBarConfiguration.getOpenableLayout();
        NavDestination currentDestination = controller.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfiguration.getTopLevelDestinations();
        boolean navigatedUp;
        // Destinations on the back stack, not counting the graphs that hold them
        int destinationCount = 0;
        // Nested graphs are skipped, so a stack of root graph and dashboard counts as 1.
        for (NavBackStackEntry entry : controller.getBackStack()) {
            if (!(entry.getDestination() instanceof NavGraph)) {
                destinationCount++;
            }
        }
        // On a top-level destination the up button opens the drawer instead of navigating.
        if (openableLayout != null && currentDestination != null && topLevelDestinations.contains(currentDestination.getId())) {
            openableLayout.open();
            navigatedUp = true;
        } else if (destinationCount == 1) {
            // find the nearest parent graph whose start destination is not the current one
            NavDestination destination = controller.getCurrentDestination();
            NavGraph parent = destination.getParent();
            // Climbs while the destination is its parent's start destination, because going up
            // from a start destination would land on the same screen again. Reaching a null parent
            // means there is nothing above, so this returns false and the superclass decides.
            while (parent != null && parent.getStartDestination() == destination.getId()) {
                destination = parent;
                parent = destination.getParent();
            }
            if (parent == null) {
                navigatedUp = false;
            } else {
                Bundle deepLinkArgs = new Bundle();
                // The controller belongs to this activity, which is also its context.
                Activity hostActivity = this;
                if (hostActivity != null && hostActivity.getIntent() != null
                        && hostActivity.getIntent().getData() != null) {
                    deepLinkArgs.putParcelable("android-support-nav:controller:deepLinkIntent",
                            hostActivity.getIntent());
                }
                Context context = this;
                Intent intent;
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK | CLEAR_TASK, so the
                // rebuilt stack replaces the current task instead of stacking on top of it, which
                // is why the host activity is finished below.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                NavGraph graph = controller.getGraph();
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                // A breadth-first search from the root graph looks for the parent's id. If the id
                // is absent, this throws with the resource name.
                int targetId = parent.getId();
                ArrayDeque<NavDestination> candidates = new ArrayDeque<>();
                candidates.add(graph);
                NavDestination target = null;
                while (!candidates.isEmpty() && target == null) {
                    NavDestination node = candidates.poll();
                    if (node.getId() == targetId) {
                        target = node;
                    } else if (node instanceof NavGraph) {
                        Iterator<NavDestination> children = ((NavGraph) node).iterator();
                        while (children.hasNext()) {
                            candidates.add(children.next());
                        }
                    }
                }
                if (target == null) {
                    String displayName = context.getResources().getResourceName(targetId);
                    throw new IllegalArgumentException("Navigation destination " + displayName
                            + " cannot be found in the navigation graph " + graph);
                }
                // Ids from the graph down to the target, leaving out a start destination under its own graph
                ArrayDeque<Integer> deepLinkIds = new ArrayDeque<>();
                // Example: root graph G starts at A and holds a nested graph N that starts at C.
                // If the current destination is D inside N, the parent is N. N is not G's start,
                // so it is added, and G has no parent, so it is added too, giving ids [G, N].
                for (NavDestination node = target; node != null; node = node.getParent()) {
                    if (node.getParent() == null || node.getParent().getStartDestination() != node.getId()) {
                        deepLinkIds.addFirst(node.getId());
                    }
                }
                int[] ids = new int[deepLinkIds.size()];
                int position = 0;
                for (int id : deepLinkIds) {
                    ids[position++] = id;
                }
                intent.putExtra("android-support-nav:controller:deepLinkIds", ids);
                intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkArgs);
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                // addNextIntentWithParentStack places this activity's declared parent activities
                // ahead of the intent. Each intent in the stack then gets the built intent as an
                // extra.
                taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                for (int index = 0; index < taskStackBuilder.getIntentCount(); index++) {
                    taskStackBuilder.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                // The rebuilt stack starts as a fresh task and this activity is finished, so the
                // up press replaces the current task.
                taskStackBuilder.startActivities();
                Activity activity = hostActivity;
                if (activity != null) {
                    activity.finish();
                }
                navigatedUp = true;
            }
        } else {
            // With more than one destination on the stack, going up is a plain pop.
            navigatedUp = controller.popBackStack();
        }
        // The superclass runs only when nothing above handled the up press.
        return navigatedUp || super.onSupportNavigateUp();
    }

    public final void initAppUpdateManager() {
        u updateComponent;
        // The shared component is created once under the class lock, from the application context
        // when there is one, and every later call reuses it, including the retry from
        // onActivityResult.
        synchronized (c.c.b.b.a_2.class) {
            if (c.c.b.b.a_2.a == null) {
                Context applicationContext = getApplicationContext();
                c.c.b.c.a.a.g updateModule = new c.c.b.c.a.a.g(applicationContext == null ? this
                        : applicationContext);
                c.c.b.b.a_2.v(updateModule, c.c.b.c.a.a.g.class);
                c.c.b.b.a_2.a = new u(updateModule);
            }
            updateComponent = c.c.b.b.a_2.a;
        }
        appUpdateManager = updateComponent.f.a(); // appUpdateManager is used to check for available updates
        // installStateListener is registered before the update info request, so download states
        // reported after that request are not missed.
        appUpdateManager.c(installStateListener);

        p<c.c.b.c.a.a.a_2> updateInfoTask = appUpdateManager.b();
        updateInfoTask.b(d.a, new AppUpdateInfoListener(this));
    }

    public void loadInterstitialAd() {
        // A load starts only when no interstitial is held. Both show methods fall back to this
        // method when the field is null.
        if (interstitialAd == null) {
            uj2 requestBuilder = new uj2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB"); // hashed test device ID
            rj2 interstitialAdRequest = new rj2(requestBuilder);
            String adUnitId = getString(R.string.interstitial_id);

            c.c.b.a.a.z.b_2 loadCallback = new c.c.b.a.a.z.b_2() {
            };
            c.c.b.a.a.w.a_2.i(this, "Context cannot be null.");
            c.c.b.a.a.w.a_2.i(adUnitId, "AdUnitId cannot be null.");
            c.c.b.a.a.w.a_2.i(loadCallback, "LoadCallback cannot be null.");
            j8 interstitialLoader = new j8(this, adUnitId);
            try {
                // A RemoteException is logged and the field is reset to null, so the next show
                // check tries to load again.
                interstitialLoader.b.E2(jg2.a(this, interstitialAdRequest),
                        new fg2<>(loadCallback, interstitialLoader));
            } catch (RemoteException e) {
                c.c.b.a.a.w.a_2.p2("#007 Could not call remote method.", e);
                interstitialAd = null;
            }
        }
    }

    @Override
    public void onCategoryClicked() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 33 with non-null data is handled. RESULT_OK shows the download row,
        // result code 1 reports failure and restarts the update setup, and any other code does
        // nothing.
        if (data != null) {
            if (requestCode == 33) {
                if (resultCode != RESULT_OK) {
                    if (resultCode == 1) {
                        Toast.makeText(MainActivity.this, "Update failed!", Toast.LENGTH_SHORT).show();
                        initAppUpdateManager();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Downloading update...", Toast.LENGTH_SHORT).show();
                    downloadProgressLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public c.c.b.c.a.d.a_2 installStateListener = new c.c.b.c.a.d.a_2() {
        @Override
        public void a(Object update) {
            InstallState state = (InstallState) update;
            // Only states 2, 11 and 4 are acted on. Any other state leaves the UI unchanged.
            if (state.c() == 2) { // check for installation state = DOWNLOADING
                if (downloadProgressLayout.getVisibility() != View.VISIBLE)
                    downloadProgressLayout.setVisibility(View.VISIBLE);

                // Sizes are divided by 1,000,000. For 5,000,000 of 25,000,000 bytes the text reads
                // "Downloading update... 5.0/25.0 Mbs [20.00%]". A total of 0 gives a percent of
                // NaN, and String.format uses the default locale's decimal separator.
                double totalMBytes = (double) state.e() / 1000000;
                double downloadedMBytes = (double) state.a() / 1000000;
                double downloadPercent = downloadedMBytes / totalMBytes * 100.0;
                String downloadStatus = String.format("Downloading update... %.1f/%.1f Mbs [%.2f", downloadedMBytes, totalMBytes, downloadPercent) + "%]";
                downloadStatusText.setText(downloadStatus);

            } else if (state.c() == 11) { // when the update is downloaded
                downloadProgressLayout.setVisibility(View.GONE);
                showUpdateSnackbar();
            } else if (state.c() == 4) { // check for installation state = INSTALLED
                // unregister installStateListener because it is no longer needed
                if (appUpdateManager != null) appUpdateManager.e(installStateListener);
            }
        }
    };

    public final void showUpdateSnackbar() {
        // find a parent for the snackbar: a CoordinatorLayout, the content view, or the nearest FrameLayout
        View view = findViewById(R.id.coordinatorLayout);
        ViewGroup parentGroup = null;
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                // Any other FrameLayout is kept as a fallback, and each one found further up
                // overwrites the last, so the outermost frame below the root wins.
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            if (view == null) {
                break;
            }
        }
        // This throws when the start view is missing or nothing on its path qualifies, because a
        // null start breaks the loop at once.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // Snackbar inflates its own content layout and queues itself with its manager on show().
        final Snackbar snackbar = Snackbar.make(parentGroup, "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Install", new UpdateInstallClickListener(this));
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    public final void openPlayStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            // Pinning the package opens the store app directly. If it is missing, the catch
            // retries the same URL without a package so a browser can handle it, and a second
            // failure is not caught.
            intent.setPackage("com.android.vending");

            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public final void sendFeedbackEmail(MainActivity mainActivity) {
        try {
            // The version name comes from the package manager. If it cannot be found, only the
            // stack trace is printed and no mail is offered.
            String versionName = mainActivity.getPackageManager()
                    .getPackageInfo(mainActivity.getPackageName(), 0)
                    .versionName;

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle mail, and the body
            // ends with a device summary followed by an empty feedback line.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mainActivity.getResources().getString(R.string.feedback_mail)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + mainActivity.getString(R.string.app_name));
            emailIntent.putExtra(Intent.EXTRA_TEXT,
                    "\n\n----------------------------------\n" +
                            " Device OS: Android \n" +
                            " Device OS version: " +
                            Build.VERSION.RELEASE + "\n" +
                            " App Version: " + versionName + "\n" +
                            " Device Brand: " + Build.BRAND + "\n" +
                            " Device Model: " + Build.MODEL + "\n" +
                            " Device Manufacturer: " + Build.MANUFACTURER + "\n" +
                            "feedback : ");
            // A missing mail client is reported with a toast instead of a crash.
            try {
                mainActivity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(mainActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The package name is appended to the link string with no separator between them.
        intent.putExtra(Intent.EXTRA_TEXT, "Download " + getString(R.string.app_name) + " app.\n"
                + getString(R.string.SHARE_APP_LINK) + getPackageName());
        startActivity(Intent.createChooser(intent, "Share Link!"));
    }

    public void shareMcq(McqQuestion mcq) {
        // The list returned by getOptions is shuffled, so the lettered options come out in a
        // random order on each share.
        Collections.shuffle(mcq.getOptions());
        String mcqContent = HtmlCompat.fromHtml(mcq.getQuestion(), HtmlCompat.FROM_HTML_MODE_COMPACT) + "\n";
        // label the options (A), (B), (C), ...
        for (int j = 0; j < mcq.getOptions().size(); j++) {
            // Adding 65 maps the index to an ASCII capital letter: 0 gives A and 2 gives C. Past
            // 25 the characters run beyond Z.
            char optionChar = (char) (j + 65);
            mcqContent += "\n(" + optionChar + ") " + mcq.getOptions().get(j);
        }
        mcqContent += "\n\n";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                mcqContent + "Reference: " + getString(R.string.app_name) + " app.\n"
                        + getString(R.string.SHARE_APP_LINK) + getPackageName());
        startActivity(Intent.createChooser(intent, "Share MCQ!"));
    }

    public void showInterstitialIfDue() {
        long now = SystemClock.elapsedRealtime();
        // Example: with the class loaded at time T, a tap at T+30 s fails 30,000 > 60,000 and only
        // loads if needed. A tap at T+61 s shows the ad or starts a load, then the next gap
        // becomes 110 s.
        if (now - lastAdShownTime > adIntervalMillis) {
            if (interstitialAd != null) {
                interstitialAd.b(this);
            } else {
                loadInterstitialAd();
            }
            // The timestamp restarts even when there was no ad to show and only a load started.
            lastAdShownTime = SystemClock.elapsedRealtime();
            adIntervalMillis = 110000; // next delay 110 s
        } else {
            // Before the interval has passed, the method only makes sure a load is pending.
            if (interstitialAd == null) {
                loadInterstitialAd();
            }
        }
    }

    // shows the interstitial ad right away and restarts the interval
    public void showInterstitialNow() {
        // The time check is skipped here. Like the due path, it starts a load when no ad is held.
        if (interstitialAd != null) {
            interstitialAd.b(this);
        } else {
            loadInterstitialAd();
        }
        lastAdShownTime = SystemClock.elapsedRealtime();
        adIntervalMillis = 90000; // reset interval to 90 s
    }
}
