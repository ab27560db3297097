/*
 * Robolectric tests of the launcher activity main, the error screen and the notice that home
 * shows, each run against StandInServer after Support.reset. The launcher loads its config from
 * the server, seeds row 1 of the info table once, and then starts home, or the error screen when
 * the config load fails or the active network is a VPN. The config version and brief decide
 * whether the update dialog, the update link or the home notice appear. Several tests end by
 * clicking a group link after noGroupApp; with no app to handle it the start throws on
 * Robolectric, so those tests pass only if the app does not let the exception escape.
 */
package com.ixmetra.app;

import static com.ixmetra.app.Support.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The launch: config, update dialog, error screen, home notice. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The group link the error screen and the home notice open; the update dialog opens the same
     * link with the number from its config.
     */
    static final String GROUP = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode";

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void launchSeedsInfoOnceLoadsConfigAndOpensHome() {
        main m = launch().get();
        assertEquals(home.class.getName(), started().getComponent().getClassName());
        // The launcher finishes itself once home is started.
        assertTrue(m.isFinishing());
        assertEquals("com.bt,bt.apk,1", info());
        assertEquals("http://203.0.113.10/", main.bt_url);
        assertEquals("http://203.0.113.10/xzq.html", main.xzq_url);
        // A second launch must not add a second info row, so the seed is written only once.
        launch();
        started();
        assertEquals(1, count());
    }

    static int count() {
        // Counts the rows of the app's info table in iapp.db.
        return (int) android.database.DatabaseUtils.queryNumEntries(
                RuntimeEnvironment.getApplication().openOrCreateDatabase("iapp.db", 0, null), "info");
    }

    @Test
    public void newerVersionShowsUpdateDialogWithItsButtons() {
        // A config version of 1.3, above the 1.2 that reset sets, makes the launcher show the
        // update dialog.
        StandInServer.ver = "1.3";
        main m = launch().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("版本:1.3", ((TextView) d.findViewById(R.id.wb3)).getText().toString());
        assertEquals("更新大小:6.5MB", ((TextView) d.findViewById(R.id.wb4)).getText().toString());
        assertEquals("-欢迎使用，本应用只搜索公开的资源。", ((TextView) d.findViewById(R.id.wb6)).getText().toString());
        d.findViewById(R.id.xxbj4).performClick();
        Intent group = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, group.getAction());
        assertEquals(GROUP.replace("123456789", "612345678"), group.getDataString());
        d.findViewById(R.id.xxbj10).performClick();
        assertEquals("http://203.0.113.10/app.apk", shadowOf(m).getNextStartedActivity().getDataString());
        // Unlike the plain launch, the launcher stays open while the update dialog is up.
        assertFalse(m.isFinishing());
        noGroupApp();
        // Must not throw now that no app handles the group link.
        d.findViewById(R.id.xxbj4).performClick();
    }

    /** From here on, starting an activity that no installed app handles throws, as on a device. */
    static void noGroupApp() {
        // Robolectric otherwise lets any intent start; with the check on, an unresolved one throws
        // ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void failedConfigLoadOpensErrorScreen() {
        StandInServer.failing = true;
        main m = launch().get();
        assertEquals(error.class.getName(), started().getComponent().getClassName());
        assertEquals("网络错误", toast());
        // A failed config load still finishes the launcher, after the network-error toast.
        assertTrue(m.isFinishing());
    }

    @Test
    public void activeVpnOpensErrorScreenAtLaunchAndWhenHomeRestarts() {
        // Home is built before the VPN is set up, so it can be restarted under the VPN later.
        ActivityController<home> h = home();
        vpn();
        int asked = StandInServer.requests.get();
        main m = launch().get();
        assertTrue(m.isFinishing());
        assertEquals(error.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // The request count is unchanged, so the VPN check runs before the config is requested.
        assertEquals(asked, StandInServer.requests.get());
        h.pause().stop().restart();
        assertEquals(error.class.getName(), shadowOf(h.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(h.get().isFinishing());
    }

    @Test
    public void errorScreenOpensGroupAndChecksForUpdateOnRestart() {
        ActivityController<error> c = Robolectric.buildActivity(error.class).setup();
        c.get().findViewById(R.id.an1).performClick();
        assertEquals(GROUP, shadowOf(c.get()).getNextStartedActivity().getDataString());

        // Neither a brief equal to the current version nor one that is not a number may start
        // anything or crash a thread; crash is the slot Support's uncaught-exception handler
        // fills.
        for (String brief : new String[] {"1.2", "abc"}) {
            StandInServer.brief = brief;
            int asked = StandInServer.requests.get();
            c.pause().stop().restart();
            // Waiting for a new request proves the restart checked for an update before the
            // results are judged.
            waitFor(() -> StandInServer.requests.get() > asked);
            idle(500);
            assertNull(shadowOf(c.get()).getNextStartedActivity());
            assertNull(crash);
        }

        StandInServer.brief = "1.3";
        c.pause().stop().restart();
        Intent link = started();
        // A brief of 1.3 opens the update link and shows the update toast.
        assertEquals("https://updates.example/app.apk", link.getDataString());
        assertEquals("有新版本，请更新", toast());
        noGroupApp();
        c.get().findViewById(R.id.an1).performClick();
    }

    @Test
    public void homeNoticeShowsBelowVersionOneOne() {
        for (String ver : new String[] {"1.1", "abc"}) {
            StandInServer.ver = ver;
            home();
            // Versions of 1.1 and abc show no notice.
            assertNull(ShadowDialog.getLatestDialog());
        }
        // With main.ver null and home built without the launcher, home must still open without a
        // notice.
        main.ver = null;
        Robolectric.buildActivity(home.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        StandInServer.ver = "1.0";
        home();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Version 1.0 brings the notice, with this title and message.
        assertEquals("欢迎使用，本应用只搜索公开的资源。", shadowOf(d).getMessage().toString());
        assertEquals("友情提示", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(GROUP, started().getDataString());
        noGroupApp();
        // Must not throw with no app to handle the group link.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
