/*
 * Hands the application to AdibAd.init when the process starts, before any activity.
 */
package com.pelsavel.dare.truth;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdibAd.init(this);
    }
}
