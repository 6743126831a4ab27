/*
 * Draws the keys itself instead of calling KeyboardView's own drawing. It reads the key background
 * and text colour from the photo_keyboard preferences on every draw, so a saved change appears at
 * the next redraw. Each key first gets the shared background drawable, inset by two pixels on
 * every side. It then gets either its icon, centred and no larger than the key, or its label,
 * centred in bold. A key with neither an icon nor a label is drawn with the background only.
 */
package com.zalrirex.bts.key.board;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The keyboard's key area. Every key is drawn with the key look chosen in "photo_keyboard":
 * key_bg and text_color in portrait, key_bg2 and text_color2 in landscape (orientation 1), as
 * the previews in KeyboardKeyAdapter and DemoKeyboardAltAdapter show them.
 */
@SuppressLint({"WrongConstant"})
public class CustomKeyboardview extends KeyboardView {
    public SharedPreferences prefs;
    public Paint paint = new Paint();

    public CustomKeyboardview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preferences object is fetched once here; its values are read again on each draw.
        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        // 0 means unset, as in the previews: the key falls back to key_b1 and the label to white.
        boolean landscape = this.prefs.getInt("orientation", 0) == 1;
        int keyBg = this.prefs.getInt(landscape ? "key_bg2" : "key_bg", 0);
        int textColor = this.prefs.getInt(landscape ? "text_color2" : "text_color", 0);
        // A nonzero saved value is used directly as a drawable resource id. The same Drawable
        // instance is reused for every key, with its bounds moved before each draw.
        Drawable background = getContext().getDrawable(keyBg == 0 ? R.drawable.key_b1 : keyBg);
        this.paint.setColor(textColor == 0 ? Color.WHITE : textColor);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (Keyboard.Key key : keyboard.getKeys()) {
            int x = left + key.x;
            int y = top + key.y;
            // Insetting each side by 2 pixels leaves a 4-pixel gap between neighbouring keys.
            background.setBounds(x + 2, y + 2, x + key.width - 2, y + key.height - 2);
            background.draw(canvas);
            if (key.icon != null) {
                // An icon with no positive intrinsic size fills the key. Otherwise it keeps its
                // own size, capped at the key's size. Example: a 48-wide icon on a 100-wide key is
                // drawn 48 wide, starting at x+26.
                int w = key.icon.getIntrinsicWidth() > 0 ? Math.min(key.icon.getIntrinsicWidth(), key.width) : key.width;
                int h = key.icon.getIntrinsicHeight() > 0 ? Math.min(key.icon.getIntrinsicHeight(), key.height) : key.height;
                int iconX = x + (key.width - w) / 2;
                int iconY = y + (key.height - h) / 2;
                key.icon.setBounds(iconX, iconY, iconX + w, iconY + h);
                key.icon.draw(canvas);
            } else if (key.label != null) {
                String label = key.label.toString();
                // Labels longer than one character get 30% of the key height and single characters
                // get 45%. On a 100-pixel-tall key that is 30- and 45-pixel text.
                this.paint.setTextSize(key.height * (label.length() > 1 ? 0.3f : 0.45f));
                // Ascent is negative, so subtracting half of (descent + ascent) from the key's
                // middle moves the baseline down until the glyphs are vertically centred.
                float baseline = y + key.height / 2f - (this.paint.descent() + this.paint.ascent()) / 2f;
                canvas.drawText(label, x + key.width / 2f, baseline, this.paint);
            }
        }
    }
}
