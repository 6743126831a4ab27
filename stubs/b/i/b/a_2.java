// Stand-in for AndroidX ActivityCompat's permission runnable: reports each permission's state to the activity.
package b.i.b;

import android.app.Activity;
import android.os.Process;

/**
 * Reports each permission's current grant state to the activity under the given request code.
 */
public class a_2 implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a_2(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
        }
        ((c_2.a_2) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
