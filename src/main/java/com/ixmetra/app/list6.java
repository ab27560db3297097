/*
 * Sets the list6 layout in onCreate and runs the shared setup path. That path attaches no
 * listeners and only calls __layoutIsLoaded, so this screen has no event handling of its own.
 */
package com.ixmetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class list6 extends iActivity {


    public final list6 lei = this;
    public final list6 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list6);
        _$_viewAutomaticSettingEvent();
    }


    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {

        __layoutIsLoaded(activity,view);
    }


    
}
