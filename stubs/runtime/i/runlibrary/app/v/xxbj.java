// Stand-in for the screen runtime's xxbj wrapper (not the real library): a linear layout.
package i.runlibrary.app.v;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class xxbj extends kj {
	public xxbj(LinearLayout v) {
		super(v);
	}

	/** Sets the height, given in dp ("24dp"). */
	public void g(String height) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		p.height = Math.round(Float.parseFloat(height.replace("dp", "")) * v.getResources().getDisplayMetrics().density);
		v.setLayoutParams(p);
	}
}
