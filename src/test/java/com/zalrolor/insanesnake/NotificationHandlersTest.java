/*
 * Pulls the two handlers out of OneSignal's init builder by reflection, builds notifications by
 * filling their public fields, and calls the handlers as OneSignal would. Opened notifications go
 * through open, which also checks that every open starts Snake8 with exactly the reorder-to-front
 * and new-task flags, whatever the payload. The received handler is checked through its log tag.
 * The tests rely on Robolectric running MainApplication.onCreate, which registers the handlers,
 * before each test.
 */
package com.zalrolor.insanesnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.ralsavio.snake8.Snake8;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Hands payloads to the handlers that MainApplication registered with OneSignal, as OneSignal does. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlersTest {

    /**
     * These names are private fields of OneSignal's builder; if the library renames them,
     * getDeclaredField throws NoSuchFieldException.
     */
    private static Object registered(String handler) throws Exception {
        Field field = OneSignal.Builder.class.getDeclaredField(handler);
        field.setAccessible(true);
        return field.get(OneSignal.getCurrentOrNewInitBuilder());
    }

    private static OSNotification notification(String data) throws Exception {
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        // Null data leaves additionalData null, which takes the handlers down their no-data path.
        notification.payload.additionalData = data == null ? null : new JSONObject(data);
        return notification;
    }

    /** Opens a notification and returns the intent it started. */
    private static Intent open(String data, String actionId) throws Exception {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification(data);
        result.action = new OSNotificationAction();
        result.action.actionID = actionId;
        // A null action id stands for a plain tap (Opened), and any id for a pressed button
        // (ActionTaken).
        result.action.type = actionId == null ? OSNotificationAction.ActionType.Opened : OSNotificationAction.ActionType.ActionTaken;
        ((OneSignal.NotificationOpenedHandler) registered("mNotificationOpenedHandler")).notificationOpened(result);

        // Reads the application's queue of started activities; if nothing was started, the next
        // line fails with a NullPointerException.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Snake8.class.getName(), started.getComponent().getClassName());
        // The whole flag word is compared, so any extra flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        return started;
    }

    @Test
    public void openedNotificationStartsSnake8WithTheExtrasOfItsBranch() throws Exception {
        // Payloads use org.json's lenient syntax, in which unquoted keys and values are read as
        // strings.
        assertEquals("RateUs", open("{activityToBeOpened: RateUs}", null).getStringExtra("activityToBeOpened"));

        // The payload's redirectPackage value arrives as the extra rediectto.
        Intent banner = open("{activityToBeOpened: ClickBanner, redirectPackage: 'https://example.com/snake'}", null);
        assertEquals("ClickBanner", banner.getStringExtra("activityToBeOpened"));
        assertEquals("https://example.com/snake", banner.getStringExtra("rediectto"));

        // These branches put no extras at all, so getExtras is null: ClickBanner without
        // redirectPackage, ActivityQuotes even with its fields, an unknown target, and no data.
        assertNull(open("{activityToBeOpened: ClickBanner}", null).getExtras());
        assertNull(open("{activityToBeOpened: ActivityQuotes, quote_id: 7, type: joke, ItemID: 3, Name: fun, value: true}", null).getExtras());
        assertNull(open("{activityToBeOpened: Other}", null).getExtras());
        assertNull(open(null, null).getExtras());
        // Plain opens never show a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void actionButtonsShowTheirToast() throws Exception {
        // A pressed button shows its action id followed by " Button was pressed", even when the
        // data also names a target.
        open(null, "ActionOne");
        assertEquals("ActionOne Button was pressed", ShadowToast.getTextOfLatestToast());
        open("{activityToBeOpened: RateUs}", "ActionTwo");
        assertEquals("ActionTwo Button was pressed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedNotificationLogsItsCustomKey() throws Exception {
        OneSignal.NotificationReceivedHandler handler = (OneSignal.NotificationReceivedHandler) registered("mNotificationReceivedHandler");
        // Data without customkey, or no data at all, logs nothing under the tag.
        handler.notificationReceived(notification("{other: 1}"));
        handler.notificationReceived(notification(null));
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").isEmpty());
        handler.notificationReceived(notification("{customkey: bonus}"));
        assertEquals("customkey set with value: bonus", ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
    }
}
