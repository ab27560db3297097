// Stand-in for the screen runtime's kj wrapper (not the real library): the base of the view wrappers.
package i.runlibrary.app.v;

import android.view.View;

public class kj {
	public final View v;
	/** The view's events are set through sj, which is this wrapper. */
	public final kj sj = this;

	public kj(View v) {
		this.v = v;
	}

	/** 0 visible, 8 gone. */
	public void kjd(int visibility) {
		v.setVisibility(visibility);
	}

	public void dj(View.OnClickListener l) {
		v.setOnClickListener(l);
	}
}
