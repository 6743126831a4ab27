// Stand-in for AndroidX AlertController: its AlertParams hold what an alert dialog is built from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context a;
        /** Title. */
        public CharSequence d;
        /** Positive button text and listener. */
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        /** Negative button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Content view. */
        public View t;

        public AlertParams(Context context) {
            this.a = context;
        }
    }
}
