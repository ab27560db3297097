// Stand-in for the screen runtime's fddzan wrapper (not the real library): a floating button.
package i.runlibrary.app.v;

import android.view.View;

public class fddzan extends kj {
	public fddzan(View v) {
		super(v);
	}
}
