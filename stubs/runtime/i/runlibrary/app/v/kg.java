// Stand-in for the screen runtime's kg wrapper (not the real library): a switch.
package i.runlibrary.app.v;

import android.widget.CompoundButton;

public class kg extends kj {
	public kg(CompoundButton v) {
		super(v);
	}

	/** Whether it is on. */
	public boolean xzzt() {
		return ((CompoundButton) v).isChecked();
	}
}
