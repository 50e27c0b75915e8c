// Stand-in for the analytics SDK: it logs its start.
package com.a.b;

import android.content.Context;
import android.util.Log;

public class a_2 {
    private static boolean log;

    public static void a(boolean enabled) {
        log = enabled;
    }

    public static void a(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("a_2", appKey + " " + channel + " log " + log);
    }
}
