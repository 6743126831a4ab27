package start;

import com.zalrirex.bts.key.board.ImeHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the keyboard on an input field as Android does, and draws it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyboardStart {
    @Test
    public void start() throws Exception {
        ImeHarness keyboard = ImeHarness.start();
        Screen.show(keyboard.ime.inputView, 720, 0, "keyboard-start");
    }
}
