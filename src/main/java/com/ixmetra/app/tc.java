/*
 * Activity whose whole tc_v layout acts as one tap target. Tapping anywhere on it passes View.GONE
 * to kjd on the static home.tcxdbj.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import i.app.iActivity;

public class tc extends iActivity{
	public  final tc lei=this;
	public  final tc 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tc);
		_$_viewAutomaticSettingEvent();
	}
	private View.OnClickListener tcClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            onTcClick(v);
        }
    };
	/**
	 * home.tcxdbj must already be non-null when this runs; the tapped view v is not used.
	 */
	private void onTcClick(View v){
		home.tcxdbj.kjd(View.GONE);
	}
	
	private void _$_viewAutomaticSettingEvent(){_$_viewAutomaticSettingEvent(this,null);}
	@Override public void _$_viewAutomaticSettingEvent(Activity a,View t){
	((RelativeLayout)findViewById(a,t,R.id.tc_v)).setOnClickListener(tcClickListener);
	__layoutIsLoaded(a,t);
	}
}
