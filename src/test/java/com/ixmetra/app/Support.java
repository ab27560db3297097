package com.ixmetra.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Steps shared by the tests: the stand-in servers, the app's threads, and what the app did. */
final class Support {
    private Support() {
    }

    /** What an app thread threw and did not catch; on Android that ends the app. */
    static volatile Throwable crash;

    /** Starts the stand-in servers and resets what a test may change, there and in the app's statics. */
    static void reset() throws Exception {
        crash = null;
        // An app thread's uncaught throwable is kept in crash for tests to check.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            crash = e;
            e.printStackTrace();
        });
        StandInServer.start();
        // Defaults that each test may change before launching.
        StandInServer.ver = "1.2";
        StandInServer.brief = "1.2";
        StandInServer.failing = false;
        dbtc.kgs = false;
        modular.signout = "true";
    }

    /** Runs the main looper, time moving on, until ok holds (10 s at most). */
    static void waitFor(BooleanSupplier ok) {
        // Each round sleeps 20 ms and moves the looper clock 100 ms: 500 rounds give about 10 s of
        // real time and 50 s of looper time.
        for (int k = 0; k < 500 && !ok.getAsBoolean(); k++) {
            idle(100);
        }
        // Checked once more so a condition met in the last round still passes.
        assertTrue("condition not reached", ok.getAsBoolean());
    }

    static void idle(long ms) {
        try {
            // App threads run on real time, so a fifth of ms is slept before the looper clock
            // moves ms: idle(500) sleeps 100 ms.
            Thread.sleep(ms / 5);
        } catch (InterruptedException e) {
            // Keeps the interrupt for the caller.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next activity that the app starts (waiting for its threads). */
    static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        // Peeked so the wait does not take the intent that is returned.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    static ActivityController<main> launch() {
        return Robolectric.buildActivity(main.class).setup();
    }

    /** The launcher started as the user starts it, then the home screen that it opens. */
    static ActivityController<home> home() {
        launch();
        Intent i = started();
        assertNotNull(i.getComponent());
        // The intent main started is passed on, extras included.
        return Robolectric.buildActivity(home.class, i).setup();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Row position of list a, made and bound as the list makes its rows. */
    static View row(RecyclerView.Adapter a, ViewGroup parent, int position) {
        // Bound outside a laid-out list, so tests can read any position.
        RecyclerView.ViewHolder h = a.createViewHolder(parent, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /** url, filename and status of row 1 of the app's info table. */
    static String info() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("iapp.db", 0, null);
        try (Cursor c = db.rawQuery("select url,filename,status from info where _id=1", null)) {
            // null when row 1 is absent.
            return c.moveToFirst() ? c.getString(0) + "," + c.getString(1) + "," + c.getString(2) : null;
        } finally {
            db.close();
        }
    }

    static void vpn() {
        ConnectivityManager m = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities c = ShadowNetworkCapabilities.newInstance();
        shadowOf(c).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(m).setNetworkCapabilities(m.getActiveNetwork(), c);
    }

    /** Installs an app with that label and a launcher screen. */
    static void install(String label, String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        // A label with no resources behind it.
        p.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager s = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        s.installPackage(p);
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        // A launcher activity, so the app counts as launchable.
        s.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        s.addIntentFilterForActivity(c, f);
    }
}
