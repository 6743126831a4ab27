// Stand-in for the colour picker's ColorPickerView: a row of `density` colour swatches; a tap tells every listener in t.
package c.d.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends LinearLayout {
    public final List<e> t = new ArrayList<>();
    private int selectedColor;

    public ColorPickerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Shows one swatch per step around the colour wheel. */
    public void setDensity(int density) {
        removeAllViews();
        int height = Math.round(48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360.0F * i / density, 1.0F, 1.0F});
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(view -> select(color));
            addView(swatch, new LayoutParams(0, height, 1.0F));
        }
    }

    public void setInitialColor(int color) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private void select(int color) {
        selectedColor = color;
        for (e listener : t) {
            listener.a(color);
        }
    }
}
