package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class lb_list2 extends iActivity {

	public final lb_list2 lei = this;
	public final lb_list2 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.lb_list2);
		_$_viewAutomaticSettingEvent();

	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View p1) {
			lb_list2.this.handleMagnetClick(p1);
		}
	};

	/**
	 * The value can contain HTML-escaped "&amp;" separators. Only the text before the first one is
	 * kept, which drops trailing magnet parameters. The btih prefix is then removed as in lb_list.
	 */
	private void handleMagnetClick(View view) {    
		String input = String.valueOf(sj.lb(view).lbcfsj(-1));
        String[] parts = zf.fg(input,"&amp;");
		// If the split returns no pieces this indexing throws; an input with no "&amp;" stays
		// whole as parts[0].
		String magnetLink = parts[0];
		home.magnet = magnetLink;
		
	
		// 如果磁力链接包含指定前缀，则替换为空字符串
		if (zf.ckt( home.magnet, "magnet:?xt=urn:btih:")) {
			 home.magnet = zf.th(home.magnet, "magnet:?xt=urn:btih:", "");
		}
		st.wb(R.id.wb7).v.performClick();
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity $context, View $contentView) {

		LinearLayout lb_list2_v = (LinearLayout)findViewById($context, $contentView, R.id.lb_list2_v);

		lb_list2_v.setOnClickListener(onClickListener);    
		__layoutIsLoaded($context, $contentView);		
	}
}
