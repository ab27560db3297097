// Stand-in for the screen runtime's xt (not the real library): screen, installed apps, clipboard, keyboard.
package i.runlibrary.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class xt {
	private final AppInfo i;

	xt(AppInfo i) {
		this.i = i;
	}

	public pm pm() {
		return new pm();
	}

	/** The installed apps; system apps only when withSystem. */
	public yylb[] yylb(boolean withSystem) {
		PackageManager m = i.activity.getPackageManager();
		List<yylb> apps = new ArrayList<>();
		for (ApplicationInfo a : m.getInstalledApplications(0)) {
			if (withSystem || (a.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				yylb y = new yylb();
				y.bt = String.valueOf(a.loadLabel(m));
				y.tb = a.loadIcon(m);
				y.bm = a.packageName;
				apps.add(y);
			}
		}
		return apps.toArray(new yylb[0]);
	}

	public void jqbxr(String text) {
		ClipboardManager c = (ClipboardManager) i.activity.getSystemService(Context.CLIPBOARD_SERVICE);
		c.setPrimaryClip(ClipData.newPlainText(null, text));
	}

	/** Opens the app with that package name, when it has a launcher screen. */
	public void dkyy(Object packageName) {
		Intent t = i.activity.getPackageManager().getLaunchIntentForPackage(String.valueOf(packageName));
		if (t != null) {
			i.activity.startActivity(t);
		}
	}

	public void ycxnjp() {
		InputMethodManager m = (InputMethodManager) i.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		m.hideSoftInputFromWindow(i.activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	/** The screen's status bar: ztl is its height in pixels. */
	public class pm {
		public int ztl;

		pm() {
			Resources r = i.activity.getResources();
			int id = r.getIdentifier("status_bar_height", "dimen", "android");
			ztl = id > 0 ? r.getDimensionPixelSize(id) : 0;
		}

		/** Colours the status bar; mode 1 lays the content out under it. */
		public void ztl(String colour, int mode) {
			Window w = i.activity.getWindow();
			w.setStatusBarColor(Color.parseColor(colour));
			if (mode == 1) {
				w.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}
	}

	/** An installed app: its label, icon and package name. */
	public static class yylb {
		public String bt;
		public Drawable tb;
		public String bm;
	}
}
