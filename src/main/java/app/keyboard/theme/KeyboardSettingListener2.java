/*
 * Implements a_2 with no members of its own; the KeyboardSetting passed to its constructor is
 * ignored.
 */
package app.keyboard.theme;

import c.d.a.h.a_2;

import com.zalrirex.bts.key.board.KeyboardSetting;

public class KeyboardSettingListener2 implements a_2 {
    public KeyboardSettingListener2(final KeyboardSetting keyboardSetting) {
    }
}
