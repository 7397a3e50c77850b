/*
 * Runs once per process, before any activity. It stores the application context statically for
 * callers that have none of their own, then registers the opened and received notification
 * handlers on OneSignal's builder and calls init only after both are set.
 */
package com.zalrolor.insanesnake;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

/**
 * Keeps the application context for the notification handlers and registers them with OneSignal.
 */
public class MainApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new OpenedNotificationHandler())
                .setNotificationReceivedHandler(new ReceivedNotificationHandler())
                .init();
    }
}
