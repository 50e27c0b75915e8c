// Stand-in for Unity Ads 3: a placement that a run puts in ready shows once.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public static final Set<String> ready = new HashSet<>();
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        // This only consumes the placement: no ad appears and no finish callback fires, unlike
        // Unity Ads.
        ready.remove(placementId);
    }
}
