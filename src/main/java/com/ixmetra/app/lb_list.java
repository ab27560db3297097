/*
 * Row activity whose root view, when clicked, takes the clicked row's -1 value into home.magnet
 * and then clicks R.id.wb7.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class lb_list extends iActivity {

	public final lb_list lei = this;
	public final lb_list 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.lb_list);
		_$_viewAutomaticSettingEvent();

	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View p1) {
			lb_list.this.handleMagnetClick(p1);
		}
	};

	private void handleMagnetClick(View view) {    
		// The httpsb searches put a hash, magnet, link, id or poster in this slot. String.valueOf
		// gives "null" for a null value.
		String magnetLink = String.valueOf(sj.lb(view).lbcfsj(-1));
		home.magnet = magnetLink;
		
	
		// 如果磁力链接包含指定前缀，则替换为空字符串
		if (zf.ckt( home.magnet, "magnet:?xt=urn:btih:")) {
			 home.magnet = zf.th(home.magnet, "magnet:?xt=urn:btih:", "");
		}
		// Clicked last, so wb7's handler sees the new home.magnet.
		st.wb(R.id.wb7).v.performClick();
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity $context, View $contentView) {

		LinearLayout lb_list_v = (LinearLayout)findViewById($context, $contentView, R.id.lb_list_v);

		lb_list_v.setOnClickListener(onClickListener);    
		__layoutIsLoaded($context, $contentView);		
	}
}
