package com.garnero.botany_concise_notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.botany.notes.ui.adapter.GlossaryPagerAdapter;
import com.garnero.botany_concise_notes.useful_questions.UsefulQuestionsCategoryAdapter;
import com.garnero.botany_concise_notes.model.Fact;
import com.garnero.botany_concise_notes.ui.chapters.ChaptersFragment;
import com.garnero.botany_concise_notes.ui.review_notes.ReviewNotesDetailFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    private MainActivity a;

    @Before
    public void setUp() {
        MainActivity.lastAdShownTime = SystemClock.elapsedRealtime();
        MainActivity.adIntervalMillis = 60000L;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    // Job 1: the Notes card lists the 14 chapters and a row opens its page in the reader.
    @Test
    public void notesCardListsChaptersAndOpensReader() {
        click(a.findViewById(R.id.cardViewNotes));
        RecyclerView rv = list(R.id.recycler_view_chapters);
        assertEquals(Arrays.asList("Introduction to Botany", "Plant Cells", "Plant Organs", "Plant Tissues",
                "Flowers & Seeds", "Fruits", "Energy Metabolism", "Mineral Nutrition & Transport in Plants",
                "Mitosis & Meiosis", "Inheritance", "Classification &  Systematics",
                "Non-Vascular Plants without Seeds", "Vascular Plants without Seeds", "Seed Plants"),
                texts(rv, R.id.chapter_title));
        click(rv.getChildAt(7));
        assertEquals(R.id.chapterReaderFragment, nav().getCurrentDestination().getId());
        assertEquals("file:///android_asset/bot/botch8.html",
                shadowOf((WebView) current().getView()).getLastLoadedUrl());
    }

    // Job 1: a path other than "bot" shows the bare layout with no adapter.
    @Test
    public void unknownChapterPathShowsBareLayout() {
        Bundle args = new Bundle();
        args.putString("path", "x");
        nav().navigate(R.id.chaptersFragment, args);
        idle();
        assertNull(((ChaptersFragment) current()).chapters);
        assertNull(((RecyclerView) a.findViewById(R.id.recycler_view_chapters)).getAdapter());
    }

    // Job 2: the glossary pages fill the tab strip, list terms with meanings and keep the selected tab.
    @Test
    public void glossaryShowsTabbedTermsAndKeepsSelectedTab() {
        click(a.findViewById(R.id.cardViewGlossary));
        ViewPager pager = a.findViewById(R.id.view_pager);
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertTrue(pager.getAdapter() instanceof GlossaryPagerAdapter);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("A - F", "G - L", "M - R", "S - Z"), titles);
        ListView page = (ListView) current().getChildFragmentManager().getFragments().get(0).getView();
        assertTrue(page.getCount() > 1);
        for (int i = 0; i < page.getCount(); i++) {
            View row = page.getAdapter().getView(i, null, page);
            char initial = ((TextView) row.findViewById(android.R.id.text1)).getText().charAt(0);
            assertTrue(initial >= 'A' && initial <= 'F');
            if (i == 0) {
                assertEquals("Angiosperm", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
                assertEquals("A seed plant whose ovules are enclosed in an ovary; a flowering plant.",
                        ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
            }
        }
        tabs.getTabAt(2).select();
        idle();
        click(a.findViewById(R.id.fabFavoriteWords));
        assertEquals(R.id.favoriteWordsFragment, nav().getCurrentDestination().getId());
        assertEquals(View.GONE, tabs.getVisibility());
        a.onBackPressed();
        idle();
        assertEquals(R.id.glossaryFragment, nav().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    // Job 3: the review notes list 20 titles and row N opens the facts of rev_ch(N+1).txt.
    @Test
    public void reviewNotesRowOpensItsFacts() throws Exception {
        click(a.findViewById(R.id.cardViewAdditionalResources));
        RecyclerView rv = list(R.id.recycler_facts_category);
        List<String> titles = texts(rv, R.id.tv_item_facts_category);
        assertEquals(20, titles.size());
        assertEquals("Plant Life", titles.get(0));
        assertEquals("Leaves", titles.get(4));
        assertEquals("Seed Plants", titles.get(19));
        click(rv.getChildAt(4));
        assertEquals(R.id.reviewNotesDetailFragment, nav().getCurrentDestination().getId());
        assertEquals(4, nav().getCurrentBackStackEntry().getArguments().getInt("facts_set_number"));
        List<String> expected = new ArrayList<>();
        try (ObjectInputStream in = new ObjectInputStream(a.getAssets().open("rev_notes/rev_ch5.txt"))) {
            for (Object f : (List<?>) in.readObject()) expected.add(((Fact) f).getFact());
        }
        assertEquals("The leaf blade is joined to the stem by the petiole.", expected.get(0));
        assertEquals(expected, texts(list(R.id.recycler_facts), R.id.tv_item_facts_category));
    }

    // Job 3: a set number outside 0..19 shows the empty notice; an unreadable file gives no facts.
    @Test
    public void reviewNotesOutOfRangeAndUnreadableFile() {
        drawer(R.id.additionalResourcesFragment);
        assertEquals(R.id.additionalResourcesFragment, nav().getCurrentDestination().getId());
        Bundle args = new Bundle();
        args.putInt("facts_set_number", 25);
        nav().navigate(R.id.reviewNotesDetailFragment, args);
        idle();
        assertEquals(Arrays.asList("The selected chapter is found empty!"),
                texts(list(R.id.recycler_facts), R.id.tv_item_facts_category));
        assertNull(((ReviewNotesDetailFragment) current()).readFactsFromAssets("rev_notes/missing.txt"));
    }

    // Job 4: a useful questions chapter opens with its title in the toolbar and its questions and answers.
    @Test
    public void usefulQuestionsChapterOpensItsQuestions() {
        click(a.findViewById(R.id.cardViewUsefulQuestions));
        RecyclerView rv = list(R.id.recycler_useful_questions_category);
        assertEquals(Arrays.asList("Plant Cells", "Tissues and Organs", "Photosynthesis", "Water and Transport",
                "Reproduction"), texts(rv, R.id.tv_item_facts_category));
        assertSame(a, ((UsefulQuestionsCategoryAdapter) rv.getAdapter()).listener);
        click(rv.getChildAt(2));
        assertEquals(R.id.usefulQuestionsDetailFragment, nav().getCurrentDestination().getId());
        assertEquals(2, nav().getCurrentBackStackEntry().getArguments().getInt("useful_questions_chapter_number"));
        assertEquals("Photosynthesis", a.toolbar.getTitle().toString());
        RecyclerView qs = list(R.id.recycler_useful_questions);
        List<String> questions = texts(qs, R.id.textViewQuestion);
        assertEquals(5, questions.size());
        assertEquals("Which enzyme fixes carbon dioxide in the Calvin cycle?", questions.get(2));
        assertEquals("Rubisco (ribulose-1,5-bisphosphate carboxylase/oxygenase).",
                texts(qs, R.id.textViewAnswer).get(2));
    }

    // Job 4: the search field filters questions case-insensitively, highlights matches, and "" restores all.
    @Test
    public void usefulQuestionsSearchFiltersAndHighlights() throws Exception {
        click(a.findViewById(R.id.cardViewUsefulQuestions));
        click(list(R.id.recycler_useful_questions_category).getChildAt(2));
        EditText search = a.findViewById(R.id.edit_search_questions);
        RecyclerView qs = a.findViewById(R.id.recycler_useful_questions);
        search.setText("PHOTOSYNTHESIS");
        await(() -> qs.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("What is the overall equation of photosynthesis?",
                "Where does the oxygen released in photosynthesis come from?"),
                texts(list(R.id.recycler_useful_questions), R.id.textViewQuestion));
        Spanned shown = (Spanned) ((TextView) qs.getChildAt(0).findViewById(R.id.textViewQuestion)).getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("photosynthesis",
                shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
        search.setText("");
        await(() -> qs.getAdapter().getItemCount() == 5);
        list(R.id.recycler_useful_questions);
        Spanned plain = (Spanned) ((TextView) qs.getChildAt(0).findViewById(R.id.textViewQuestion)).getText();
        assertEquals(0, plain.getSpans(0, plain.length(), ForegroundColorSpan.class).length);
    }

    // Job 5: the About screen shows the app version.
    @Test
    public void aboutShowsVersion() {
        drawer(R.id.about);
        assertEquals(R.id.about, nav().getCurrentDestination().getId());
        assertTrue(texts(current().getView()).contains("6.2.15"));
    }

    // Job 6: connected, the privacy policy loads in the WebView and its links stay there.
    @Test
    public void privacyPolicyOnlineLoadsPolicyAndKeepsLinks() {
        drawer(R.id.privacyPolicyFragment);
        WebView web = a.findViewById(R.id.webview_privacy);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.relativeLayout).getVisibility());
        assertEquals("https://policy.example/privacy", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://policy.example/terms"));
        assertEquals("https://policy.example/terms", shadowOf(web).getLastLoadedUrl());
    }

    // Job 6: offline (Wi-Fi disconnected, no mobile network), only the offline layout shows.
    @Test
    public void privacyPolicyOfflineShowsOfflineLayout() {
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        drawer(R.id.privacyPolicyFragment);
        WebView web = a.findViewById(R.id.webview_privacy);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.relativeLayout).getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    // Job 7: the Share and Send screens show their text.
    @Test
    public void shareAndSendScreensShowTheirText() {
        nav().navigate(R.id.share);
        idle();
        assertEquals("This is share fragment", ((TextView) a.findViewById(R.id.text_share)).getText().toString());
        nav().navigate(R.id.send);
        idle();
        assertEquals("This is send fragment", ((TextView) a.findViewById(R.id.text_send)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private void drawer(int id) {
        a.navigationView.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private NavController nav() {
        return Navigation.findNavController(a, R.id.nav_host_fragment);
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView list(int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv;
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
