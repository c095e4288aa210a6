package com.obroto.iliferobot.utils;

import android.util.Log;

/**
 * Writes the app's messages to Android's log.
 */
public class MyLogger {

    /**
     * Tag and message go unchanged to Log.i, at info level.
     */
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
