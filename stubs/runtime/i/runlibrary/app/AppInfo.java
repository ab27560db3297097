// Stand-in for the screen runtime's AppInfo (not the real library): the activity that a screen's helpers act on.
package i.runlibrary.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import i.app.iActivity;

public class AppInfo {
	public final Activity activity;
	/** Pager pages: st finds their views whether or not the pager holds them now. */
	public final List<View> pages = new ArrayList<>();
	public final gj gj = new gj(this);
	public final st st = new st(this);
	public final sj sj = new sj(this);
	public final zf zf = new zf();
	public final xt xt = new xt(this);
	public final wl wl = new wl(this);

	public AppInfo(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Inflates layout for parent and runs screen class c on it as a sub-screen of this activity:
	 * its listeners are bound and its helpers act here.
	 */
	public View screen(Class<?> c, int layout, ViewGroup parent) {
		View v = LayoutInflater.from(activity).inflate(layout, parent, false);
		try {
			iActivity s = (iActivity) c.getDeclaredConstructor().newInstance();
			s.__attach(this);
			s._$_viewAutomaticSettingEvent(activity, v);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return v;
	}
}
