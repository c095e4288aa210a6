package com.obroto.iliferobot.app;

import android.app.Application;

/**
 * The app's Application; getInstance() gives the running instance.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance gives null until onCreate has run.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
