// Stand-in for the screen runtime's wb wrapper (not the real library): a text view.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

public class wb extends kj {
	public wb(TextView v) {
		super(v);
	}

	public void zf(String text) {
		((TextView) v).setText(text);
	}

	public void zfys(String colour) {
		((TextView) v).setTextColor(Color.parseColor(colour));
	}

	/** "bold" or "normal". */
	public void szzx(String style) {
		((TextView) v).setTypeface(null, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
	}
}
