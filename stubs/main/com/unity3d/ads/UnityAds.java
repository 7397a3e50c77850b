// Stand-in for Unity Ads (no ad service here): placements are ready once initialized, and a shown
// one plays through at once to the listener last set.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {
    private static final String TAG = "UnityAds";

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    private static IUnityAdsListener sListener;
    private static boolean sReady;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        Log.d(TAG, "initialize " + gameId);
        sListener = listener;
        sReady = true;
    }

    public static void setListener(IUnityAdsListener listener) {
        sListener = listener;
    }

    public static boolean isReady() {
        return sReady;
    }

    /** Not called by the game: lets a test take the placements out of stock. */
    public static void setReady(boolean ready) {
        sReady = ready;
    }

    public static void show(Activity activity, String placementId) {
        if (activity == null) {
            Log.w(TAG, "show " + placementId + ": no activity to show it on");
            return;
        }
        Log.d(TAG, "show " + placementId);
        sListener.onUnityAdsStart(placementId);
        // Finishes synchronously and always COMPLETED, whereas Unity Ads plays the video
        // asynchronously and can finish SKIPPED or ERROR.
        sListener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
