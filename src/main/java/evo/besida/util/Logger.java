/*
 * Writes debug lines under one tag, and only after enableLog(true). The switch is static and
 * shared by every caller.
 */
package evo.besida.util;

import android.util.Log;

public class Logger {
    private static boolean mEnable = false;

    public static void enableLog(boolean doEnable){
        mEnable = doEnable;
    }

    public static void log(String message){
        if (mEnable){
            Log.d("BesidaClient", message);
        }
    }
}
