// Stand-in for the analytics SDK: it logs its start.
package com.a.b;

import android.content.Context;
import android.util.Log;

public class a_2 {
    public static void a(boolean enabled) {
    }

    public static void a(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("a_2", appKey + " " + channel);
    }
}
