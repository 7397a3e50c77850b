// Stand-in for the game's native library cocos2dcpp: a Robolectric shadow of Snake8 that replaces
// its System.loadLibrary and its native methods with calls that log what the game is told.
package com.ralsavio.snake8;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Snake8.class)
public class ShadowSnake8 extends ShadowActivity {
    private static final String TAG = "cocos2dcpp";

    @Implementation
    protected static void __staticInitializer__() {
        Log.d(TAG, "System.loadLibrary(cocos2dcpp)");
    }

    @Implementation
    protected static void nativeOnAdRewardDismissed(int reward) {
        Log.d(TAG, "nativeOnAdRewardDismissed(" + reward + ")");
    }

    @Implementation
    protected static void nativeOnResume() {
        Log.d(TAG, "nativeOnResume()");
    }

    @Implementation
    protected static void nativeOnPause() {
        Log.d(TAG, "nativeOnPause()");
    }
}
