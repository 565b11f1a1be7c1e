/*
 * Runs AppInitializer with this Application once per process, after the framework's own onCreate.
 */
package com.Ralrevik.matka.Activity;

import android.app.Application;

import setup.AppInitializer;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppInitializer.initialize(this);
    }
}
