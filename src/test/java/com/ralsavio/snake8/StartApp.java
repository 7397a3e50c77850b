/*
 * Finds the launcher activity by class name from the package manager's launch intent, so the run
 * follows whatever the manifest names. With no launcher, the intent is null and the lookup throws
 * a NullPointerException; a class that is not an Activity fails at asSubclass.
 */
package com.ralsavio.snake8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher would and takes it through resume, pause and
 * destroy. Outside the test run and asserting nothing; see README.md for the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup().pause().stop().destroy();
    }
}
