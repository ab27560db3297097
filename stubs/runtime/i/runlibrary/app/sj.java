// Stand-in for the screen runtime's sj (not the real library): SQLite databases, list-row data and units.
package i.runlibrary.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class sj {
	private final AppInfo i;

	sj(AppInfo i) {
		this.i = i;
	}

	/** Opens the app's SQLite database of that name, creating it if absent. */
	public sjk sjk(String name) {
		return new sjk(i.activity.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
	}

	/** The data of the list row that holds v. */
	public lb lb(View v) {
		while (v != null && !(v.getTag() instanceof lb)) {
			ViewParent p = v.getParent();
			v = p instanceof View ? (View) p : null;
		}
		return v == null ? null : (lb) v.getTag();
	}

	public zh zh(Integer px) {
		return new zh(px);
	}

	/** The app passes SQL fragments (columns, values, conditions); they are used as given. */
	public static class sjk {
		private final SQLiteDatabase db;
		private final List<Cursor> cursors = new ArrayList<>();

		sjk(SQLiteDatabase db) {
			this.db = db;
		}

		public void cjsjb(String table, String columns) {
			db.execSQL("create table if not exists " + table + "(" + columns + ")");
		}

		public cxsj cxsj(String sql) {
			return cursor(db.rawQuery(sql, null));
		}

		public cxsj cxsj(String table, String columns, String where) {
			return cursor(db.query(table, columns.split(","), where, null, null, null, null));
		}

		private cxsj cursor(Cursor c) {
			cursors.add(c);
			return new cxsj(c);
		}

		public void cjsj(String table, String columns, String values) {
			db.execSQL("insert into " + table + "(" + columns + ") values(" + values + ")");
		}

		public void gxsj(String table, String set, String where) {
			db.execSQL("update " + table + " set " + set + " where " + where);
		}

		/** Closes the database and the query results read from it. */
		public void sfsjk() {
			for (Cursor c : cursors) {
				c.close();
			}
			db.close();
		}
	}

	public static class cxsj {
		private final Cursor c;

		cxsj(Cursor c) {
			this.c = c;
		}

		public boolean dyh() {
			return c.moveToFirst();
		}

		public boolean xyh() {
			return c.moveToNext();
		}

		public String sj(int column) {
			return c.getString(column);
		}
	}

	/** One list row: value k is shown in view ids[k]; the value under id -1 is the row's data. */
	public static class lb {
		public final int[] ids;
		public final Object[] values;

		public lb(int[] ids, Object[] values) {
			this.ids = ids;
			this.values = values;
		}

		public Object lbcfsj(int id) {
			for (int k = 0; k < ids.length; k++) {
				if (ids[k] == id) {
					return values[k];
				}
			}
			return null;
		}
	}

	public class zh {
		private final int px;

		zh(int px) {
			this.px = px;
		}

		public int pxzdp() {
			return Math.round(px / i.activity.getResources().getDisplayMetrics().density);
		}
	}
}
