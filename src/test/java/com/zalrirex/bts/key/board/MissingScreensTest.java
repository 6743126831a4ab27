/*
 * Robolectric tests drive the app's secondary screens: theme grid, background store, message
 * editor, photo crop, web search and voice search. Each test checks what a screen leaves behind,
 * such as entries in the "photo_keyboard" preferences, rows of the category table, saved files,
 * activity results, or the keyboard's own views when one is started through ImeHarness. The list
 * and grid checks rely on settle() running posted layout work first. The crop tests share the
 * static Photo.previewUri and Photo.imageUri, so startPhoto must run before any Crop activity is
 * built.
 */
package com.zalrirex.bts.key.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import app.database.LanguageDatabase;
import app.shared.NavigationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MissingScreensTest {

    /**
     * Advances the main looper by 500 ms of fake time so posted work such as adapter layout runs.
     * Until it has run, getChildAt on a list or grid can return null.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    /**
     * Opens a fresh LanguageDatabase on every call, so it reads what the screen committed. It
     * joins every category name, highest cat_id first, with a '|' after each one. After "See you
     * soon" is added, for example, the result starts "See you soon|Good Night".
     */
    private static String names() {
        Cursor c = new LanguageDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select cat_name from category order by cat_id desc", null);
        StringBuilder b = new StringBuilder();
        while (c.moveToNext()) {
            b.append(c.getString(0)).append('|');
        }
        c.close();
        return b.toString();
    }

    /**
     * Settles first because an update or delete rebuilds the list, and the old child views stay in
     * place until relayout. i indexes the laid-out children, which match adapter positions while
     * the list is unscrolled.
     */
    private static View row(ListView list, int i, int id) {
        settle();
        return list.getChildAt(i).findViewById(id);
    }

    @Test
    public void themePickIsSavedMarkedAndShownOnTheKeyboard() {
        Theme theme = Robolectric.buildActivity(Theme.class).setup().get();
        GridView grid = theme.findViewById(R.id.grid_theme);
        settle();
        // The fourth tile is expected to store R.mipmap.bg4, so tile i maps to picture i+1.
        grid.getChildAt(3).performClick();
        assertEquals(R.mipmap.bg4, prefs().getInt("theme_bg", 0));
        // The selection tick changes only after the grid relayouts, so the looper is idled again
        // before the marks are read.
        settle();
        assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.iv_theme_selected).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.iv_theme_selected).getVisibility());

        // The keyboard starts after the pick is saved, so its background must come from the stored
        // theme_bg resource id.
        ImeHarness h = ImeHarness.start();
        assertEquals(R.mipmap.bg4, shadowOf(h.ime.kenBurnsView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backgroundPickedInTheStoreIsSaved() {
        Backgroundstore store = Robolectric.buildActivity(Backgroundstore.class).setup().get();
        settle();
        // Looks up the store item whose view id is 5. It is expected to save picture bg6 and
        // position 5.
        store.findViewById(R.id.rv_background).findViewById(5).performClick();
        assertEquals(R.mipmap.bg6, prefs().getInt("theme_bg", 0));
        assertEquals(5, prefs().getInt("theme_pos", 0));
    }

    @Test
    public void addStatusAddsUpdatesAndDeletesMessagesAndTheKeyboardFollows() {
        ImeHarness h = ImeHarness.start();
        // Opening the message panel gives defaultMsgList its adapter. The later checks then prove
        // the keyboard list follows edits made on the separate AddStatus screen without being
        // reopened.
        h.ime.inputView.findViewById(R.id.iv_status).performClick();
        AddStatus screen = Robolectric.buildActivity(AddStatus.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_status);

        ((EditText) screen.findViewById(R.id.edt_add_status)).setText("See you soon");
        screen.findViewById(R.id.btn_add_status).performClick();
        // startsWith is used because the seeded messages still follow the new one, newest id
        // first.
        assertTrue(names().startsWith("See you soon|Good Night"));
        assertEquals("See you soon", h.ime.defaultMsgList.getAdapter().getItem(0));

        // Row 0 is the newest message, the one just added.
        row(list, 0, R.id.iv_update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_status)).setText("On my way");
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(names().startsWith("On my way|Good Night"));
        assertEquals("On my way", h.ime.defaultMsgList.getAdapter().getItem(0));

        row(list, 0, R.id.iv_delete).performClick();
        assertTrue(names().startsWith("Good Night"));
        // Eight messages are left after the delete, the same count the keyboard panel shows on a
        // fresh install.
        assertEquals(8, h.ime.defaultMsgList.getAdapter().getCount());
    }

    @Test
    public void deletingTwoMessagesInARowRemovesTheRightRows() {
        AddStatus screen = Robolectric.buildActivity(AddStatus.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_status);
        // Two deletes on row 0 remove the two newest seeded messages. The ids left in
        // NavigationState.categoryIds are then 6 down to 1.
        row(list, 0, R.id.iv_delete).performClick();
        row(list, 0, R.id.iv_delete).performClick();
        assertTrue(names().startsWith("whats up bro|How r you dear?"));
        assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1), NavigationState.categoryIds);
        // The next row still acts on its own message.
        row(list, 1, R.id.iv_delete).performClick();
        assertEquals("whats up bro|I am busy|Call you later|I Love You|I Miss You|", names());
    }

    @Test
    public void anEmptyMessageIsRefused() {
        AddStatus screen = Robolectric.buildActivity(AddStatus.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_status);
        String before = names();
        // The edit box is empty, so the add button must show a toast and write nothing.
        screen.findViewById(R.id.btn_add_status).performClick();
        assertEquals("Please Enter Text into Edit box.", ShadowToast.getTextOfLatestToast());
        row(list, 0, R.id.iv_update).performClick();
        // The toast is cleared so that the next assertion proves the update dialog raised its own
        // refusal.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals("Please Enter Text into Edit box.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, names());
        // The shared titles list keeps the first seeded message unchanged.
        assertEquals("Good Night,Have a sweat dream.", NavigationState.titles.get(0));
    }

    /**
     * Builds the Photo screen, then writes a 400x300 PNG to the cache directory and points
     * Photo.previewUri at it. It clears imageUri so that any later value must come from Crop. The
     * Photo activity is returned so a test can change its pager page.
     */
    private static Photo startPhoto() throws Exception {
        Photo photo = Robolectric.buildActivity(Photo.class).setup().get();
        settle();
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photo.previewUri = Uri.fromFile(file);
        Photo.imageUri = null;
        return photo;
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, so the crop can be compressed, saved
     * and decoded again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropSavesThePhotoAndReturnsOk() throws Exception {
        startPhoto();
        Crop crop = Robolectric.buildActivity(Crop.class).setup().get();
        crop.findViewById(R.id.btn_crop_done).performClick();

        // Crop's done button is expected to fill Photo.imageUri with the saved file's path.
        File saved = new File(Photo.imageUri.getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), crop.getString(R.string.app_name)),
                saved.getParentFile());
        assertTrue(saved.exists());
        // The saved path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
    }

    /**
     * Decodes the file at Photo.imageUri and returns its size as "WxH", for example "400x200".
     */
    private static String savedSize() throws Exception {
        try (FileInputStream in = new FileInputStream(Photo.imageUri.getPath())) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            return saved.getWidth() + "x" + saved.getHeight();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropTakesTheKeyboardShapeAndBackSavesNothing() throws Exception {
        Photo photo = startPhoto();
        Crop crop = Robolectric.buildActivity(Crop.class).setup().get();
        crop.findViewById(R.id.btn_crop_done).performClick();
        // The 400x300 source is cut to 400x200 on the first pager page and to 400x100 on the
        // second, so the crop shape follows the page chosen in Photo.
        assertEquals("400x200", savedSize());

        photo.viewPager.setCurrentItem(1);
        crop = Robolectric.buildActivity(Crop.class).setup().get();
        crop.findViewById(R.id.btn_crop_done).performClick();
        assertEquals("400x100", savedSize());

        // imageUri is cleared so that a null value after back proves the cancelled crop saved
        // nothing.
        Photo.imageUri = null;
        crop = Robolectric.buildActivity(Crop.class).setup().get();
        crop.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        assertNull(Photo.imageUri);
    }

    @Test
    public void googleSearchOpensGooglesSearchPage() {
        GoogleSearch screen = Robolectric.buildActivity(GoogleSearch.class).setup().get();
        WebView web = screen.findViewById(R.id.web_google_search);
        assertEquals("https://www.google.com", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Takes the next activity that was started for a result, checks that it asks for speech
     * recognition, and returns it so the test can feed back an answer.
     */
    private static ShadowActivity.IntentForResult recognizerRequest(VoiceSearch screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        return request;
    }

    @Test
    public void voiceSearchTypesTheFirstRecognisedPhrase() {
        ImeHarness h = ImeHarness.start();
        VoiceSearch screen = Robolectric.buildActivity(VoiceSearch.class).setup().get();
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello there", "hollow air")));
        // Two candidates are returned, and only the first, "hello there", must reach the field.
        shadowOf(screen).receiveResult(recognizerRequest(screen).intent, Activity.RESULT_OK, answer);
        assertEquals("hello there", h.text());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelledRecognitionTypesNothingAndEnds() {
        ImeHarness h = ImeHarness.start();
        VoiceSearch screen = Robolectric.buildActivity(VoiceSearch.class).setup().get();
        // A cancelled result with no data must leave the field empty and still close the screen.
        shadowOf(screen).receiveResult(recognizerRequest(screen).intent, Activity.RESULT_CANCELED, null);
        assertEquals("", h.text());
        assertTrue(screen.isFinishing());
    }
}
