/*
 * Handles a tap on a OneSignal notification by reading the payload's additional data and always
 * launching the Snake8 activity, choosing its extras from the "activityToBeOpened" key. Only the
 * RateUs and ClickBanner branches attach extras; the other paths launch Snake8 with none. After
 * the launch, a press on one of the notification's buttons is logged, and the ids ActionOne and
 * ActionTwo also get a toast.
 */
package com.zalrolor.insanesnake;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ralsavio.snake8.Snake8;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OpenedNotificationHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

        // Read before branching and checked only at the end, to tell a button press apart from a
        // tap on the notification body.
        OSNotificationAction.ActionType btnAction = result.action.type;

        JSONObject data = result.notification.payload.additionalData;

        Log.w("div","data:-"+data);
        
        if (data != null) {


            // The null fallback makes a missing key come back as null, which is what the checks
            // below test for.
            String keyToOpenActivity = data.optString("activityToBeOpened", null);
            String KeyToTriggerQuotesActivity = data.optString("quote_id", null);
            String KeyToTriggerJokesActivity = data.optString("type", null);
            String ControlKey = data.optString("ItemID", null);
            String ControlKeyCategoryID = data.optString("Name", null);
            // A missing "value" defaults to false, so this first branch can never be taken without
            // it.
            Boolean ControlKeyValue = data.optBoolean("value", false);
            String redirectPackage = data.optString("redirectPackage",null);


            // Requires every one of these keys, a true value and "ActivityQuotes"; a payload
            // holding only {"activityToBeOpened":"ActivityQuotes"} fails here, matches neither
            // later test, and reaches the plain launch.
            if (keyToOpenActivity != null &&
                    KeyToTriggerQuotesActivity != null && KeyToTriggerJokesActivity != null &&
                    ControlKeyCategoryID != null && ControlKeyValue && ControlKey != null &&
                    keyToOpenActivity.equals("ActivityQuotes")) {

                Log.i("OneSignalExample", "customkey set with value: " + keyToOpenActivity);

                Log.i("OneSignalExample", "customkey set with value: " + data.optString("category_id", null));


                Intent intent = new Intent(MainApplication.getContext(), Snake8.class);
                // NEW_TASK lets the activity start from a context outside any activity stack;
                // REORDER_TO_FRONT brings a running Snake8 forward instead of stacking another
                // copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApplication.getContext().startActivity(intent);

            }
            else if(keyToOpenActivity!=null && keyToOpenActivity.equals("RateUs")){
                Log.i("OneSignalExample", "customkey set with value: " + keyToOpenActivity);
                Intent intent = new Intent(MainApplication.getContext(), Snake8.class);
                // Snake8 is expected to read this extra to decide what to show.
                intent.putExtra("activityToBeOpened","RateUs");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApplication.getContext().startActivity(intent);
            }
            else if(keyToOpenActivity!=null && keyToOpenActivity.equals("ClickBanner") && redirectPackage!=null){

                Log.i("OneSignalExample", "customkey set with value: " + keyToOpenActivity);
                Intent intent = new Intent(MainApplication.getContext(), Snake8.class);
                intent.putExtra("activityToBeOpened", "ClickBanner");
                // The receiving activity must look up this exact key name.
                intent.putExtra("rediectto",redirectPackage);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApplication.getContext().startActivity(intent);

            }

            else {
                // Any other or unrecognised "activityToBeOpened" value opens Snake8 with no
                // extras.
                Intent intent = new Intent(MainApplication.getContext(), Snake8.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApplication.getContext().startActivity(intent);
            }
        }
        else {
            // A notification with no additional data still opens the app.
            Intent intent = new Intent(MainApplication.getContext(), Snake8.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            MainApplication.getContext().startActivity(intent);

        }


        // Runs after the launch, so any toast appears over Snake8.
        if (btnAction == OSNotificationAction.ActionType.ActionTaken) {
            Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
            // Ids other than ActionOne and ActionTwo are only logged.
            if (result.action.actionID.equals("ActionOne"))
                Toast.makeText(MainApplication.getContext(), "ActionOne Button was pressed", Toast.LENGTH_LONG).show();
            else if (result.action.actionID.equals("ActionTwo"))
                Toast.makeText(MainApplication.getContext(), "ActionTwo Button was pressed", Toast.LENGTH_LONG).show();



        }

    }
}
