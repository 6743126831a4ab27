// Stand-in for the colour picker's ColorPickerClickListener: told the picked colour when the dialog's button is pressed.
package c.d.a.h;

import android.content.DialogInterface;

public interface a_2 {
    default void a(DialogInterface dialog, int selectedColor) {
    }
}
