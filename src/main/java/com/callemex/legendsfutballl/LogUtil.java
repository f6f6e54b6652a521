package com.callemex.legendsfutballl;

import android.util.Log;

/**
 * Thin wrappers around android.util.Log, all gated by ALLOW_LOG.
 */
public class LogUtil {

    /**
     * Checked on every call, so setting it to false at runtime silences all of these methods at
     * once.
     */
    public static boolean ALLOW_LOG = true;

    /**
     * Send a verbose message.
     *
     * @param tag - tag name.
     * @param msg - msg to be printed.
     */
    public static void v(String tag, String msg) {
        if (ALLOW_LOG) {
            Log.v(tag, msg);
        }
    }

    /**
     * Send an information message.
     *
     * @param tag - tag name.
     * @param msg - msg to be printed.
     */
    public static void i(String tag, String msg) {
        if (ALLOW_LOG) {
            Log.i(tag, msg);
        }
    }

    /**
     * Send an debug message.
     *
     * @param tag - tag name.
     * @param msg - msg to be printed.
     */
    public static void d(String tag, String msg) {
        if (ALLOW_LOG) {
            Log.d(tag, msg);
        }
    }

    /**
     * Send an error message.
     *
     * @param tag - tag name.
     * @param msg - msg to be printed.
     */
    public static void e(String tag, String msg) {
        if (ALLOW_LOG) {
            Log.e(tag, msg);
        }
    }

    /**
     * Send an warn message.
     *
     * @param tag - tag name.
     * @param msg - msg to be printed.
     */
    public static void w(String tag, String msg) {
        if (ALLOW_LOG) {
            Log.w(tag, msg);
        }
    }

    /**
     * Send a "what a terrible failure" message.
     *
     * @param tag - tag name.
     * @param msg - msg to be printed.
     */
    public static void wtf(String tag, String msg) {
        if (ALLOW_LOG) {
            Log.wtf(tag, msg);
        }
    }

}
