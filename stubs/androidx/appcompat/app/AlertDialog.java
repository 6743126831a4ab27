// Stand-in for AndroidX AlertDialog: its Builder makes a framework alert dialog from AlertParams.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams a;

        public Builder(Context context) {
            this.a = new AlertController.AlertParams(context);
        }

        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(a.a)
                    .setTitle(a.d)
                    .setView(a.t)
                    .setPositiveButton(a.f, a.g)
                    .setNegativeButton(a.h, a.i)
                    .create();
        }
    }
}
