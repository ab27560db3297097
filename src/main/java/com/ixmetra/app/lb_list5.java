/*
 * Copies the tapped row's data into the shared home.magnet field and clicks the wb7 view in code,
 * with no network request. The row listener is attached to R.id.lb_list2_v once onCreate has set
 * the lb_list5 layout.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class lb_list5 extends iActivity {

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View viewParam) {
            handleClick(viewParam);
        }
    };

    public final lb_list5 lei = this;
    public final lb_list5 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lb_list5);
        _$_viewAutomaticSettingEvent();
    }

    // The item's data is already the magnet link; open it via the wb7 view.
    private void handleClick(View view) {
        Object itemData = sj.lb(view).lbcfsj(-1);
        // String.valueOf turns a null item into the text "null" rather than throwing; the
        // assignment must come before performClick.
        home.magnet = String.valueOf(itemData);
        st.wb(R.id.wb7).v.performClick();
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {

        LinearLayout row = (LinearLayout) findViewById(activity,view, R.id.lb_list2_v);
        row.setOnClickListener(clickListener);

        __layoutIsLoaded(activity,view);
    }


    
}
