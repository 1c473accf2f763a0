package com.ixridex.surahyaseenlocalized.util;

import android.content.Context;

/**
 * Holds the application context that PreferenceUtil reads when it is first loaded, and the
 * selections that PreferenceUtil's getters write through to.
 */
public class Util {

    /**
     * These start at 0 and change when a PreferenceUtil getter writes through or code assigns them
     * directly.
     */
    public static int SELECTED_TRANSLATION;
    public static int SELECTED_TRANSLATION2;
    public static int SELECTED_VERSE;
    public static int SELECTED_RECITER;
    public static int SELECTED_RECITER_TRANSLATION;

    /**
     * Null until App.onCreate runs, so code loaded earlier, as under plain JUnit, sees no context.
     */
    private static Context context;

    public static void setContext(Context appContext){
        context = appContext;
    }

    public static Context getContext(){
        return context;
    }
}
