/*
 * Turns a tap on the lb_list_v row into a magnet-link lookup. The click listener forwards to
 * handleClick, which reads the row's data through sj.lb(view).lbcfsj(-1). It builds a request from
 * main.bt_url, home.sou and that data inside a Thread object handed to gj.xc. The reply is checked
 * inside Runnables passed to gj.jmxc. On a match the link is written to the shared home.magnet
 * field before the wb7 view is clicked in code.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class lb_list4 extends iActivity {

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View viewParam) {
            handleClick(viewParam);
        }
    };

    public final lb_list4 lei = this;
    public final lb_list4 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lb_list4);
        _$_viewAutomaticSettingEvent();
    }

    // Requests the magnet link for the tapped item and opens it via the wb7 view.
    private void handleClick(View view) {
        // itemIds is final so the anonymous Thread below can capture it; its string form becomes
        // the getids value.
        final Object itemIds = sj.lb(view).lbcfsj(-1);
        gj.sc(itemIds);
        gj.xc(new Thread() {
            @Override
            public void run() {
                // home.sou goes through Uri.encode, so a space becomes %20, but itemIds is
                // appended as is; urlbt, page=1 and laste=0 are fixed for this list.
                String requestUrl = main.bt_url + "index.php?search=" + Uri.encode(home.sou) + "&urlbt=fitacg.com" + "&page=1&laste=0" + "&getids=" + itemIds;
                final String response = wl.hq(requestUrl, "utf8");
                gj.sc(response);
                // A reply that zf.dy matches against the empty string or against null takes this
                // branch; any other reply goes on to the prefix check.
                if (zf.dy(response, "") || zf.dy(response, null)) {
                    gj.jmxc(new Runnable() {
                        @Override
                        public void run() {
                            gj.ts("未知错误");
                        }
                    });
                } else {
                    gj.jmxc(new Runnable() {
                        @Override
                        public void run() {
                            // If the prefix is missing, the reply holds no link and wb7 is not
                            // clicked.
                            if (zf.ckt(response, "magnet:?xt=urn:btih:")) {
                                // zf.th gets the prefix and an empty string; home.magnet must be
                                // assigned before performClick on the next line so anything the
                                // click triggers sees this value, not an earlier one.
                                home.magnet = zf.th(response, "magnet:?xt=urn:btih:", "");
                                st.wb(R.id.wb7).v.performClick();
                            } else {
                                gj.ts("未知错误");
                            }
                        }
                    });
                }
            }
        });
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        // The cast to LinearLayout requires R.id.lb_list_v to be a LinearLayout in the layout set
        // in onCreate, or this throws ClassCastException.
        LinearLayout row = (LinearLayout) findViewById(activity,view, R.id.lb_list_v);
        row.setOnClickListener(clickListener);

        // Runs only after the row listener is attached.
        __layoutIsLoaded(activity,view);
    }


    
}
