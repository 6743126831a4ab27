/*
 * Robolectric tests of the Photo screen's two keyboard-look pages. They cover tab switching,
 * per-orientation saving and display of each setting, the pick-then-crop flow, and the order in
 * which the preview chooses its background. Every test reads and writes the application's real
 * photo_keyboard preferences. Images are compared by the colour of their centre pixel, not by
 * drawable identity. The helpers open Photo and advance the main looper by 300 ms before any
 * check, then drive the preview controls through their view ids.
 */
package app.keyboard.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalrirex.bts.key.board.Crop;
import com.zalrirex.bts.key.board.Photo;
import com.zalrirex.bts.key.board.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentsTest {

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    private static Photo startPhoto() {
        Photo photo = Robolectric.buildActivity(Photo.class).setup().get();
        // idleFor runs the tasks posted within the next 300 ms of simulated time, so delayed work
        // started during setup has finished before the views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return photo;
    }

    private static int colourOf(Drawable drawable) {
        // Assumes a BitmapDrawable; any other drawable type fails this cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Whether the drawable shows the picture (each a colour of its own) of the given resource. */
    private static boolean shows(Drawable drawable, int res) {
        // Equal centre pixels count as the same picture. This holds only because each resource
        // used here has a colour of its own.
        return colourOf(drawable) == colourOf(RuntimeEnvironment.getApplication().getDrawable(res));
    }

    private static ImageView view(View root, int id) {
        return root.findViewById(id);
    }

    /** Taps swatch i of the colour dialog that was just opened and returns its colour. */
    private static int pickColour(View root, int buttonId, int i) {
        root.findViewById(buttonId).performClick();
        // The swatches are the direct children of the latest AlertDialog's custom view, so i is a
        // child index.
        ViewGroup swatches = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        View swatch = swatches.getChildAt(i);
        swatch.performClick();
        // The swatch's own background colour is the colour the screen is expected to have applied.
        return ((ColorDrawable) swatch.getBackground()).getColor();
    }

    /**
     * Picks theme 3, a background colour, key background 5, a key text colour and a 40% overlay
     * in one fragment, checks its preview after each, then that they are saved under the keys
     * ending in suffix and that the other orientation's keys stay unset.
     */
    private static void pickAndCheck(View root, String suffix, String other) {
        ((ViewGroup) root.findViewById(R.id.ll_horizontal_view)).getChildAt(2).findViewById(2).performClick();
        // The click above taps, inside child 2 of the theme strip, the view with id 2. It must
        // save bg3, the third image, at once and show it in the preview.
        assertEquals(R.mipmap.bg3, prefs().getInt("theme_bg" + suffix, 0));
        assertTrue(shows(view(root, R.id.iv_kbd_bg).getDrawable(), R.mipmap.bg3));

        // Picking swatch 4 as the background colour must remove the preview's image, set the
        // colour as its background, and colour the keycolorshown sample too.
        int background = pickColour(root, R.id.iv_bg_color, 4);
        assertEquals(background, ((ColorDrawable) view(root, R.id.iv_kbd_bg).getBackground()).getColor());
        assertNull(view(root, R.id.iv_kbd_bg).getDrawable());
        assertEquals(background, ((ColorDrawable) view(root, R.id.keycolorshown).getBackground()).getColor());

        root.findViewById(R.id.iv_key_icon).performClick();
        Dialog keys = ShadowDialog.getLatestDialog();
        ((GridView) keys.findViewById(R.id.grid_key_bg)).performItemClick(null, 4, 4);
        // Position 4 in the key-background grid is the fifth image, k05. Choosing it must close
        // the dialog.
        assertFalse(keys.isShowing());
        assertTrue(shows(view(root, R.id.iv_k1).getDrawable(), R.mipmap.k05));

        // Swatch 8 becomes the key text colour, shown on the sample key label and on the fntcolor
        // sample.
        int text = pickColour(root, R.id.iv_key_color, 8);
        assertEquals(text, ((TextView) root.findViewById(R.id.tv_k1)).getCurrentTextColor());
        assertEquals(text, ((ColorDrawable) view(root, R.id.fntcolor).getBackground()).getColor());

        ((SeekBar) root.findViewById(R.id.sb_dark_bg)).setProgress(40);
        // Seek bar progress 40 becomes alpha 0.4 on the dark overlay.
        assertEquals(0.4f, root.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);

        SharedPreferences p = prefs();
        // theme_bg reads back 0 here because the later colour pick cleared it, while theme_pos
        // still holds index 2. The -1 defaults tell a missing key apart from a stored 0.
        assertEquals(0, p.getInt("theme_bg" + suffix, -1));
        assertEquals(2, p.getInt("theme_pos" + suffix, -1));
        assertEquals(background, p.getInt("bg_color" + suffix, 0));
        assertEquals(R.mipmap.k05, p.getInt("key_bg" + suffix, 0));
        assertEquals(text, p.getInt("text_color" + suffix, 0));
        assertEquals(40, p.getInt("dark_bg_transparancy" + suffix, 0));
        // Each of the six keys is checked under the other orientation's suffix, and the full key
        // name is the failure message.
        for (String key : new String[]{"theme_bg", "theme_pos", "bg_color", "key_bg", "text_color",
                "dark_bg_transparancy"}) {
            assertFalse(key + other, p.contains(key + other));
        }
    }

    @Test
    public void theTwoTabsSwitchPages() {
        Photo photo = startPhoto();
        assertEquals(View.VISIBLE, photo.findViewById(R.id.loutall).getVisibility());
        assertTrue(photo.m().get(0) instanceof KeyboardThemeFragment);

        // landscapeLayout moves the pager to page 1, hides page 0's view and swaps the tab images.
        // portraitLayout then reverses each of these changes.
        photo.landscapeLayout.performClick();
        assertEquals(1, photo.viewPager.getCurrentItem());
        assertTrue(photo.m().get(1) instanceof KeyboardThemeFragment2);
        assertEquals(View.VISIBLE, photo.m().get(1).getView().getVisibility());
        assertEquals(View.GONE, photo.m().get(0).getView().getVisibility());
        assertEquals(View.VISIBLE, photo.landscapeImage.getVisibility());
        assertEquals(View.GONE, photo.portraitImage.getVisibility());

        photo.portraitLayout.performClick();
        assertEquals(0, photo.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, photo.m().get(0).getView().getVisibility());
        assertEquals(View.GONE, photo.m().get(1).getView().getVisibility());
        assertEquals(View.VISIBLE, photo.portraitImage.getVisibility());
    }

    @Test
    public void portraitSavesAndShowsEachSetting() {
        Photo photo = startPhoto();
        // Portrait stores its keys without a suffix and must leave every key ending in 2 unset.
        pickAndCheck(photo.m().get(0).getView(), "", "2");
    }

    @Test
    public void landscapeSavesAndShowsEachSetting() {
        Photo photo = startPhoto();
        photo.landscapeLayout.performClick();
        // Landscape stores its keys with suffix 2 and must leave the unsuffixed keys unset.
        pickAndCheck(photo.m().get(1).getView(), "2", "");
    }

    @Test
    public void aPickedImageGoesToCropAndComesBackAsTheBackground() {
        Photo photo = startPhoto();
        View root = photo.m().get(0).getView();
        // The first tap, before permission has been granted, requests WRITE_EXTERNAL_STORAGE
        // instead of opening a picker. Robolectric records that request as an activity started
        // with the REQUEST_PERMISSIONS action.
        root.findViewById(R.id.iv_change_image).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(photo).getNextStartedActivityForResult().intent.getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(photo).getLastRequestedPermission().requestedPermissions[0]);
        // Grant result 0 is PERMISSION_GRANTED. Handling the grant must also store
        // first_time_permission as true.
        photo.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertTrue(prefs().getBoolean("first_time_permission", false));

        // The second tap, now with permission, opens the content picker for any image type.
        root.findViewById(R.id.iv_change_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri picked = Uri.parse("file:///sdcard/DCIM/picked.png");
        // Returning a picked Uri must store it in Photo.previewUri, which Crop opens, and must
        // start Crop for a result.
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, Photo.previewUri);
        ShadowActivity.IntentForResult crop = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Crop.class.getName(), crop.intent.getComponent().getClassName());

        // Crop itself is not run here; the test sets Photo.imageUri the way saveCrop does before
        // it returns RESULT_OK.
        Photo.imageUri = Uri.parse("file:///sdcard/Photo%20Keyboard/cropped.png");
        shadowOf(photo).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // On the crop result, the Uri string must be saved as bg_uri and both static Uris must be
        // reset to null.
        assertEquals("file:///sdcard/Photo%20Keyboard/cropped.png", prefs().getString("bg_uri", ""));
        assertNull(Photo.imageUri);
        assertNull(Photo.previewUri);
    }

    @Test
    public void eachOrientationShowsOnlyItsOwnKeys() {
        // Only landscape keys, those ending in 2, are stored.
        prefs().edit().putInt("theme_bg2", R.mipmap.bg5).putInt("key_bg2", R.mipmap.k07)
                .putInt("text_color2", 0xFFFF0000).putInt("dark_bg_transparancy2", 50).commit();
        Photo photo = startPhoto();
        View portrait = photo.m().get(0).getView();
        // With no portrait keys saved, portrait must show bg11 as the preview's background rather
        // than its image, key_b1 keys, white labels and a fully transparent overlay.
        assertTrue(shows(view(portrait, R.id.iv_kbd_bg).getBackground(), R.mipmap.bg11));
        assertTrue(shows(view(portrait, R.id.iv_k1).getDrawable(), R.drawable.key_b1));
        assertEquals(0xFFFFFFFF, ((TextView) portrait.findViewById(R.id.tv_k1)).getCurrentTextColor());
        assertEquals(0f, portrait.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);
        // The first key of the qwer grid must match the sample key, so the grid's items follow the
        // same saved settings.
        View key = ((GridView) portrait.findViewById(R.id.grid_qwer)).getChildAt(0);
        assertTrue(shows(view(key, R.id.iv_key_bg).getDrawable(), R.drawable.key_b1));
        assertEquals(0xFFFFFFFF, ((TextView) key.findViewById(R.id.tv_title)).getCurrentTextColor());

        photo.landscapeLayout.performClick();
        // idle runs the work posted by the tab switch before the landscape page is read.
        shadowOf(Looper.getMainLooper()).idle();
        View landscape = photo.m().get(1).getView();
        // Landscape must read the keys ending in 2: the bg5 image, k07 keys, red labels, and alpha
        // 0.5 from the stored 50.
        assertTrue(shows(view(landscape, R.id.iv_kbd_bg).getDrawable(), R.mipmap.bg5));
        assertTrue(shows(view(landscape, R.id.iv_k1).getDrawable(), R.mipmap.k07));
        assertEquals(0xFFFF0000, ((TextView) landscape.findViewById(R.id.tv_k1)).getCurrentTextColor());
        assertEquals(0.5f, landscape.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);
        key = ((GridView) landscape.findViewById(R.id.grid_qwer)).getChildAt(0);
        assertTrue(shows(view(key, R.id.iv_key_bg).getDrawable(), R.mipmap.k07));
        assertEquals(0xFFFF0000, ((TextView) key.findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void thePreviewShowsTheThemeThenTheColourThenThePhoto() throws Exception {
        // An 8x8 single-colour bitmap saved as a PNG gives a photo whose centre pixel is known in
        // advance.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF123456);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With both theme_bg and bg_color set, the theme image must win, with no background colour
        // set.
        prefs().edit().putInt("theme_bg", R.mipmap.bg5).putInt("bg_color", 0xFF00FF00).commit();
        Photo photo = startPhoto();
        KeyboardThemeFragment fragment = (KeyboardThemeFragment) photo.m().get(0);
        assertTrue(shows(fragment.keyboardBgImage.getDrawable(), R.mipmap.bg5));
        assertNull(fragment.keyboardBgImage.getBackground());

        // With theme_bg at 0 and a photo Uri present, the colour must still win over the photo.
        prefs().edit().putInt("theme_bg", 0).putString("bg_uri", Uri.fromFile(file).toString()).commit();
        // refreshPreview re-reads the preferences without restarting the screen.
        fragment.refreshPreview();
        assertEquals(0xFF00FF00, ((ColorDrawable) fragment.keyboardBgImage.getBackground()).getColor());
        assertNull(fragment.keyboardBgImage.getDrawable());

        // Only once the colour is also 0 does the photo from bg_uri show, in both the preview and
        // customBgImage.
        prefs().edit().putInt("bg_color", 0).commit();
        fragment.refreshPreview();
        assertEquals(0xFF123456, colourOf(fragment.keyboardBgImage.getDrawable()));
        assertEquals(0xFF123456, colourOf(fragment.customBgImage.getDrawable()));
        assertNull(fragment.keyboardBgImage.getBackground());
    }
}
