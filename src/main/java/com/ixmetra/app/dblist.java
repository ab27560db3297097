/*
 * Shows a screen whose one row, when clicked, hands a magnet link built from home.magnet and the
 * row's value to xt. When dbtc's static switch flag is on, it first records that value in iapp.db.
 * onCreate must load the layout before wiring the listener, because wiring looks the row up by id.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.sj.cxsj;
import i.runlibrary.app.sj.sjk;

public class dblist extends iActivity {
	
	private View.OnClickListener rowClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			onRowClick(v);
		}
	};
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override public void _$_viewAutomaticSettingEvent(Activity $activity, View $v) {
		((LinearLayout)findViewById($activity, $v, R.id.xxbj1)).setOnClickListener(
			rowClickListener
		);
		__layoutIsLoaded($activity, $v);
	}
	
	public final dblist lei = this;
	public final dblist 类 = this;
	
	
	
	@Override
	public void onCreate(Bundle _bundle) {
		super.onCreate(_bundle);
		setContentView(R.layout.dblist);
		_$_viewAutomaticSettingEvent();
		
		
		
	}
	
	
	private void onRowClick(View _view) {
		Object _packageName;
		// The value is read from the view that fired the click, not from a stored field.
		_packageName =  sj.lb(_view).lbcfsj(-1);
		// kgs changes only through dbtc's switch and starts false, so the database step is skipped
		// until that screen's switch has been turned on.
		if (com.ixmetra.app.dbtc.kgs) {
			sjk _database = sj.sjk("iapp.db");
			_database.gxsj("info", "status=2", "_id=1");
			// Quotes are doubled so the file name stays a single SQL string literal
			_database.gxsj("info", "filename='" + String.valueOf(_packageName).replace("'", "''") + "'", "_id=1");
			cxsj _cursor = _database.cxsj("info", "_id,url,filename,status", null);
			// Prints every info row as id, file name, url and status run together.
			while (_cursor.xyh()) {
				gj.sc(":" + _cursor.sj(0) + ", " + _cursor.sj(2) + _cursor.sj(1) + _cursor.sj(3));
			}
			xt.jqbxr("magnet:?xt=urn:btih:" + com.ixmetra.app.home.magnet);
			xt.dkyy(_packageName);
		} else {
			xt.jqbxr("magnet:?xt=urn:btih:" + com.ixmetra.app.home.magnet);
			xt.dkyy(_packageName);
		}
	}
}
