/*
 * Wires the list_v7lb1 RecyclerView and the xlsxkj1 SwipeRefreshLayout of the list layout to
 * home.httpsv.hots. A pull-to-refresh calls it with (true, 0, true); a scroll that comes to rest
 * at the bottom calls it with (false, 1, false). Scroll stops also toggle the shared home.fddzan2
 * view. Listeners are registered in onCreate after setContentView, so the lookups find the
 * inflated views.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import i.app.iActivity;

public class list extends iActivity {

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            handleRefresh();
        }
    };
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerViewParam, int state) {
            handleScrollStateChanged(recyclerViewParam, state);
        }
        @Override
        public void onScrolled(RecyclerView recyclerViewParam, int dx, int dy) {
            handleScrolled(recyclerViewParam, dx, dy);
        }
    };

    public final list lei = this;
    public final list 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        _$_viewAutomaticSettingEvent();
    }

    /**
     * Called on every scroll step but left empty; all work waits for the idle state.
     */
    private void handleScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    // At the bottom: show the floating button and load the next page; at the top: hide it.
    private void handleScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Reacting only to SCROLL_STATE_IDLE means a fling that settles fires at most one call,
        // not one per dragging or settling event.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The bottom check runs first, so a list too short to scroll either way counts as
            // bottom and calls hots.
            if (!recyclerView.canScrollVertically(1)) {
                home.fddzan2.kjd(View.VISIBLE);
                home.httpsv.hots(false, 1, false);
            } else if (!recyclerView.canScrollVertically(-1)) {
                home.fddzan2.kjd(View.GONE);
            }
        }
    }

    private void handleRefresh() {
        home.httpsv.hots(true, 0, true);
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        // addOnScrollListener adds rather than replaces, so running this setup twice would call
        // handleScrollStateChanged twice per stop.
        RecyclerView liebiao = (RecyclerView) findViewById(activity,view, R.id.list_v7lb1);
        liebiao.addOnScrollListener(scrollListener);

        SwipeRefreshLayout xianshi = (SwipeRefreshLayout) findViewById(activity,view, R.id.xlsxkj1);
        xianshi.setOnRefreshListener(refreshListener);

        __layoutIsLoaded(activity,view);
    }


    
}
