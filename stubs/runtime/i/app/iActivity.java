// Stand-in for the screen runtime's iActivity (not the real library): the base of every screen class.
package i.app;

import android.app.Activity;
import android.view.View;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

public class iActivity extends Activity {
	public AppInfo _APPINFO;
	public gj gj;
	public st st;
	public sj sj;
	public zf zf;
	public xt xt;
	public wl wl;

	public iActivity() {
		__attach(new AppInfo(this));
	}

	/** Points this screen's helpers at the activity of info: a sub-screen acts on its host's. */
	public void __attach(AppInfo info) {
		_APPINFO = info;
		gj = info.gj;
		st = info.st;
		sj = info.sj;
		zf = info.zf;
		xt = info.xt;
		wl = info.wl;
	}

	/** Looks the id up in v when one is given (a sub-screen's layout), else in the activity. */
	public View findViewById(Activity a, View v, int id) {
		return v != null ? v.findViewById(id) : a.findViewById(id);
	}

	/** Binds the screen's listeners; each screen overrides it. */
	public void _$_viewAutomaticSettingEvent(Activity a, View v) {
	}

	/** Called last, once the screen's listeners are bound. */
	public void __layoutIsLoaded(Activity a, View v) {
	}
}
