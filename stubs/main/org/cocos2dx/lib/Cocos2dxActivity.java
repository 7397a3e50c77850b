// Stand-in for cocos2d-x's Cocos2dxActivity (the engine is not rebuilt here): shows the game's
// view as content and runs GL-thread work at once, as there is no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    public void runOnGLThread(Runnable runnable) {
        Log.d("Cocos2dxActivity", "runOnGLThread " + runnable.getClass().getSimpleName());
        // cocos2d-x instead queues the runnable on the GL view's render thread.
        runnable.run();
    }
}
