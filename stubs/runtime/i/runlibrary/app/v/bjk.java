// Stand-in for the screen runtime's bjk wrapper (not the real library): an edit box.
package i.runlibrary.app.v;

import android.widget.EditText;

public class bjk extends kj {
	public bjk(EditText v) {
		super(v);
	}

	public String zf() {
		return ((EditText) v).getText().toString();
	}
}
