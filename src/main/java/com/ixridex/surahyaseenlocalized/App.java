package com.ixridex.surahyaseenlocalized;

import android.app.Application;

import com.ixridex.surahyaseenlocalized.util.Util;

/**
 * The app's start: hands the application context to Util before anything reads PreferenceUtil.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context rather than an Activity, since it is kept in a static field and
        // must outlive every screen.
        Util.setContext(getApplicationContext());
    }
}
