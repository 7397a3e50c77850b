/*
 * Runs when a notification arrives and only logs the "customkey" string from the payload's
 * additional data, doing nothing when the data or the key is missing.
 */
package com.zalrolor.insanesnake;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class ReceivedNotificationHandler implements OneSignal.NotificationReceivedHandler {

        @Override
        public void notificationReceived(OSNotification result) {

            JSONObject data = result.payload.additionalData;
            if (data != null) {
                String customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }
        }



}
