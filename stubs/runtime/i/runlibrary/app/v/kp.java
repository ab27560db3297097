// Stand-in for the screen runtime's kp wrapper (not the real library): a marker view.
package i.runlibrary.app.v;

import android.view.View;

public class kp extends kj {
	public kp(View v) {
		super(v);
	}
}
