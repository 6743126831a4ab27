/*
 * Saves a picked color under text_color, not text_color2, through KeyboardSetting's editor. It
 * commits the change, paints keyColorImage and refreshes the keyboard view.
 */
package app.keyboard.theme;

import com.zalrirex.bts.key.board.KeyboardSetting;
import com.zalrirex.bts.key.board.SimpleIME;

public class TextColorPickedListener implements c.d.a.e {
    public final KeyboardSetting keyboardSetting;

    public TextColorPickedListener(final KeyboardSetting keyboardSetting) {
        this.keyboardSetting = keyboardSetting;
    }

    @Override
    public void a(final int color) {
        this.keyboardSetting.prefsEditor.putInt("text_color", color);
        this.keyboardSetting.prefsEditor.commit();
        this.keyboardSetting.keyColorImage.setBackgroundColor(color);
        SimpleIME.refreshKeyboardView();
    }
}
