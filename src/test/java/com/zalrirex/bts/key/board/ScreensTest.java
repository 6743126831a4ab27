/*
 * Robolectric tests for the settings, language picker, hot keys and key icon screens. Every check
 * reads the "photo_keyboard" preferences, the language table or the intent that a click started.
 * settle() idles the main looper for 300 ms so that list rows exist before they are read.
 */
package com.zalrirex.bts.key.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import app.ads.AppConfig;
import app.database.LanguageDatabase;
import app.shared.NavigationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Clicks the view, then pops the next intent this activity started. Each call consumes one
     * intent, so the clicks must be checked in the order they are made.
     */
    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsTogglesVibrationSoundAndPreviewAndOpensItsLinks() {
        KeyboardSetting screen = Robolectric.buildActivity(KeyboardSetting.class).setup().get();
        // The vibration switch starts on when nothing is stored yet.
        assertTrue(screen.vibrationSwitch.isChecked());
        screen.findViewById(R.id.rl_key_viberation).performClick();
        // Each getBoolean default is the opposite of the expected value, so a missing key fails
        // the assertion instead of passing by default.
        assertFalse(prefs().getBoolean("viberation", true));
        assertFalse(screen.vibrationSwitch.isChecked());
        screen.findViewById(R.id.rl_key_viberation).performClick();
        assertTrue(prefs().getBoolean("viberation", false));
        assertTrue(screen.vibrationSwitch.isChecked());
        screen.findViewById(R.id.rl_key_sound).performClick();
        assertFalse(prefs().getBoolean("sound", true));
        assertFalse(screen.soundSwitch.isChecked());
        screen.findViewById(R.id.rl_key_preview).performClick();
        assertFalse(prefs().getBoolean("preview", true));
        assertFalse(screen.previewSwitch.isChecked());

        assertEquals(Photo.class.getName(),
                clickAndGetStarted(screen, R.id.ll_modification_layout).getComponent().getClassName());
        assertEquals(KeyIcon.class.getName(),
                clickAndGetStarted(screen, R.id.key_icon).getComponent().getClassName());
        // Feedback is sent as a mailto intent.
        assertEquals("mailto", clickAndGetStarted(screen, R.id.ll_feedback).getData().getScheme());
        Intent share = clickAndGetStarted(screen, R.id.ll_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the real share intent, whose text must end with this package's store
        // id.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + screen.getPackageName()));
        assertTrue(clickAndGetStarted(screen, R.id.ll_rate_setting).getDataString()
                .endsWith("id=" + screen.getPackageName()));
        assertEquals(AppConfig.current.policyUrl, clickAndGetStarted(screen, R.id.ll_policy).getDataString());
    }

    /**
     * Binds langId as a string parameter, reads lang_selected from that row, and closes both the
     * cursor and the database before returning.
     */
    private static int selected(int langId) {
        LanguageDatabase db = new LanguageDatabase(RuntimeEnvironment.getApplication());
        Cursor c = db.getReadableDatabase()
                .rawQuery("select lang_selected from language where lang_id=?", new String[]{"" + langId});
        c.moveToFirst();
        int value = c.getInt(0);
        c.close();
        db.close();
        return value;
    }

    private static Languages startLanguages() {
        Languages screen = Robolectric.buildActivity(Languages.class).setup().get();
        settle();
        return screen;
    }

    /**
     * Settles before each lookup because toggling a row redraws the list, and the old child views
     * would show stale switch states.
     */
    private static Switch languageSwitch(Languages screen, int row) {
        settle();
        return ((ListView) screen.findViewById(R.id.lv_languages)).getChildAt(row).findViewById(R.id.switchView);
    }

    @Test
    public void languagesSavesTheSwitches() {
        Languages screen = startLanguages();
        ListView list = screen.findViewById(R.id.lv_languages);
        // Row 3 holds language id 4. After saving, both it and English (id 1) are stored as
        // selected.
        list.getChildAt(3).performClick();
        assertTrue(languageSwitch(screen, 3).isChecked());
        screen.saveButton.performClick();
        assertEquals(1, selected(4));
        assertEquals(1, selected(1));
        assertEquals("Save language Successfully", ShadowToast.getTextOfLatestToast());

        // A fresh screen must reload the switches from the database: row 3 on and row 2 off.
        screen = startLanguages();
        assertTrue(languageSwitch(screen, 3).isChecked());
        assertFalse(languageSwitch(screen, 2).isChecked());
    }

    @Test
    public void languagesKeepEnglishWhenNoneIsOn() {
        Languages screen = startLanguages();
        ((ListView) screen.findViewById(R.id.lv_languages)).getChildAt(0).performClick();
        assertFalse(languageSwitch(screen, 0).isChecked());
        screen.saveButton.performClick();
        assertEquals(1, selected(1));
        assertEquals(Integer.valueOf(1), NavigationState.selectedFlags.get(0));
        assertTrue(languageSwitch(screen, 0).isChecked());
    }

    @Test
    public void hotKeysSaveAndReloadTheTenTexts() {
        HotKeys screen = Robolectric.buildActivity(HotKeys.class).setup().get();
        // The ten edit boxes are stored under the keys ed0 to ed9.
        int[] ids = {R.id.ed0, R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4,
                R.id.ed5, R.id.ed6, R.id.ed7, R.id.ed8, R.id.ed9};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText("text " + i);
        }
        screen.saveButton.performClick();
        assertEquals("text 7", prefs().getString("ed7", ""));

        // A new activity instance must refill every box from the preferences.
        screen = Robolectric.buildActivity(HotKeys.class).setup().get();
        for (int i = 0; i < ids.length; i++) {
            assertEquals("text " + i, ((EditText) screen.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void keyIconSavesThePickedKeyBackground() {
        KeyIcon screen = Robolectric.buildActivity(KeyIcon.class).setup().get();
        settle();
        // The key item with view id 4 stores R.mipmap.k05 as key_bg.
        screen.findViewById(R.id.grid_key_bg).findViewById(4).performClick();
        assertEquals(R.mipmap.k05, prefs().getInt("key_bg", 0));
        assertEquals("Key Set Successfully", ShadowToast.getTextOfLatestToast());
    }
}
