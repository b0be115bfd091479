// Stand-in for the vendor's base library (com.viterbi.common): a small working replacement.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
