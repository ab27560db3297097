// Stand-in for the screen runtime's st (not the real library): view lookups, dialogs and notices.
package i.runlibrary.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.fddzan;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.kg;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xdbj;
import i.runlibrary.app.v.xlsxkj;
import i.runlibrary.app.v.xxbj;

public class st {
	private final AppInfo i;

	st(AppInfo i) {
		this.i = i;
	}

	/** The view with that id in v when given, else in the activity, else in one of its pager pages. */
	private View find(View v, int id) {
		if (v != null) {
			return v.findViewById(id);
		}
		View f = i.activity.findViewById(id);
		for (int k = 0; f == null && k < i.pages.size(); k++) {
			f = i.pages.get(k).findViewById(id);
		}
		return f;
	}

	public wb wb(int id) {
		return wb(null, id);
	}

	public wb wb(View v, int id) {
		return new wb((TextView) find(v, id));
	}

	public xxbj xxbj(int id) {
		return xxbj(null, id);
	}

	public xxbj xxbj(View v, int id) {
		return new xxbj((LinearLayout) find(v, id));
	}

	public v7lb v7lb(int id) {
		return v7lb(null, id);
	}

	public v7lb v7lb(View v, int id) {
		return new v7lb(i, (RecyclerView) find(v, id));
	}

	public xlsxkj xlsxkj(int id) {
		return xlsxkj(null, id);
	}

	public xlsxkj xlsxkj(View v, int id) {
		return new xlsxkj((SwipeRefreshLayout) find(v, id));
	}

	public kp kp(int id) {
		return new kp(find(null, id));
	}

	public fddzan fddzan(int id) {
		return new fddzan(find(null, id));
	}

	public hdct hdct(int id) {
		return new hdct(i, (ViewPager) find(null, id));
	}

	public xdbj xdbj(int id) {
		return new xdbj(i, (RelativeLayout) find(null, id));
	}

	public bjk bjk(int id) {
		return new bjk((EditText) find(null, id));
	}

	public kg kg(int id) {
		return new kg((CompoundButton) find(null, id));
	}

	public AlertDialog tc(String title, View v) {
		return new AlertDialog.Builder(i.activity).setTitle(title).setView(v).show();
	}

	public AlertDialog tc(String title, String message) {
		return new AlertDialog.Builder(i.activity).setTitle(title).setMessage(message).show();
	}

	public AlertDialog tc(Object icon, String title, String message, String yes, String no,
			DialogInterface.OnClickListener onYes, DialogInterface.OnClickListener onNo) {
		AlertDialog.Builder b = new AlertDialog.Builder(i.activity).setTitle(title).setMessage(message)
				.setPositiveButton(yes, onYes).setNegativeButton(no, onNo);
		if (icon instanceof Drawable) {
			b.setIcon((Drawable) icon);
		}
		return b.show();
	}

	/** A short notice to the user about the view with that id. */
	public void tctx(int viewId, String text, int length) {
		Toast.makeText(i.activity, text, length).show();
	}
}
