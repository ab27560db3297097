// Stand-in for the screen runtime's xdbj wrapper (not the real library): a relative layout that sub-screens are loaded into.
package i.runlibrary.app.v;

import android.widget.RelativeLayout;

import i.runlibrary.app.AppInfo;

public class xdbj extends kj {
	private final AppInfo i;

	public xdbj(AppInfo i, RelativeLayout v) {
		super(v);
		this.i = i;
	}

	/** Adds layouts[k] run by screens[k] over what the layout holds. */
	public void jm(Class[] screens, int[] layouts) {
		for (int k = 0; k < layouts.length; k++) {
			((RelativeLayout) v).addView(i.screen(screens[k], layouts[k], (RelativeLayout) v));
		}
	}
}
