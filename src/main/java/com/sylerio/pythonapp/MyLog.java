package com.sylerio.pythonapp;

import android.util.Log;

public class MyLog {
    public static final int DEBUG = 1;
    public static final int ERROR = 2;
    public static final int INFO = 4;
    public static final boolean ISDEBUG = true;
    public static final String TAG = "INDIA";
    public static final int WARN = 3;

    public static void p(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * A state of 1 logs at debug level, 2 as an error, 3 (WARN) as a warning, and any other value
     * logs as info.
     */
    public static void p(String msg, int state) {
        if (state == DEBUG) {
            Log.d(TAG, msg);
        } else if (state == ERROR) {
            Log.e(TAG, msg);
        } else if (state == WARN) {
            Log.w(TAG, msg);
        } else {
            Log.i(TAG, msg);
        }
    }
}
