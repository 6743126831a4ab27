package app.keyboard.theme;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zalrirex.bts.key.board.Photo;

public class PickImageClickListener implements View.OnClickListener {
    public final KeyboardThemeFragment2 fragment;

    public PickImageClickListener(final KeyboardThemeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        KeyboardThemeFragment2 fragment;
        Intent intent;
        // Versions below M grant permissions at install, so no check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragment = this.fragment;
            intent = new Intent("android.intent.action.GET_CONTENT");
        } else if (this.fragment.preferences.getBoolean("first_time_permission", false)) {
            fragment = this.fragment;
            intent = new Intent("android.intent.action.GET_CONTENT");
        } else {
            // Returns without opening the picker, so the user must tap again after granting.
            Photo.requestStoragePermission();
            return;
        }
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 1);
    }
}
