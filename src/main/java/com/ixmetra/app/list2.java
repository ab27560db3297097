/*
 * Connects the list2_v7lb1 RecyclerView and the list2_xlsxkj1 SwipeRefreshLayout to
 * home.httpsv.u9a9. Pulling to refresh passes (true, 0, true), and coming to rest at the bottom
 * passes (false, 1, false). The same scroll stop sets the shared home.fddzan2 visible, and resting
 * at the top sets it gone. Setup runs from onCreate right after the list2 layout is set.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import i.app.iActivity;

public class list2 extends iActivity {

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

    public final list2 lei = this;
    public final list2 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list2);
        _$_viewAutomaticSettingEvent();
    }

    /**
     * Empty; every scroll step lands here, but only the idle state below does work.
     */
    private void handleScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    // At the bottom: show the floating button and load the next page; at the top: hide it.
    private void handleScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored, so each scroll that stops triggers at most one
        // u9a9 call.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With canScrollVertically(1) false the bottom is reached; because this is tested
            // before the top, a list that cannot scroll at all counts as bottom.
            if (!recyclerView.canScrollVertically(1)) {
                home.fddzan2.kjd(View.VISIBLE);
                home.httpsv.u9a9(false, 1, false);
            } else if (!recyclerView.canScrollVertically(-1)) {
                home.fddzan2.kjd(View.GONE);
            }
        }
    }

    private void handleRefresh() {
        home.httpsv.u9a9(true, 0, true);
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        RecyclerView liebiao = (RecyclerView) findViewById(activity,view, R.id.list2_v7lb1);
        // addOnScrollListener appends, so a second setup run would register this listener twice.
        liebiao.addOnScrollListener(scrollListener);

        SwipeRefreshLayout xianshi = (SwipeRefreshLayout) findViewById(activity,view, R.id.list2_xlsxkj1);
        xianshi.setOnRefreshListener(refreshListener);

        __layoutIsLoaded(activity,view);
    }


    
}
