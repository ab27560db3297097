// Stand-in for the screen runtime's xlsxkj wrapper (not the real library): a pull-to-refresh layout.
package i.runlibrary.app.v;

import android.graphics.Color;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class xlsxkj extends kj {
	public xlsxkj(SwipeRefreshLayout v) {
		super(v);
	}

	/** The spinner's colour. */
	public void jdtys(String colour) {
		((SwipeRefreshLayout) v).setColorSchemeColors(Color.parseColor(colour));
	}

	/** Shows or stops the spinner. */
	public void kg(boolean on) {
		((SwipeRefreshLayout) v).setRefreshing(on);
	}
}
