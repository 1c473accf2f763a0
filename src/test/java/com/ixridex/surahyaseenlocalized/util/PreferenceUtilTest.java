/*
 * Checks PreferenceUtil through its public save and get methods inside a Robolectric app, plus one
 * helper that opens the same preference file directly. Each test asserts the defaults of the keys
 * it uses, saves new values, then reads them back through the getters. Where a getter writes
 * through, the test also reads the matching Util field, always after calling that getter.
 */
package com.ixridex.surahyaseenlocalized.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs through the app as it starts: Robolectric creates the Application named in the manifest,
 * which hands its context to Util. PreferenceUtil keeps the first app's context for the whole
 * JVM, so each test owns its keys and checks their defaults before it saves.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    /** PREFS_PRIVATE as PreferenceUtil itself opens it. */
    private static SharedPreferences prefsPrivate() throws Exception {
        // The private static field named context is read by reflection, and get(null) works
        // because the field is static, so the helper opens the very file PreferenceUtil writes
        // instead of going through its getters.
        Field field = PreferenceUtil.class.getDeclaredField("context");
        field.setAccessible(true);
        return ((Context) field.get(null)).getSharedPreferences(PreferenceUtil.PREFS_PRIVATE, Context.MODE_PRIVATE);
    }

    @Test
    public void appStartHandsItsContextToUtil() {
        // assertSame checks identity: the context in Util must be the Application object
        // Robolectric created, not merely an equal context.
        assertSame(RuntimeEnvironment.getApplication(), Util.getContext());
    }

    @Test
    public void readingPositionIsSavedAndWrittenThroughToUtil() throws Exception {
        // Defaults are asserted before any save, so a value left under these keys by another test
        // fails here instead of hiding a broken save.
        assertEquals(105, PreferenceUtil.getSelectedTranslation());
        assertEquals(-1, PreferenceUtil.getSelectedTranslation2());
        assertEquals(1, PreferenceUtil.getSelectedVerse());

        PreferenceUtil.saveSelectedTranslation(7);
        PreferenceUtil.saveSelectedTranslation2(3);
        PreferenceUtil.saveSelectedVerse(5);
        // saveSelectedSurah takes no argument, and the last check expects it to store 56 under
        // KEY_SELECTED_SURAH.
        PreferenceUtil.saveSelectedSurah();

        assertEquals(7, PreferenceUtil.getSelectedTranslation());
        // The Util field is read only after the getter has run, so 7 here shows that the getter
        // copied the stored value into Util.
        assertEquals(7, Util.SELECTED_TRANSLATION);
        assertEquals(3, PreferenceUtil.getSelectedTranslation2());
        assertEquals(3, Util.SELECTED_TRANSLATION2);
        assertEquals(5, PreferenceUtil.getSelectedVerse());
        assertEquals(5, Util.SELECTED_VERSE);
        // Reading the file directly with a fallback of 0 proves that 5 was really stored, because
        // a missing key would give 0 and not the Util copy.
        assertEquals(5, prefsPrivate().getInt(PreferenceUtil.KEY_SELECTED_VERSE, 0));
        assertEquals(56, prefsPrivate().getInt(PreferenceUtil.KEY_SELECTED_SURAH, 0));
    }

    @Test
    public void recitersAreStoredApart() {
        assertEquals(4, PreferenceUtil.getSelectedReciter());
        assertEquals(15, PreferenceUtil.getSelectedReciterTrans());

        PreferenceUtil.saveSelectedReciter(9);
        // Reading the translation reciter between the two saves shows that saving reciter 9 left
        // the other key at its default of 15.
        assertEquals(15, PreferenceUtil.getSelectedReciterTrans());
        PreferenceUtil.saveSelectedReciterTrans(11);

        assertEquals(9, PreferenceUtil.getSelectedReciter());
        assertEquals(9, Util.SELECTED_RECITER);
        assertEquals(11, PreferenceUtil.getSelectedReciterTrans());
        assertEquals(11, Util.SELECTED_RECITER_TRANSLATION);
    }

    @Test
    public void displaySettingsReadBackAfterTheirDefaults() {
        // These are the defaults when a context is present. The no-context test expects other
        // fallbacks, such as 1 for theme and 0 for the font sizes.
        assertEquals(4, PreferenceUtil.getSelectedTheme());
        assertEquals(4, PreferenceUtil.getSelectedScript());
        assertEquals(30, PreferenceUtil.getScriptFontSize());
        assertEquals(0, PreferenceUtil.getFont());
        assertEquals(24, PreferenceUtil.getTranslationFontSize());
        assertEquals(2, PreferenceUtil.getSurahNamesLanguage());

        PreferenceUtil.saveSelectedTheme(2);
        PreferenceUtil.saveSelectedScript(3);
        PreferenceUtil.saveScriptFontSize(40);
        PreferenceUtil.saveFont(1);
        PreferenceUtil.saveTranslationFontSize(18);
        // The surah names language is stored through a set method rather than a save method, but
        // it reads back the same way.
        PreferenceUtil.setSurahNamesLanguage(5);

        assertEquals(2, PreferenceUtil.getSelectedTheme());
        assertEquals(3, PreferenceUtil.getSelectedScript());
        assertEquals(40, PreferenceUtil.getScriptFontSize());
        assertEquals(1, PreferenceUtil.getFont());
        assertEquals(18, PreferenceUtil.getTranslationFontSize());
        assertEquals(5, PreferenceUtil.getSurahNamesLanguage());
    }

    @Test
    public void customStoragePathIsSavedAndClearedByNull() {
        assertEquals("", PreferenceUtil.getCustomStoragePath());
        PreferenceUtil.saveCustomStoragePath("/sdcard/Quran");
        assertEquals("/sdcard/Quran", PreferenceUtil.getCustomStoragePath());
        // Saving null resets the path, so the getter again returns the empty-string default it
        // gave before any save.
        PreferenceUtil.saveCustomStoragePath(null);
        assertEquals("", PreferenceUtil.getCustomStoragePath());
    }

    @Test
    public void ratePromptShowsUntilSetFalse() {
        assertTrue(PreferenceUtil.getShowRate());
        PreferenceUtil.setShowRate(false);
        assertFalse(PreferenceUtil.getShowRate());
    }

    @Test
    public void notificationSettingsEachKeepTheirOwnKey() {
        assertTrue(PreferenceUtil.isShowFridayNotification());
        assertTrue(PreferenceUtil.isShowDailyNotification());
        assertEquals("", PreferenceUtil.getWeeklyScheduleTime());
        assertEquals("", PreferenceUtil.getDailyScheduleTime());

        PreferenceUtil.setIsShowFridayNotification(false);
        // Each setter is followed by a read of its sibling key, so a setter that wrote the wrong
        // key would show up as the sibling changing early.
        assertTrue(PreferenceUtil.isShowDailyNotification());
        PreferenceUtil.setIsShowDailyNotification(false);
        PreferenceUtil.saveWeeklyScheduleTime("10:00");
        assertEquals("", PreferenceUtil.getDailyScheduleTime());
        PreferenceUtil.saveDailyScheduleTime("06:30");

        assertFalse(PreferenceUtil.isShowFridayNotification());
        assertFalse(PreferenceUtil.isShowDailyNotification());
        assertEquals("10:00", PreferenceUtil.getWeeklyScheduleTime());
        assertEquals("06:30", PreferenceUtil.getDailyScheduleTime());
    }
}
