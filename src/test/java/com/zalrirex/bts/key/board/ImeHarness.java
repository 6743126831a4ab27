package com.zalrirex.bts.key.board;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts SimpleIME on an input field as Android does, for the tests and the keyboard start. */
public final class ImeHarness {
    public final SimpleIME ime;
    public final EditText field;
    public final EditorInfo info = new EditorInfo();

    private ImeHarness(int imeOptions) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        field = new EditText(RuntimeEnvironment.getApplication());
        if (imeOptions != EditorInfo.IME_ACTION_UNSPECIFIED) {
            field.setSingleLine();
            field.setImeOptions(imeOptions);
        }
        ime = Robolectric.setupService(SimpleIME.class);
        ime.setInputView(ime.onCreateInputView());
        ((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface())
                .startInput(field.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
    }

    public static ImeHarness start() {
        return new ImeHarness(EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    /** Starts on a one-line field whose enter key runs the given editor action (e.g. a search box). */
    public static ImeHarness start(int imeOptions) {
        return new ImeHarness(imeOptions);
    }

    /** Types one key of the shown layout as KeyboardView does: press, then key and release. */
    public void key(int code) {
        release(press(code));
    }

    /** Touches a key of the shown layout (fails if the layout has none with this code). */
    public Keyboard.Key press(int code) {
        for (Keyboard.Key key : SimpleIME.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                ime.onPress(code);
                return key;
            }
        }
        throw new AssertionError("the shown layout has no key " + code);
    }

    /** Lifts the key: a key with output text goes to onText, any other to onKey. */
    public void release(Keyboard.Key key) {
        if (key.text != null) {
            ime.onText(key.text);
            ime.onRelease(-1);
        } else {
            ime.onKey(key.codes[0], key.codes);
            ime.onRelease(key.codes[0]);
        }
    }

    public String text() {
        return field.getText().toString();
    }
}
