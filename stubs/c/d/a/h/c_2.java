// Stand-in for ColorPickerDialogBuilder: builds an alert dialog around a colour picker view.
package c.d.a.h;

import android.app.AlertDialog;
import android.content.Context;

import c.d.a.ColorPickerView;

public class c_2 {
    public final androidx.appcompat.app.AlertDialog.Builder a;
    public final ColorPickerView c_4;

    public c_2(Context context) {
        this.a = new androidx.appcompat.app.AlertDialog.Builder(context);
        this.c_4 = new ColorPickerView(context);
    }

    /** Sets the starting colour. */
    public c_2 e(int color) {
        c_4.setInitialColor(color);
        return this;
    }

    /** Sets the wheel type; the swatch row looks the same for every type. */
    public c_2 f(int wheelType) {
        return this;
    }

    public AlertDialog a() {
        a.a.t = c_4;
        return a.create();
    }
}
