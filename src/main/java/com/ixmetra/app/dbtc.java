/*
 * Shows a screen with one switch. On each click, the switch's checked state is copied into the
 * static kgs flag, which dblist reads to decide whether to write to its database.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import i.app.iActivity;

public class dbtc extends iActivity {
	
	private View.OnClickListener switchClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			onSwitchClick(v);
		}
	};
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override public void _$_viewAutomaticSettingEvent(Activity $activity, View $v) {
		((SwitchCompat)findViewById($activity, $v, R.id.kg1)).setOnClickListener(
			switchClickListener
		);
		__layoutIsLoaded($activity, $v);
	}
	
	public final dbtc lei = this;
	public final dbtc 类 = this;
	
	
	/**
	 * Static, so the value outlives this activity and is shared with other screens; it stays false
	 * until the switch is first clicked.
	 */
	public static boolean kgs;
	
	@Override
	public void onCreate(Bundle _bundle) {
		super.onCreate(_bundle);
		setContentView(R.layout.dbtc);
		_$_viewAutomaticSettingEvent();
		
		
		
	}
	
	
	private void onSwitchClick(View _view) {
		boolean _checked;
		_checked =  st.kg(R.id.kg1).xzzt();
		if (_checked) {
			kgs = _checked;
		} else {
			kgs = _checked;
		}
	}
}
