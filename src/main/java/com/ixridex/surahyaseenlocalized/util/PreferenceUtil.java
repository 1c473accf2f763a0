/*
 * Stores and reads user settings (translation, verse, reciter, theme, script, font sizes, storage
 * path, rating prompt, notification flags, schedule times) in a single private SharedPreferences
 * file through paired static save and get methods. Every method uses the context captured once
 * from Util.getContext() when the class loads. If that context was null, saves do nothing and
 * getters return a local fallback or whatever Util already caches. The translation, second
 * translation, verse, reciter and reciter-translation getters also copy the loaded value into a
 * static field of Util, so other code can read the last loaded value there. All writes use
 * commit(), which writes synchronously and blocks the calling thread until the value reaches disk.
 */
package com.ixridex.surahyaseenlocalized.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceUtil {


    /**
     * Name of the preferences file that every method here opens; changing it would leave all
     * previously saved settings behind in the old file.
     */
    public static final String PREFS_PRIVATE = "PREFS_PRIVATE";

    /**
     * These strings are the keys values are persisted under, so editing any of them makes existing
     * installs fall back to the getter's default for that setting.
     */
    public static final String KEY_SELECTED_SURAH = "com.ixridex.surahmaryamurdu.KEY_SELECTED_SURAH";
    public static final String KEY_SELECTED_RECITER = "com.ixridex.surahmaryamurdu.KEY_SELECTED_RECITER";
    public static final String KEY_SELECTED_RECITER_TRANS = "com.ixridex.surahmaryamurdu.KEY_SELECTED_RECITER_TRANS";
    public static final String KEY_SELECTED_VERSE = "com.ixridex.surahmaryamurdu.KEY_SELECTED_VERSE";
    public static final String KEY_SELECTED_TRANSLATION = "com.ixridex.surahmaryamurdu.KEY_SELECTED_TRANSLATION";
    public static final String KEY_SELECTED_TRANSLATION2 = "com.ixridex.surahmaryamurdu.KEY_SELECTED_TRANSLATION2";
    public static final String KEY_THEME = "com.ixridex.surahmaryamurdu.KEY_THEME";
    public static final String KEY_SCRIPT = "com.ixridex.surahmaryamurdu.KEY_SCRIPT";
    public static final String KEY_SCRIPT_FONT_SIZE = "com.ixridex.surahmaryamurdu.KEY_SCRIPT_FONT_SIZE";
    public static final String KEY_SHOW_RATE = "com.ixridex.surahmaryamurdu.KEY_SHOW_RATE";
    public static final String KEY_TRANSLATION_FONT = "com.ixridex.surahmaryamurdu.KEY_TRANSLATION_FONT";
    public static final String KEY_TRANSLATION_FONT_SIZE = "com.ixridex.surahmaryamurdu.KEY_TRANSLATION_FONT_SIZE";
    public static final String KEY_RESUME_APP = "com.ixridex.surahmaryamurdu.KEY_RESUME_APP";
    public static final String KEY_SURAH_NAMES_LANGUAGE = "com.ixridex.surahmaryamurdu.KEY_SURAH_NAME_LANGUAGE";
    public static final String KEY_IS_SHOW_FRIDAY_NOTIFICATION = "com.ixridex.surahmaryamurdu.KEY_IS_SHOW_FRIDAY_NOTIFICATION";
    public static final String KEY_IS_SHOW_DAILY_NOTIFICATION = "com.ixridex.surahmaryamurdu.KEY_IS_SHOW_DAILY_NOTIFICATION";

    /**
     * Resolved once during class initialization and never reassigned, so Util must already hold a
     * context before PreferenceUtil is first touched; a null here lasts for the whole process and
     * turns every method into a no-op or fallback.
     */
    private static final Context context = Util.getContext();

    /**
     * Persists the chosen translation position; the same position comes back from
     * getSelectedTranslation on later launches.
     */
    public static void saveSelectedTranslation(int pos){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SELECTED_TRANSLATION, pos);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Defaults to 105 when nothing was saved; with no context, it returns the value already in
     * Util.SELECTED_TRANSLATION instead of reading storage.
     */
    public static int getSelectedTranslation(){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            Util.SELECTED_TRANSLATION = prefsPrivate.getInt(KEY_SELECTED_TRANSLATION, 105);
        }
        return Util.SELECTED_TRANSLATION;
    }

    /**
     * Stores the second translation independently of the first, under its own key.
     */
    public static void saveSelectedTranslation2(int pos){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SELECTED_TRANSLATION2, pos);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Defaults to -1 when nothing was saved, so callers must treat -1 as a real possible result
     * rather than a valid position.
     */
    public static int getSelectedTranslation2(){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            Util.SELECTED_TRANSLATION2 = prefsPrivate.getInt(KEY_SELECTED_TRANSLATION2, -1);
        }
        return Util.SELECTED_TRANSLATION2;
    }

    /**
     * Two different fallbacks: 30 when the key has never been written, but 0 when the context is
     * null, so a caller can receive a zero font size.
     */
    public static int getScriptFontSize(){
        int scriptFontSize = 0;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            scriptFontSize = prefsPrivate.getInt(KEY_SCRIPT_FONT_SIZE, 30);
        }
        return scriptFontSize;
    }

    /**
     * Saves the verse position that getSelectedVerse later restores.
     */
    public static void saveSelectedVerse(int pos){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SELECTED_VERSE, pos);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Defaults to 1 when no verse was saved; a null context returns the cached Util.SELECTED_VERSE
     * unchanged.
     */
    public static int getSelectedVerse(){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            Util.SELECTED_VERSE = prefsPrivate.getInt(KEY_SELECTED_VERSE, 1);
        }
        return Util.SELECTED_VERSE;
    }

    /**
     * Takes no argument and always writes the fixed value 56 under KEY_SELECTED_SURAH.
     */
    public static void saveSelectedSurah(){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SELECTED_SURAH, 56);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Any int is stored as given; no range is checked here, so bounds must be enforced by the
     * caller.
     */
    public static void saveScriptFontSize(int fontSize){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SCRIPT_FONT_SIZE, fontSize);
            prefsPrivateEditor.commit();
        }

    }

    /**
     * Defaults to 4 when no reciter was saved, and mirrors the result into Util.SELECTED_RECITER.
     */
    public static int getSelectedReciter(){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            Util.SELECTED_RECITER = prefsPrivate.getInt(KEY_SELECTED_RECITER, 4);
        }
        return Util.SELECTED_RECITER;
    }

    /**
     * Saves under KEY_SELECTED_RECITER, which is separate from the reciter-translation key.
     */
    public static void saveSelectedReciter(int reciterPos){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SELECTED_RECITER, reciterPos);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Defaults to 15 when unset and mirrors the result into Util.SELECTED_RECITER_TRANSLATION.
     */
    public static int getSelectedReciterTrans(){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            Util.SELECTED_RECITER_TRANSLATION = prefsPrivate.getInt(KEY_SELECTED_RECITER_TRANS, 15);
        }
        return Util.SELECTED_RECITER_TRANSLATION;
    }

    public static void saveSelectedReciterTrans(int reciterPos){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SELECTED_RECITER_TRANS, reciterPos);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * The fallback differs by path: 1 when the context is null, but 4 when the key is simply
     * unset.
     */
    public static int getSelectedTheme(){
        int theme = 1;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            theme = prefsPrivate.getInt(KEY_THEME, 4);
        }
        return theme;
    }

    public static void saveSelectedTheme(int theme){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_THEME, theme);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Same split as the theme: 1 without a context, 4 on a fresh install.
     */
    public static int getSelectedScript(){
        int script = 1;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            script = prefsPrivate.getInt(KEY_SCRIPT, 4);
        }
        return script;
    }

    public static void saveSelectedScript(int script){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SCRIPT, script);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Returns 1 without a context but 2 when no language was stored.
     */
    public static int getSurahNamesLanguage(){
        int language = 1;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            language = prefsPrivate.getInt(KEY_SURAH_NAMES_LANGUAGE, 2);
        }
        return language;
    }

    /**
     * Named set rather than save, but it commits exactly like the other savers.
     */
    public static void setSurahNamesLanguage(int language){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_SURAH_NAMES_LANGUAGE, language);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Defaults to 24 when unset, and to 0 when the context is null.
     */
    public static int getTranslationFontSize(){
        int fontSize = 0;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            fontSize = prefsPrivate.getInt(KEY_TRANSLATION_FONT_SIZE, 24);
        }
        return fontSize;
    }

    public static void saveTranslationFontSize(int fontSize){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_TRANSLATION_FONT_SIZE, fontSize);
            prefsPrivateEditor.commit();
        }

    }

    /**
     * Both fallbacks are 0, so an unset font and a missing context cannot be told apart.
     */
    public static int getFont(){
        int font = 0;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            font = prefsPrivate.getInt(KEY_TRANSLATION_FONT, 0);
        }
        return font;
    }

    /**
     * Writes under KEY_TRANSLATION_FONT, the same key getFont reads.
     */
    public static void saveFont(int font){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_TRANSLATION_FONT, font);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Returns null when the context is null but an empty string when no path was saved, so callers
     * have to handle both as meaning no custom path.
     */
    public static String getCustomStoragePath(){
        String customPath = null;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            // Uses a bare key literal instead of one of the constants above; saveCustomStoragePath
            // must use the identical string.
            customPath = prefsPrivate.getString("custom_storage_path", "");
        }
        return customPath;
    }

    /**
     * Whatever string is passed is stored without checking whether the path exists.
     */
    public static void saveCustomStoragePath(String path){
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putString("custom_storage_path", path);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Flag read back by getShowRate; it defaults to true until this stores false.
     */
    public static void setShowRate(boolean isShow){
        if (context != null) {
            SharedPreferences prefsPrivate =
                    context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putBoolean(KEY_SHOW_RATE, isShow);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * True on both fallback paths, so with no saved value and no context the result is still true.
     */
    public static boolean getShowRate(){
        boolean showRate = true;
        if (context != null) {
            SharedPreferences prefsPrivate =
                    context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            showRate = prefsPrivate.getBoolean(KEY_SHOW_RATE, true);
        }
        return  showRate;
    }

    /**
     * Returns true on a fresh install but false when the context is null, so a missing context
     * silently disables this notification.
     */
    public static boolean isShowFridayNotification(){
        boolean isShow = false;
        if (context != null) {
            SharedPreferences prefsPrivate =
                    context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            isShow = prefsPrivate.getBoolean(KEY_IS_SHOW_FRIDAY_NOTIFICATION, true);
        }
        return  isShow;
    }

    /**
     * Commits the Friday notification choice under its own key, independent of the daily flag.
     */
    public static void setIsShowFridayNotification(boolean isShow){
        if (context != null) {
            SharedPreferences prefsPrivate =
                    context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putBoolean(KEY_IS_SHOW_FRIDAY_NOTIFICATION, isShow);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Same pattern as the Friday flag: true when unset, false when no context is available.
     */
    public static boolean isShowDailyNotification(){
        boolean isShow = false;
        if (context != null) {
            SharedPreferences prefsPrivate =
                    context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            isShow = prefsPrivate.getBoolean(KEY_IS_SHOW_DAILY_NOTIFICATION, true);
        }
        return  isShow;
    }

    /**
     * Stores the daily notification choice read back by isShowDailyNotification.
     */
    public static void setIsShowDailyNotification(boolean isShow){
        if (context != null) {
            SharedPreferences prefsPrivate =
                    context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putBoolean(KEY_IS_SHOW_DAILY_NOTIFICATION, isShow);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Returns the weekly time string exactly as saved; its format is whatever
     * saveWeeklyScheduleTime was given. The result is null without a context and an empty string
     * when unset.
     */
    public static String getWeeklyScheduleTime(){
        String time = null;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            time = prefsPrivate.getString("com.ixridex.surahmaryamurdu.weekly_schedule_time", "");
        }
        return time;
    }

    /**
     * Logs the incoming value before storing it; the key literal must match the one in
     * getWeeklyScheduleTime.
     */
    public static void saveWeeklyScheduleTime(String time){
        if (context != null) {
            Log.i("PreferenceUtil", "time "+time);
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putString("com.ixridex.surahmaryamurdu.weekly_schedule_time", time);
            prefsPrivateEditor.commit();
        }
    }

    /**
     * Mirrors getWeeklyScheduleTime under a separate daily key, with the same null-versus-empty
     * fallbacks.
     */
    public static String getDailyScheduleTime(){
        String time = null;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            time = prefsPrivate.getString("com.ixridex.surahmaryamurdu.daily_schedule_time", "");
        }
        return time;
    }

    /**
     * Logs the value, then commits it under the daily key read by getDailyScheduleTime.
     */
    public static void saveDailyScheduleTime(String time){
        if (context != null) {
            Log.i("PreferenceUtil", "time "+time);
            SharedPreferences prefsPrivate = context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putString("com.ixridex.surahmaryamurdu.daily_schedule_time", time);
            prefsPrivateEditor.commit();
        }
    }
}
