/*
 * Activity that only shows the zytc layout, the one main inflates for its version dialog. It
 * attaches no listeners and only calls __layoutIsLoaded.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class zytc extends iActivity{
	public  final zytc lei=this;
	public  final zytc 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zytc);
		_$_viewAutomaticSettingEvent();
	}
	private void _$_viewAutomaticSettingEvent(){_$_viewAutomaticSettingEvent(this,null);}
	@Override public void _$_viewAutomaticSettingEvent(Activity a,View t){
	__layoutIsLoaded(a,t);
	}
}
