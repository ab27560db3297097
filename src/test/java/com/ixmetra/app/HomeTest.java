/*
 * Robolectric tests that drive the home activity through its own views and check what the app
 * shows, stores and starts. Each test resets the shared state, opens home through the launcher,
 * then types a query and fires the keyboard's search action, scrolls, clicks or presses keys, and
 * reads the results back. The five result adapters and home.magnet are static fields of home, so
 * tests inspect them directly and sometimes seed them. Rows are built by binding view holders
 * straight from an adapter, so a row can be read or clicked whether or not its page is on screen.
 * Every wait runs the main looper through Support's waitFor or idle while the app's threads talk
 * to StandInServer.
 */
package com.ixmetra.app;

import static com.ixmetra.app.Support.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import i.runlibrary.app.v.v7lb;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The home screen: search, paging, tabs, rows, the share menu, the download-app panel, the back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The toast that the paging test waits for when scrolling past the last page adds no rows.
     */
    static final String END = "已经到底啦(ー_ー)!!";
    /**
     * Set by open(); a test that never calls open leaves it null, so the helpers below would
     * throw.
     */
    home h;

    @Before
    public void setUp() throws Exception {
        // Runs before each test because the adapters, home.magnet and StandInServer's switches are
        // statics that would otherwise carry one test's values into the next.
        reset();
    }

    void open() {
        // Support.home() runs the launcher first and builds home from the intent it starts, so the
        // config the launcher loads is already in place.
        h = home().get();
    }

    void search(String text) {
        EditText e = h.findViewById(R.id.bjk1);
        e.setText(text);
        // Sending IME_ACTION_SEARCH goes through the box's editor-action listener, the same path
        // as the keyboard's search key.
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The five result lists, one per source, in page order. */
    static RecyclerView.Adapter list(int k) {
        // Index k picks the source: 0 to 4 match the hots, u9a9, btsow, fitacg and eosb rows
        // checked in the first test. The fields are read on every call, so an adapter the app
        // assigns later is still picked up.
        return new RecyclerView.Adapter[] {home.spq, home.spq2, home.spq3, home.spq4, home.spq5}[k];
    }

    View row(int k, int position) {
        // The pager is passed as parent only so the holder can be inflated; the row is a fresh
        // bound copy, not the view the list shows.
        return Support.row(list(k), h.findViewById(R.id.hdct1), position);
    }

    /** Row k of the download-app panel. */
    View app(int k) {
        // The panel's own list of download apps, separate from the five result lists.
        RecyclerView apps = h.findViewById(R.id.dbtc_v7lb1);
        return Support.row(apps.getAdapter(), apps, k);
    }

    RecyclerView showing(int id) {
        return h.findViewById(id);
    }

    /**
     * counts[k] is the wanted item count of list k, and only the first counts.length lists are
     * checked: waitRows(3) waits on list 0 alone, while waitRows(3, 4) also requires list 1 to
     * hold 4.
     */
    void waitRows(int... counts) {
        waitFor(() -> {
            for (int k = 0; k < counts.length; k++) {
                if (list(k).getItemCount() != counts[k]) {
                    return false;
                }
            }
            return true;
        });
    }

    static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView in that row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    String clip() {
        // getPrimaryClip gives null when nothing was copied, so this throws instead of returning
        // an empty string.
        return h.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    void scrollToEnd(RecyclerView list) {
        list.smoothScrollBy(0, 300);
        // The idle lets the smooth scroll run on the main looper; the paging tests rely on this
        // reaching the list's last row.
        idle(500);
    }

    @Test
    public void searchFillsEveryListWithItsSourcesFields() {
        open();
        InputMethodManager imm = h.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so the later check proves that searching hides it.
        imm.showSoftInput(h.findViewById(R.id.bjk1), 0);
        search("  开源电影 1080p ");
        waitRows(1, 1, 1, 1, 1);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        String name = "Tears of Steel 开源电影 1080p";
        // Each source fills different fields of its row: u9a9 alone shows a size, and btsow shows
        // a count instead of a date.
        View hots = row(0, 0), u9a9 = row(1, 0), btsow = row(2, 0), fitacg = row(3, 0), eosb = row(4, 0);
        assertEquals(name + "|2012-09-26", text(hots, R.id.wb1) + "|" + text(hots, R.id.wb2));
        assertEquals(name + "|1.2 GB|2012-09-26", text(u9a9, R.id.wb1) + "|" + text(u9a9, R.id.wb2) + "|" + text(u9a9, R.id.wb3));
        assertEquals(name + "|9", text(btsow, R.id.wb1) + "|" + text(btsow, R.id.wb2));
        assertEquals(name + "|2012-09-26", text(fitacg, R.id.wb1) + "|" + text(fitacg, R.id.wb2));
        assertEquals(name + "|2012-09-26", text(eosb, R.id.wb1) + "|" + text(eosb, R.id.wb2));
        assertFalse(((SwipeRefreshLayout) h.findViewById(R.id.xlsxkj1)).isRefreshing());

        // A query containing & must still reach the source and come back with its match in the
        // last list.
        search("r&d");
        waitRows(1, 1, 1, 1, 1);
        assertEquals("Blender R&D Showreel 2021", text(row(4, 0), R.id.wb1));
    }

    @Test
    public void shortQueryEmptiesTheListsAndSendsNothing() {
        open();
        search("ubuntu");
        waitRows(3, 3, 3, 3, 3);
        // The request count is taken after the first search settles, so any growth can only come
        // from the short query.
        int asked = StandInServer.requests.get();
        search(" a ");
        // The half-second idle gives any request thread time to run before the count is compared.
        idle(500);
        waitRows(0, 0, 0, 0, 0);
        assertEquals(asked, StandInServer.requests.get());
        assertFalse(home.mkg);
    }

    @Test
    public void scrollingToTheEndPagesAndRefreshReloadsPageOne() throws Exception {
        open();
        search("ubuntu");
        // Only list 0 is awaited; the other lists are not used here.
        waitRows(3);
        // fddzan1 is the button that scrolls the list back to the top, tested below; it stays
        // hidden while only page one is loaded.
        assertEquals(View.GONE, h.findViewById(R.id.fddzan1).getVisibility());
        scrollToEnd(showing(R.id.list_v7lb1));
        // The second page adds one row, 3 + 1 = 4, and the top button becomes visible.
        waitRows(4);
        assertEquals(View.VISIBLE, h.findViewById(R.id.fddzan1).getVisibility());
        assertEquals("Ubuntu 20.04 LTS Server amd64", text(row(0, 3), R.id.wb1));
        // Scrolling past page two brings no rows, only the END toast, and the count stays at 4.
        scrollToEnd(showing(R.id.list_v7lb1));
        waitFor(() -> END.equals(toast()));
        assertEquals(4, list(0).getItemCount());

        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it directly stands for the pull gesture. The test depends on androidx keeping that
        // field name.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(h.findViewById(R.id.xlsxkj1))).onRefresh();
        // 4 + 3 = 7: the three rows of page one are added after the four already shown, so
        // position 4 holds the first of them.
        waitRows(7);
        assertEquals("Ubuntu 22.04 LTS Desktop amd64", text(row(0, 4), R.id.wb1));
    }

    @Test
    public void failedPageLoadStepsBackSoTheSamePageIsAskedAgain() {
        open();
        search("ubuntu");
        waitRows(3, 3);
        h.<ViewPager>findViewById(R.id.hdct1).setCurrentItem(1);
        idle(100);
        // With failing set, StandInServer fails requests, so the page load for list 1 ends in the
        // network-error toast.
        StandInServer.failing = true;
        scrollToEnd(showing(R.id.list2_v7lb1));
        waitFor(() -> "网络错误".equals(toast()));
        StandInServer.failing = false;
        scrollToEnd(showing(R.id.list2_v7lb1));
        // List 1 gets the same row at position 3 that list 0's page two gave above, so after the
        // failure the same page was asked for again rather than the one after it. List 0 must
        // still hold 3.
        waitRows(3, 4);
        assertEquals("Ubuntu 20.04 LTS Server amd64", text(row(1, 3), R.id.wb1));
    }

    @Test
    public void tabsShowTheirPageHighlightTheLabelAndTheButtonScrollsToTop() {
        open();
        ViewPager pager = h.findViewById(R.id.hdct1);
        // Clicking the third tab label must move the pager to item 2.
        h.findViewById(R.id.xxbj10).performClick();
        idle(100);
        assertEquals(2, pager.getCurrentItem());
        int[] labels = {R.id.wb1, R.id.wb2, R.id.wb3, R.id.wb4, R.id.wb5, R.id.wb6};
        int[] marks = {R.id.kp2, R.id.kp3, R.id.kp4, R.id.kp5, R.id.kp6, R.id.kp7};
        for (int k = 0; k < 6; k++) {
            TextView l = h.findViewById(labels[k]);
            // Only the selected tab, index 2, is drawn in #1296db and bold with its marker shown;
            // every other label uses #7B17A8FF, is not bold and hides its marker.
            assertEquals(k == 2 ? Color.parseColor("#1296db") : Color.parseColor("#7B17A8FF"), l.getCurrentTextColor());
            assertEquals(k == 2, l.getTypeface() != null && l.getTypeface().getStyle() == Typeface.BOLD);
            assertEquals(k == 2 ? View.VISIBLE : View.GONE, h.findViewById(marks[k]).getVisibility());
        }
        h.findViewById(R.id.xxbj6).performClick();
        idle(100);
        assertEquals(0, pager.getCurrentItem());

        RecyclerView list = showing(R.id.list_v7lb1);
        // Forty rows make list 0 long enough to scroll, with no search needed.
        for (int k = 0; k < 40; k++) {
            home.spq.j(new int[] {R.id.wb1, R.id.wb2, -1}, new Object[] {"row " + k, "", ""});
        }
        home.spq.sx();
        idle(100);
        list.scrollToPosition(39);
        idle(100);
        assertTrue(list.canScrollVertically(-1));
        h.findViewById(R.id.fddzan1).performClick();
        // Three seconds lets the smooth scroll back to the top finish, after which the list cannot
        // scroll up.
        idle(3000);
        assertFalse(list.canScrollVertically(-1));
    }

    /** Clicks row 0 of list k and returns the magnet that it hands to the share menu. */
    String share(int k) {
        // Clearing the dialogs first means the dialog waited for below can only come from this
        // click.
        ShadowDialog.reset();
        row(k, 0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The tc_v view tells the share menu apart from any other dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tc_v));
        return home.magnet;
    }

    @Test
    public void eachRowKindHandsItsMagnetToTheShareMenu() {
        open();
        search("ubuntu");
        waitRows(3, 3, 3, 3, 3);
        String hash = share(0);
        // The magnet is 40 lowercase hex digits.
        assertTrue(hash, hash.matches("[0-9a-f]{40}"));
        for (int k = 1; k < 5; k++) {
            // Clearing magnet before each click keeps list 0's value from passing for a list that
            // sets nothing.
            home.magnet = null;
            assertEquals("list " + k, hash, share(k));
        }
        // Rows whose id the source no longer knows, then one whose lookup fails.
        for (v7lb.UserAdapter a : new v7lb.UserAdapter[] {home.spq3, home.spq4}) {
            // A fourth row, position 3, is appended to lists 2 and 3 with 999 as its data.
            a.j(new int[] {R.id.wb1, R.id.wb2, -1}, new Object[] {"gone", "", "999"});
            a.sx();
        }
        // Case 0 clicks list 2's added row, case 1 list 3's, and case 2 list 3's again with the
        // server failing. Each must give the unknown-error toast and open no dialog; toasts are
        // reset so the wait sees a new one.
        int[] lists = {2, 3, 3};
        for (int n = 0; n < 3; n++) {
            StandInServer.failing = n == 2;
            ShadowDialog.reset();
            ShadowToast.reset();
            row(lists[n], 3).performClick();
            waitFor(() -> "未知错误".equals(toast()));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    Dialog menu() {
        h.findViewById(R.id.wb7).performClick();
        // Reads the dialog straight after the click, so the menu must open synchronously.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shareMenuSharesCopiesAndOpensTheDownloader() {
        open();
        // magnet is set directly, so no search or row click is needed.
        home.magnet = "abc";
        Dialog d = menu();
        d.findViewById(R.id.tc_xxbj8).performClick();
        Intent chooser = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the hash put behind the magnet:?xt=urn:btih: prefix, inside a chooser
        // wrapping the send intent.
        assertEquals("magnet:?xt=urn:btih:abc", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(d.isShowing());

        menu().findViewById(R.id.xxbj6).performClick();
        assertEquals("magnet:?xt=urn:btih:abc", clip());
        // Copying reports through an alert dialog rather than a toast.
        assertEquals("已复制资源链接", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        d = menu();
        d.findViewById(R.id.xxbj9).performClick();
        // Opens the downloader page at the xzq_url the launcher loaded, and unlike sharing it
        // leaves the menu open.
        assertEquals("http://203.0.113.10/xzq.html", shadowOf(h).getNextStartedActivity().getDataString());
        assertTrue(d.isShowing());
    }

    @Test
    public void downloadWithAppShowsThePanelUntilAnAppIsSavedThenOpensIt() {
        // Apps are installed before home opens, so the panel's list can include them.
        install("迅雷", "com.example.thunder");
        open();
        home.magnet = "abc";
        View panel = h.findViewById(R.id.dbtc_v);
        assertEquals(View.GONE, panel.getVisibility());
        menu().findViewById(R.id.xxbj4).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // With no app saved, the download button only shows the panel and starts nothing.
        assertNull(shadowOf(h).getNextStartedActivity());

        // kg1 is the panel's switch; Support.reset leaves dbtc.kgs false, so this click turns it
        // on.
        h.findViewById(R.id.kg1).performClick();
        RecyclerView apps = h.findViewById(R.id.dbtc_v7lb1);
        waitFor(() -> apps.getAdapter().getItemCount() == 1);
        app(0).findViewById(R.id.xxbj1).performClick();
        // Choosing an app with the switch on rewrites info row 1 from the seeded com.bt,bt.apk,1
        // to the app's package with status 2.
        assertEquals("com.bt,com.example.thunder,2", info());
        // Drains the launch from the choice so the later check sees only the next start.
        shadowOf(h).getNextStartedActivity();
        // Clearing the clipboard makes the next clip check prove a fresh copy.
        h.getSystemService(ClipboardManager.class).setText("");

        home.magnet = "def";
        menu().findViewById(R.id.xxbj4).performClick();
        // With an app saved, the download button skips the panel, copies the new link and launches
        // that app directly.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("magnet:?xt=urn:btih:def", clip());
        assertEquals("com.example.thunder", shadowOf(h).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void panelListsDownloadAppsAndSavesTheChoiceOnlyWithTheSwitchOn() {
        install("迅雷", "com.example.thunder");
        install("ADM下载器", "com.example.adm");
        install("有种下", "com.example.yzx");
        install("计算器", "com.example.calc");
        open();
        home.magnet = "abc";
        RecyclerView apps = h.findViewById(R.id.dbtc_v7lb1);
        // Four apps are installed but only three are listed; the calculator is left out.
        waitFor(() -> apps.getAdapter().getItemCount() == 3);
        StringBuilder labels = new StringBuilder();
        for (int k = 0; k < 3; k++) {
            labels.append(text(app(k), R.id.wb1)).append(' ');
        }
        // The order of the rows is not fixed, so lookaheads check that all three labels appear in
        // any order.
        assertTrue(labels.toString(), labels.toString().matches("(?=.*迅雷 )(?=.*ADM下载器 )(?=.*有种下 ).*"));

        View off = app(0);
        off.findViewById(R.id.xxbj1).performClick();
        // With the switch off, choosing an app launches it and copies the link, yet info keeps the
        // seeded values.
        assertEquals("com.bt,bt.apk,1", info());
        String first = shadowOf(h).getNextStartedActivity().getComponent().getPackageName();
        // Which of the three apps is first is not known, only that it is one of those installed
        // here.
        assertTrue(first.startsWith("com.example."));
        assertEquals("magnet:?xt=urn:btih:abc", clip());

        h.findViewById(R.id.kg1).performClick();
        app(1).findViewById(R.id.xxbj1).performClick();
        String second = shadowOf(h).getNextStartedActivity().getComponent().getPackageName();
        assertEquals("com.bt," + second + ",2", info());

        View panel = h.findViewById(R.id.dbtc_v);
        panel.setVisibility(View.VISIBLE);
        // Clicking the panel's own area hides it.
        panel.performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsLeaves() {
        open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        h.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出软件", toast());
        assertFalse(h.isFinishing());
        // The second press comes with no idle in between, well inside the 1.5 s the name allows,
        // and finishes the screen.
        h.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(h.isFinishing());

        home later = home().get();
        waitFor(() -> "true".equals(modular.signout));
        later.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // A new screen keeps its own count, so the first screen's press does not carry over and
        // one press leaves it open.
        assertFalse(later.isFinishing());
    }
}
