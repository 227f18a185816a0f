/*
 * Drives MainActivity under Robolectric against the local API server that ApiTest starts around
 * each test. The helpers share the activity field: start builds it, page finds a tab's fragment,
 * tapTab clicks a tab and drains the main looper, and tapRow waits for a list's adapter before
 * clicking a row and returning the Intent that click started. The tests cover tab switching,
 * recreation, the back key, the home grid, row clicks on each list and a server that cannot be
 * reached.
 */
package com.example.happysports;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.happysports.Activity.PublicWebViewActivity;
import com.example.happysports.Activity.homeActivity.EightModeActivity;
import com.example.happysports.Activity.homeActivity.GuessYouWantDetailsActivity;
import com.example.happysports.Fragment.CompetitionFragment;
import com.example.happysports.Fragment.HomeFragment;
import com.example.happysports.Fragment.MineFragment;
import com.example.happysports.Fragment.TrainFragment;
import com.example.happysports.PublicTool.AllUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ApiTest {
    private MainActivity activity;

    /**
     * setup() runs the activity through create, start and resume and makes it visible. The
     * activity is kept in the field the other helpers read, so this must run first.
     */
    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /**
     * Returns the first attached fragment of that class, or null; callers dereference the result
     * directly, so a missing page fails the test with an exception.
     */
    private Fragment page(Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    private void tapTab(int index) {
        LinearLayout tabs = activity.findViewById(R.id.main_fragment_selector_layout);
        tabs.getChildAt(index).performClick();
        // Drains the main looper so the work the click posts has run before the test inspects the
        // pages.
        shadowOf(getMainLooper()).idle();
    }

    private Intent tapRow(int listId, int position) throws InterruptedException {
        ListView list = activity.findViewById(listId);
        // The adapter stays null until the answer is delivered, so the click waits for it;
        // getNextStartedActivity returns null if the click started nothing.
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsPage() {
        start();
        LinearLayout tabs = activity.findViewById(R.id.main_fragment_selector_layout);
        Class<?>[] pages = {HomeFragment.class, CompetitionFragment.class, TrainFragment.class, MineFragment.class};
        assertTrue(page(HomeFragment.class).getView().isShown());
        int before = 0;
        // Starting from home (before = 0), each tap must show its page and hide the previous one.
        // The tapped tab is the only disabled child: for example, after tapping 2, children 0, 1
        // and 3 are enabled.
        for (int tab : new int[]{1, 2, 3, 0, 3}) {
            tapTab(tab);
            assertTrue(page(pages[tab]).getView().isShown());
            if (before != tab) {
                assertFalse(page(pages[before]).getView().isShown());
            }
            for (int i = 0; i < tabs.getChildCount(); i++) {
                assertEquals(i != tab, tabs.getChildAt(i).isEnabled());
            }
            before = tab;
        }
    }

    @Test
    public void recreatedMainScreenShowsOnlyTheHomePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tapTab(1);
        // The activity is recreated after switching to tab 1. Exactly one page may be shown
        // afterwards, and it must be home rather than the last selected tab.
        activity = controller.recreate().get();
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().isShown()) {
                shown++;
            }
        }
        assertEquals(1, shown);
        assertTrue(page(HomeFragment.class).getView().isShown());
    }

    @Test
    public void firstBackPressAsksForASecond() {
        // A single back key press must only show the prompt toast and leave the activity running.
        start().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeGridTileOpensItsType() {
        start();
        Fragment home = page(HomeFragment.class);
        // Detaching and reattaching the home fragment makes it build its view again, so the grid
        // checked below is the rebuilt one.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        GridView grid = activity.findViewById(R.id.eight_Grid_ViewMain);
        assertEquals(8, grid.getAdapter().getCount());
        TextView third = grid.getAdapter().getView(2, null, grid).findViewById(R.id.eight_mode_gridview_item_name);
        assertEquals("保龄球", third.getText().toString());
        // Tile position 2 must start EightModeActivity with the type extra "3".
        grid.performItemClick(null, 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EightModeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("type"));
    }

    @Test
    public void guessListShowsEveryRowAndOpensItsDetails() throws InterruptedException {
        start();
        Intent intent = tapRow(R.id.gass_you_want_home_listView, 1);
        assertEquals(GuessYouWantDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("mid"));
        ListView list = activity.findViewById(R.id.gass_you_want_home_listView);
        // Three adapter rows and three child views mean every row has a laid-out view.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void competitionRowOpensItsPageInTheWebView() throws InterruptedException {
        start();
        tapTab(1);
        Intent intent = tapRow(R.id.comptition_listView, 0);
        // The expected address is built from server.base() because the server binds a free port on
        // each run.
        assertEquals(server.base() + "/sai/1", intent.getStringExtra("webUrl"));
        PublicWebViewActivity web = Robolectric.buildActivity(PublicWebViewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.public_webView_webView);
        assertEquals(server.base() + "/sai/1", shadowOf(webView).getLastLoadedUrl());
        // The page's back view must finish the web activity.
        web.findViewById(R.id.public_webView_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void trainRowOpensItsPage() throws InterruptedException {
        start();
        tapTab(2);
        // Tab 2 is the training page; clicking its row at position 1 must open the web activity on
        // the /peixun/2 address.
        Intent intent = tapRow(R.id.train_fragment_listView, 1);
        assertEquals(PublicWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.base() + "/peixun/2", intent.getStringExtra("webUrl"));
    }

    @Test
    public void unreachableServerLeavesTheListEmpty() throws InterruptedException {
        // The server is stopped before the activity starts, so the request fails. About one second
        // of draining (20 × 50 ms) must still leave the list without an adapter. A fixed wait is
        // used because no condition ever becomes true.
        server.stop();
        start();
        tapTab(1);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNull(((ListView) activity.findViewById(R.id.comptition_listView)).getAdapter());
    }
}
