/*
 * Exercises PreferenceUtil in a plain JUnit run with no Android context. Values are saved first,
 * then each getter's result is compared with its fallback rather than with the saved value,
 * showing that the saves left nothing readable behind.
 */
package com.ixridex.surahyaseenlocalized.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Runs outside Robolectric, where no app starts, so Util.getContext() is null when PreferenceUtil
 * loads: setters do nothing and getters give their local fallbacks or the Util field.
 */
public class PreferenceUtilWithoutContextTest {

    @Test
    public void withoutContextSettersDoNothingAndGettersFallBack() {
        // With a context present, the saves below would reach storage and the fallback checks
        // would not hold.
        assertNull(Util.getContext());
        PreferenceUtil.saveSelectedVerse(5);
        PreferenceUtil.saveSelectedTheme(2);
        PreferenceUtil.setShowRate(false);
        PreferenceUtil.saveCustomStoragePath("/sdcard/Quran");
        PreferenceUtil.saveWeeklyScheduleTime("10:00");

        // The getter returns 8, the Util field, and not the 5 passed to saveSelectedVerse, which
        // shows where the verse getter falls back.
        Util.SELECTED_VERSE = 8;
        assertEquals(8, PreferenceUtil.getSelectedVerse());
        // Theme and script are 1 here but 4 with a context.
        assertEquals(1, PreferenceUtil.getSelectedTheme());
        assertEquals(1, PreferenceUtil.getSelectedScript());
        assertEquals(1, PreferenceUtil.getSurahNamesLanguage());
        assertEquals(0, PreferenceUtil.getScriptFontSize());
        assertEquals(0, PreferenceUtil.getTranslationFontSize());
        assertTrue(PreferenceUtil.getShowRate());
        assertFalse(PreferenceUtil.isShowFridayNotification());
        assertFalse(PreferenceUtil.isShowDailyNotification());
        assertNull(PreferenceUtil.getCustomStoragePath());
        assertNull(PreferenceUtil.getWeeklyScheduleTime());
        assertNull(PreferenceUtil.getDailyScheduleTime());
    }
}
