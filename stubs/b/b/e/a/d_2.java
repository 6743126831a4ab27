// Stand-in for AndroidX DrawerArrowDrawable: the three-bar drawer icon, turned as the drawer opens.
package b.b.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // The colour is always white here, whereas DrawerArrowDrawable takes it from the theme.
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(size / 12.0F);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = size * 0.75F;
        float left = bounds.exactCenterX() - bar / 2;
        canvas.save();
        // Only turns the three bars, by up to 180 degrees, whereas DrawerArrowDrawable morphs them
        // into an arrow.
        canvas.rotate(180 * progress, bounds.exactCenterX(), bounds.exactCenterY());
        for (int i = -1; i <= 1; i++) {
            float y = bounds.exactCenterY() + i * size / 4.0F;
            canvas.drawLine(left, y, left + bar, y, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
