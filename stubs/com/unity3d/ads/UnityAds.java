// Stand-in for the Unity Ads SDK, which no registry serves: no real ad is fetched or shown.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {

    private static boolean initialized;

    public static void initialize(Activity activity, String gameId) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show " + placementId);
    }
}
