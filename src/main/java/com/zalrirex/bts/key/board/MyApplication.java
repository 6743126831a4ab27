package com.zalrirex.bts.key.board;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication instance = null;
}
