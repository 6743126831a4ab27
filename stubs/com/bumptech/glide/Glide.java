// Stand-in for Glide: starts an image request for a context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
