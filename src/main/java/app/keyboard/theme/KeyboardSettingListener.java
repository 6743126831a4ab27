/*
 * Dialog button click handler that takes a KeyboardSetting when built and receives the dialog and
 * the pressed button's index on each click.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

import com.zalrirex.bts.key.board.KeyboardSetting;

public class KeyboardSettingListener implements DialogInterface.OnClickListener {

    public KeyboardSettingListener(KeyboardSetting keyboardSetting) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

    }
}
