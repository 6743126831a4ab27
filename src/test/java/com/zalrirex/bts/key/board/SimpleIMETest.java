/*
 * Robolectric tests drive SimpleIME through ImeHarness by sending key codes, clicking and touching
 * buttons in its input view, and reading the harness field's text. They check the panel shown, the
 * activity started, the stored preferences and pixels drawn with native graphics. As the expected
 * text shows, codes 5001 to 6044 change the keyboard layout or shift state without typing, -5
 * deletes and -4 sends the editor action. The fixture h is null until a test calls
 * ImeHarness.start, and every helper reads it, so each test starts the harness before using them.
 */
package com.zalrirex.bts.key.board;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.emoji.pager.LanguageAdapter2;

@RunWith(RobolectricTestRunner.class)
public class SimpleIMETest {
    private ImeHarness h;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("photo_keyboard", 0);
    }

    /**
     * Views are looked up inside the IME's input view, not in an activity.
     */
    private View view(int id) {
        return h.ime.inputView.findViewById(id);
    }

    /**
     * performClick returns true only when a click listener handled the view, so a button with no
     * listener fails here.
     */
    private void click(int id) {
        assertTrue(view(id).performClick());
    }

    /**
     * Sends a single touch at (0,0) with the given action. Only the action matters to these
     * buttons.
     */
    private void touch(int id, int action) {
        view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Scans the keyboard currently shown by the static SimpleIME.keyboardView for a key whose
     * primary code matches.
     */
    private boolean hasKey(int code) {
        for (Keyboard.Key key : SimpleIME.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pops the next activity started from the application. The keyboard is a service, so the
     * intent must carry FLAG_ACTIVITY_NEW_TASK.
     */
    private void assertOpens(Class<?> screen) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Sends each code in turn and returns the whole field text, so results build up across calls
     * within a test.
     */
    private String type(int... codes) {
        for (int code : codes) {
            h.key(code);
        }
        return h.text();
    }

    @Test
    public void typesEnglishThenCyrillicAfterPickingRussianInTheLanguagePanel() {
        h = ImeHarness.start();
        assertEquals("hi", type('h', 'i'));
        // Marks language 30 as selected in the database first, so the language panel lists English
        // and then Russian.
        h.ime.languageDb.updateLanguageSelection(30, 1);

        click(R.id.iv_more_setting);
        click(R.id.iv_s_language);
        assertTrue(shown(R.id.ll_selected_language));
        assertFalse(shown(R.id.ll_more_setting));
        ListView list = (ListView) view(R.id.lv_selected_language);
        ListAdapter languages = list.getAdapter();
        assertEquals(Arrays.asList("English", "Russian"), Arrays.asList(languages.getItem(0), languages.getItem(1)));
        // Tapping the Russian row switches the layout, and the keyboard later types 'д' and 'а'
        // after the earlier "hi".
        assertTrue(languages.getView(1, null, list).performClick());
        click(R.id.iv_s_add_languages);
        assertOpens(Languages.class);

        click(R.id.iv_show_more_setting);
        assertTrue(shown(R.id.ll_more_setting));
        assertFalse(shown(R.id.ll_selected_language));
        click(R.id.iv_keyboard);
        assertTrue(shown(R.id.ll_keyboard));
        assertEquals("hiда", type('д', 'а'));
    }

    @Test
    public void shiftTypesOneCapitalAndCapsLockSeveral() {
        h = ImeHarness.start();
        // "Ab" shows that shift (5001) affects only the next letter. The second call gives "CDe":
        // capitals hold after 5011 until 5002 returns to lower case.
        assertEquals("Ab", type(5001, 'A', 'b'));
        assertEquals("AbCDe", type(5001, 5011, 'C', 'D', 5002, 'e'));
    }

    @Test
    public void pageKeysSwitchPagesAndTypeNothing() {
        // The Russian layout's XML id is stored before start, so the keyboard opens on it.
        prefs().edit().putInt("selected_lang_id", R.xml.russian1).commit();
        h = ImeHarness.start();
        // Page key 6029 changes the page and leaves the text empty. The later page codes likewise
        // add nothing while the characters between them are typed.
        assertEquals("", type(6029));
        assertEquals("Й", type('Й', 6030));
        assertEquals("Йй@", type('й', 5003, '@'));
        assertEquals("Йй@π", type(5005, 'π', 5006));
        // After the 5005 and 5006 presses, the current page must again hold an '@' key.
        assertTrue(hasKey('@'));
        assertEquals("Йй@πж", type(5004, 'ж'));
    }

    @Test
    public void deleteEnterAndSpaceKeysAndBottomRowButtons() {
        // Starts the field with IME_ACTION_SEARCH, so enter must send that action.
        h = ImeHarness.start(EditorInfo.IME_ACTION_SEARCH);
        int[] actions = new int[1];
        // Adds 1 for a search action and 100 for any other action, so a wrong action shows at once
        // in the count.
        h.field.setOnEditorActionListener((v, action, event) -> {
            actions[0] += action == EditorInfo.IME_ACTION_SEARCH ? 1 : 100;
            return true;
        });
        // "a bc" loses its last character to delete (-5), leaving "a b".
        assertEquals("a b", type('a', ' ', 'b', 'c', -5));
        h.key(-4);
        assertEquals(1, actions[0]);

        // Holding space for 250 ms adds three spaces in all, and the extra second of idling after
        // release must add none.
        touch(R.id.iv_space, MotionEvent.ACTION_DOWN);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        touch(R.id.iv_space, MotionEvent.ACTION_UP);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a b   ", h.text());

        // A quick tap on delete removes one of those spaces: "a b   " becomes "a b  ".
        touch(R.id.iv_delete, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_delete, MotionEvent.ACTION_UP);
        assertEquals("a b  ", h.text());
        // Pressing and releasing enter sends the search action a second time, so the count becomes
        // 2.
        touch(R.id.iv_enter, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_enter, MotionEvent.ACTION_UP);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, actions[0]);

        // A cancelled press stops its repeat as a release does.
        for (int key : new int[] {R.id.iv_space, R.id.iv_delete, R.id.iv_enter}) {
            touch(key, MotionEvent.ACTION_DOWN);
            touch(key, MotionEvent.ACTION_CANCEL);
        }
        // After each press is cancelled, idling adds no repeated input. Only the enter press
        // raises the count, to 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a b  ", h.text());
        assertEquals(3, actions[0]);

        // An editor that answers with styled text.
        InputConnection styled = new InputConnectionWrapper(h.field.onCreateInputConnection(h.info), false) {
            @Override
            public CharSequence getTextBeforeCursor(int n, int flags) {
                return new SpannableString(super.getTextBeforeCursor(n, flags));
            }
        };
        ((InputMethodService.InputMethodImpl) h.ime.onCreateInputMethodInterface()).restartInput(styled, h.info);
        // restartInput binds the wrapper, and onStartInputView reinitialises the IME with it, so
        // later reads of text before the cursor return a SpannableString.
        h.ime.onStartInputView(h.info, true);
        // The key delete and the touch delete each remove one character, "a b  " to "a b", so both
        // paths handle spanned text.
        h.key(-5);
        touch(R.id.iv_delete, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_delete, MotionEvent.ACTION_UP);
        assertEquals("a b", h.text());
    }

    @Test
    public void quickDigitTypesTheDigitAndHeldDigitItsHotKey() {
        h = ImeHarness.start();
        // The hot key texts are stored after start, so they must be read when the key is pressed.
        prefs().edit().putString("ed1", "Hello").putString("ed2", "Thanks").commit();
        assertEquals("1", type('1'));
        // Holding '2' for 3 s of looper time types the ed2 text instead of the digit, giving
        // "1Thanks".
        Keyboard.Key two = h.press('2');
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        h.release(two);
        assertEquals("1Thanks", h.text());
    }

    @Test
    public void emojiTabsSwitchPagesAndATapTypesTheEmoji() {
        h = ImeHarness.start();
        click(R.id.iv_emoji);
        assertTrue(shown(R.id.rel_emoji));
        assertFalse(shown(R.id.ll_keyboard));
        click(R.id.ll_e3);
        // Only the tapped tab takes the selected colour; the first tab keeps a different one.
        int selected = app().getColor(R.color.emoji_selected);
        assertEquals(selected, ((ColorDrawable) view(R.id.ll_e3).getBackground()).getColor());
        assertNotEquals(selected, ((ColorDrawable) view(R.id.ll_e1).getBackground()).getColor());

        // The pager keeps more than one page as children, so the loop picks the visible one.
        View page = null;
        for (int i = 0; i < h.ime.pager.getChildCount(); i++) {
            if (h.ime.pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                page = h.ime.pager.getChildAt(i);
            }
        }
        GridView grid = page.findViewById(R.id.grid);
        // The cell is built straight from the adapter. Tapping its title types U+1F44B, which lies
        // above the 16-bit range and is therefore built with Character.toChars.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertTrue(cell.findViewById(R.id.tv_title).performClick());
        assertEquals(new String(Character.toChars(0x1F44B)), h.text());

        // The same button closes the emoji panel and shows the keyboard again.
        click(R.id.iv_emoji);
        assertFalse(shown(R.id.rel_emoji));
        assertTrue(shown(R.id.ll_keyboard));
    }

    @Test
    public void messagePanelListsSavedMessagesNewestFirstAndATapTypesOne() {
        h = ImeHarness.start();
        click(R.id.iv_status);
        assertTrue(shown(R.id.ll_default_msg));
        assertFalse(shown(R.id.ll_keyboard));
        ListView list = (ListView) view(R.id.lv_default_msg);
        // Eight seeded messages are listed, newest first, with "Good Night" at the top.
        assertEquals(8, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Good Night,Have a sweat dream.", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(row.performClick());
        assertEquals("Good Night,Have a sweat dream.", h.text());

        click(R.id.iv_add_msg);
        assertOpens(AddStatus.class);
        click(R.id.iv_status);
        assertFalse(shown(R.id.ll_default_msg));
        assertTrue(shown(R.id.ll_keyboard));
    }

    @Test
    public void moreSettingsPanelEntriesOpenTheirScreens() {
        h = ImeHarness.start();
        click(R.id.iv_more_setting);
        assertTrue(shown(R.id.ll_more_setting));
        assertFalse(shown(R.id.ll_keyboard));
        assertFalse(shown(R.id.ll_custom_kbd));
        // Each pair gives a button id in the more-settings panel and the activity it must open.
        Object[][] entries = {{R.id.iv_s_setting, MainPage.class}, {R.id.ll_hot_keys, HotKeys.class},
                {R.id.ll_themes, Theme.class}, {R.id.ll_set_image, Photo.class}, {R.id.ll_set_icon, KeyIcon.class}};
        for (Object[] entry : entries) {
            click((Integer) entry[0]);
            assertOpens((Class<?>) entry[1]);
        }
    }

    @Test
    public void topBarHidesTheKeyboardOpensSearchesAndThemeAndHome() {
        h = ImeHarness.start();
        InputMethodManager imm = (InputMethodManager) h.ime.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The current soft-input visibility is recorded first, because the iv_kbd button must flip
        // it.
        boolean visible = shadowOf(imm).isSoftInputVisible();
        click(R.id.iv_kbd);
        assertNotEquals(visible, shadowOf(imm).isSoftInputVisible());
        click(R.id.iv_voice_search);
        assertOpens(VoiceSearch.class);
        click(R.id.iv_google_search);
        assertOpens(GoogleSearch.class);
        click(R.id.iv_home_setting);
        assertOpens(MainPage.class);

        // The theme button in the more-settings panel opens Theme and also closes the panel.
        click(R.id.iv_more_setting);
        click(R.id.iv_theme);
        assertOpens(Theme.class);
        assertFalse(shown(R.id.ll_more_setting));
        assertTrue(shown(R.id.ll_keyboard));
    }

    @Test
    public void the123ButtonTogglesTheNumberPad() {
        h = ImeHarness.start();
        // The number pad has no 'q' key; a second click brings the letters back.
        click(R.id.iv_digit);
        assertFalse(hasKey('q'));
        assertEquals("7+", type('7', '+'));
        click(R.id.iv_digit);
        assertEquals("7+q", type('q'));
    }

    /**
     * Returns the pixel at (1,1) of the decoded resource, used as its reference colour.
     */
    private static int pixel(int res) {
        return BitmapFactory.decodeResource(app().getResources(), res).getPixel(1, 1);
    }

    /** Draws the keys; answers whether the first key shows the key image and the label colour. */
    private void assertKeyLook(int keyImage, int textColor) {
        Keyboard.Key first = SimpleIME.keyboardView.getKeyboard().getKeys().get(0);
        // The bitmap covers only up to the first key's corner. The pixel 4 px inside the key
        // avoids its edge, and the label colour may appear at any pixel.
        Bitmap bitmap = Bitmap.createBitmap(first.x + first.width, first.y + first.height, Bitmap.Config.ARGB_8888);
        SimpleIME.keyboardView.onDraw(new Canvas(bitmap));
        assertEquals(pixel(keyImage), bitmap.getPixel(first.x + 4, first.y + 4));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == textColor));
    }

    /**
     * Reads the pixel at (1,1) of the bitmap behind the keyboard, to compare it with a resource's
     * pixel.
     */
    private int background() {
        return ((BitmapDrawable) h.ime.kenBurnsView.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /**
     * Native graphics mode is needed so that drawing and decoding produce real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundDarkOverlayAndKeyLookFollowTheOrientation() {
        h = ImeHarness.start();
        // With no stored look, keys draw key_b1 with white labels.
        assertKeyLook(R.drawable.key_b1, 0xFFFFFFFF);
        // Keys ending in 2 hold the landscape look, and the others hold portrait.
        prefs().edit().putInt("theme_bg", R.mipmap.bg3).putInt("theme_bg2", R.mipmap.bg5)
                .putInt("dark_bg_transparancy", 40).putInt("dark_bg_transparancy2", 70)
                .putInt("key_bg", R.mipmap.k05).putInt("text_color", 0xFFFF0000)
                .putInt("key_bg2", R.mipmap.k07).putInt("text_color2", 0xFF00FF00).commit();
        // onStartInputView rereads the stored look on each start.
        h.ime.onStartInputView(h.info, false);
        assertEquals(pixel(R.mipmap.bg3), background());
        assertTrue(h.ime.darkImage.getVisibility() == View.VISIBLE);
        // A stored darkness of 40 becomes an overlay alpha of 0.4, and 70 becomes 0.7 in
        // landscape.
        assertEquals(0.4f, h.ime.darkImage.getAlpha(), 0.001f);
        assertKeyLook(R.mipmap.k05, 0xFFFF0000);
        // A colour picked after the theme shows on the same input view, not under the theme's picture.
        prefs().edit().putInt("theme_bg", 0).putInt("bg_color", 0xFFFF0000).commit();
        h.ime.onStartInputView(h.info, false);
        assertNull(h.ime.kenBurnsView.getDrawable());
        assertEquals(0xFFFF0000, ((ColorDrawable) h.ime.kenBurnsView.getBackground()).getColor());

        // Switching to landscape stores orientation 1 and applies bg5, alpha 0.7, k07 keys and
        // green labels.
        Configuration landscape = new Configuration(app().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        h.ime.onConfigurationChanged(landscape);
        assertEquals(1, prefs().getInt("orientation", 0));
        assertEquals(pixel(R.mipmap.bg5), background());
        assertEquals(0.7f, h.ime.darkImage.getAlpha(), 0.001f);
        assertKeyLook(R.mipmap.k07, 0xFF00FF00);
    }

    @Test
    public void previewSoundAndVibrationFollowTheSettings() {
        // All three options are off before the keyboard starts.
        prefs().edit().putBoolean("preview", false).putBoolean("sound", false).putBoolean("viberation", false).commit();
        h = ImeHarness.start();
        Vibrator vibrator = (Vibrator) h.ime.getSystemService(Context.VIBRATOR_SERVICE);
        type('a');
        assertFalse(SimpleIME.keyboardView.isPreviewEnabled());
        // The click sound player must not be started.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(h.ime.clickSound).getState());
        assertFalse(shadowOf(vibrator).isVibrating());

        prefs().edit().putBoolean("preview", true).putBoolean("sound", true).putBoolean("viberation", true).commit();
        type('b');
        assertTrue(SimpleIME.keyboardView.isPreviewEnabled());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(h.ime.clickSound).getState());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Even with the preview option on, pressing shift (5001) turns the key preview off.
        h.key(5001);
        assertFalse(SimpleIME.keyboardView.isPreviewEnabled());
    }

    @Test
    public void aLanguageNameMapsToItsLayoutAndOneWithoutALayoutKeepsQwerty() {
        // Kannada and Vietnam have no layout of their own, so both are expected to keep the qwerty
        // layout.
        String[] names = {"Russian", "Serbian", "Hindi", "English(QWERTZ)", "Kannada", "Vietnam"};
        int[] layouts = {R.xml.russian1, R.xml.serbian2, R.xml.hindi1, R.xml.qwertzy1, R.xml.qwerty, R.xml.qwerty};
        LanguageAdapter2 adapter = new LanguageAdapter2(app(), new ArrayList<>(Arrays.asList(names)));
        ListView list = new ListView(app());
        for (int i = 0; i < names.length; i++) {
            assertTrue(adapter.getView(i, null, list).performClick());
            assertEquals(names[i], prefs().getString("selected_language", ""));
            assertEquals(names[i], layouts[i], prefs().getInt("selected_lang_id", 0));
            // Building a Keyboard from the stored id proves that the layout XML parses.
            new Keyboard(app(), prefs().getInt("selected_lang_id", 0));
        }
    }

    @Test
    public void everyPageKeyOfEveryLayoutSwitchesTheLayoutAndTypesNothing() throws Exception {
        h = ImeHarness.start();
        int pageKeys = 0;
        // Every XML resource except the one named "method" is loaded as a keyboard layout.
        for (Field field : R.xml.class.getFields()) {
            if (field.getName().equals("method")) {
                continue;
            }
            int layout = field.getInt(null);
            for (Keyboard.Key key : new Keyboard(app(), layout).getKeys()) {
                // Codes 5001 to 6044 count as page keys. Each must have key text and must replace
                // the keyboard object when pressed.
                if (key.codes[0] >= 5001 && key.codes[0] <= 6044) {
                    // The layout is reset before each key, so the switch starts from the layout
                    // that holds that key.
                    h.ime.setKeyboardLayout(layout);
                    Keyboard before = SimpleIME.keyboardView.getKeyboard();
                    assertNotNull(field.getName() + " " + key.codes[0], key.text);
                    h.key(key.codes[0]);
                    assertNotEquals(field.getName() + " " + key.codes[0], before, SimpleIME.keyboardView.getKeyboard());
                    pageKeys++;
                }
            }
        }
        assertEquals("", h.text());
        // More than 60 page keys must have been found, so the loop cannot pass by finding none.
        assertTrue(pageKeys > 60);
    }
}
