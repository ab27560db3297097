package com.ixmetra.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

/**
 * The screen for one list row. Its click handler is attached to the lb_list3_v layout, not to each
 * child.
 */
public class lb_list3 extends iActivity {

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View viewParam) {
            handleClick(viewParam);
        }
    };

    /**
     * Both fields alias this instance, so anonymous inner classes can reach the activity without
     * qualifying this.
     */
    public final lb_list3 lei = this;
    public final lb_list3 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lb_list3);
        _$_viewAutomaticSettingEvent();
    }

    // Requests the magnet link for the tapped item and opens it via the wb7 view.
    private void handleClick(View view) {
        // Declared final because the worker Thread below captures it. It is appended to the query
        // string as-is, with no encoding.
        final Object itemIds = sj.lb(view).lbcfsj(-1);
        gj.sc(itemIds);
        gj.xc(new Thread() {
            @Override
            public void run() {
                // Only the getids value varies per click. The search term comes from home.sou and
                // is percent-encoded. page=1 and laste=0 are fixed.
                String requestUrl = main.bt_url + "index.php?search=" + Uri.encode(home.sou) + "&urlbt=btsow.mom" + "&page=1&laste=0&getids=" + itemIds;
                final String response = wl.hq(requestUrl, "utf8");
                gj.sc(response);
                // The response is checked against both "" and null. The wb7 click only runs when
                // neither matches.
                if (!zf.dy(response, "") && !zf.dy(response, null)) {
                    gj.jmxc(new Runnable() {
                        @Override
                        public void run() {
                            // Without the prefix the reply holds no link: wb7 is not clicked,
                            // so no older home.magnet is opened.
                            if (zf.ckt(response, "magnet:?xt=urn:btih:")) {
                                home.magnet = zf.th(response, "magnet:?xt=urn:btih:", "");
                                // Runs inside the gj.jmxc Runnable, so the click on wb7 is issued
                                // from there and not from the request thread.
                                st.wb(R.id.wb7).v.performClick();
                            } else {
                                gj.ts("未知错误");
                            }
                        }
                    });
                } else {
                    gj.jmxc(new Runnable() {
                        @Override
                        public void run() {
                            gj.ts("未知错误");
                        }
                    });
                }
            }
        });
    }

    /**
     * The no-arg overload passes a null view, so lookups resolve against this activity.
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        // The lookup uses R.id.lb_list3_v. A missing id makes the cast result null and the next
        // line throws.
        LinearLayout row = (LinearLayout) findViewById(activity,view, R.id.lb_list3_v);
        row.setOnClickListener(clickListener);

        // Called last, after the listener is attached.
        __layoutIsLoaded(activity,view);
    }


    
}
