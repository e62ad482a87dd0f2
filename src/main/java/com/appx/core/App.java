/*
 * Runs before any activity starts, so the static context fields are set before the helpers read
 * them.
 */
package com.appx.core;

import android.app.Application;

import com.appx.core.utils.ResourceUtils;

import settings.AppSettings;

/** Hands the app's context to the static helpers that are called without one. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ResourceUtils.context = this;
        AppSettings.context = this;
    }
}
