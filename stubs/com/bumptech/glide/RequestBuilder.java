// Stand-in for Glide's RequestBuilder: shows the Uri's picture in an ImageView when it decodes, else the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;

public class RequestBuilder {
    private final Context context;
    private Uri uri;
    private int placeholder;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        this.placeholder = resourceId;
        return this;
    }

    /** Nothing is cached, so every strategy loads the same way. */
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] data = in.readAllBytes();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            // Not readable: the placeholder is shown.
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(placeholder);
        }
    }
}
