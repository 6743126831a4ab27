// Stand-in for Glide's DiskCacheStrategy: the cache choices a request can name.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
