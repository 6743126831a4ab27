/*
 * Opens a system picker for any image type and delivers the result to the fragment with request
 * code 1. On Android 6.0 or later, while the "first_time_permission" preference is not true, it
 * asks Photo to request storage permission instead.
 */
package app.keyboard.theme;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrirex.bts.key.board.Photo;

public class ChangeImageClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public ChangeImageClickListener(KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1);
        } else if (!this.fragment.prefs.getBoolean("first_time_permission", false)) {
            Photo.requestStoragePermission();
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 1);
        }
    }
}
