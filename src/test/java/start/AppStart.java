package start;

import com.zalrirex.bts.key.board.MainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android does, through its launcher activity, and draws its home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        MainPage home = Robolectric.buildActivity(MainPage.class).setup().get();
        Screen.show(home.getWindow().getDecorView(), 720, 1280, "app-start");
    }
}
