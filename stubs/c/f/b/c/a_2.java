// Stand-in for Play Core's component helper: w sets a component's enabled state.
package c.f.b.c;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a_2 {
    public static void w(PackageManager packageManager, ComponentName componentName, int state) {
        packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
    }
}
