// Stand-in for the screen runtime's v7lb wrapper (not the real library): a recycler view whose rows are sub-screens.
package i.runlibrary.app.v;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.sj;

public class v7lb extends kj {
	public final RecyclerView st;
	private final AppInfo i;

	public v7lb(AppInfo i, RecyclerView v) {
		super(v);
		this.i = i;
		st = v;
	}

	/** Sets an adapter of rowLayout rows, each run by rowScreen; a vertical list unless a layout manager is set. */
	public UserAdapter v7lbspq(Class rowScreen, int rowLayout) {
		UserAdapter a = new UserAdapter(i, rowScreen, rowLayout);
		if (st.getLayoutManager() == null) {
			st.setLayoutManager(new LinearLayoutManager(st.getContext()));
		}
		st.setAdapter(a);
		return a;
	}

	public static class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private final AppInfo i;
		private final Class<?> rowScreen;
		private final int rowLayout;
		private final List<sj.lb> rows = new ArrayList<>();

		UserAdapter(AppInfo i, Class<?> rowScreen, int rowLayout) {
			this.i = i;
			this.rowScreen = rowScreen;
			this.rowLayout = rowLayout;
		}

		/** Adds a row: values[k] shows in view ids[k] (text, or a Drawable in an image view); id -1 keeps it as the row's data. */
		public void j(int[] ids, Object[] values) {
			rows.add(new sj.lb(ids, values));
		}

		/** Shows the rows as they are now. */
		public void sx() {
			notifyDataSetChanged();
		}

		/** Empties the list. */
		public void sc() {
			rows.clear();
			notifyDataSetChanged();
		}

		@Override
		public int getItemCount() {
			return rows.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
			return new RecyclerView.ViewHolder(i.screen(rowScreen, rowLayout, parent)) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			sj.lb row = rows.get(position);
			holder.itemView.setTag(row);
			for (int k = 0; k < row.ids.length; k++) {
				View f = row.ids[k] == -1 ? null : holder.itemView.findViewById(row.ids[k]);
				if (f instanceof ImageView && row.values[k] instanceof Drawable) {
					((ImageView) f).setImageDrawable((Drawable) row.values[k]);
				} else if (f instanceof TextView) {
					((TextView) f).setText(String.valueOf(row.values[k]));
				}
			}
		}
	}
}
