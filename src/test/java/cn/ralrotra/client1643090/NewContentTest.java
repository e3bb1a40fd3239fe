/*
 * Exercises the new-content check. CheckAlarmReceiver asks the site for items after the stored
 * lastID and posts one notification that opens AlarmAlert. CheckNewService schedules the receiver
 * as a repeating alarm while background notification is on. AlarmAlert shows the content and then
 * opens its action or main. TuisongService turns a pushed message into the same notification.
 * Tests share the site's growing item list and the default preferences file, so they count from
 * the site's newest id rather than fixed ids.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import cn.ralrotra.push.TuisongService;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.Calendar;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ActionGroupItem;
import unnamed.CheckNewContentThread;
import unnamed.CheckNewServiceBinder;
import unnamed.HttpHelper;

@RunWith(RobolectricTestRunner.class)
public class NewContentTest extends AppTestBase {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Requests a path on the site server through HttpHelper and parses the reply as a JSON object.
     */
    JSONObject site(String pathAndQuery) throws Exception {
        return new JSONObject(HttpHelper.request(app, "http://127.0.0.1:18080" + pathAndQuery, 0, false, true));
    }

    /** The site's newest id: tests count from it, as other tests may publish more. */
    long newest() throws Exception {
        // LastID=0 asks from the very start, so the lastId in the reply is the newest item's id.
        return Long.parseLong(site("/content/NewCheck.aspx?LastID=0").getString("lastId"));
    }

    SharedPreferences prefs() {
        // The package's default preferences file, which the receiver reads lastID and the time
        // window from.
        return app.getSharedPreferences("cn.ralrotra.client1643090_preferences", 0);
    }

    ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * onReceive starts the check in a CheckNewContentThread. Joining every such thread makes the
     * test wait until the notification and the stored id are written. This relies on onReceive
     * starting the thread before it returns.
     */
    static void check(CheckAlarmReceiver receiver, Context context) throws InterruptedException {
        receiver.onReceive(context, new Intent());
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof CheckNewContentThread) t.join();
        }
    }

    Intent opened(Notification n) {
        // Reads back the intent wrapped in the notification's PendingIntent.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void checkAfterLastIdNotifiesOnceAndStoresTheNewestId() throws Exception {
        long last = newest();
        // Storing last - 2 leaves two newer items, last - 1 and last. One notification must cover
        // both, carry last as NewLastID and the newest item's content (the site's answer for
        // LastID = last - 1), and set newCount to 2.
        prefs().edit().putString("lastID", String.valueOf(last - 2)).commit();
        // newCount is static and carries over between checks, so it is reset first.
        CheckAlarmReceiver.newCount = 0;
        check(new CheckAlarmReceiver(), app);
        assertEquals(1, notifications().size());
        Intent open = opened(notifications().getAllNotifications().get(0));
        assertEquals(AlarmAlert.class.getName(), open.getComponent().getClassName());
        assertEquals(last, open.getLongExtra("NewLastID", 0));
        assertEquals(site("/content/NewCheck.aspx?LastID=" + (last - 1)).getString("newContent"), open.getStringExtra("NewContent"));
        assertEquals(2, CheckAlarmReceiver.newCount);
        assertEquals(String.valueOf(last), prefs().getString("lastID", null));
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // With lastID now stored as last, a second check finds nothing new.
        check(new CheckAlarmReceiver(), app);
        assertEquals(0, notifications().size());
        // Publishing one more item makes the next check notify with that item's title as its
        // content.
        site("/standin/AddNews?Title=" + URLEncoder.encode("第二条新内容", "UTF-8"));
        check(new CheckAlarmReceiver(), app); // the next notification opens its own item
        assertEquals("第二条新内容", opened(notifications().getAllNotifications().get(0)).getStringExtra("NewContent"));
    }

    @Test
    public void quietHoursCheckNothing() throws Exception {
        // The window starts an hour after now and ends at the current hour. For example, at 14 it
        // runs from 15 round to 14, so now falls just outside it. The % 24 turns 23 + 1 into 0.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        prefs().edit().putString("lastID", "0").putString("starttime", String.valueOf((hour + 1) % 24))
                .putString("endtime", String.valueOf(hour)).commit();
        CheckAlarmReceiver receiver = new CheckAlarmReceiver();
        check(receiver, app);
        // A skipped check never creates the receiver's notification manager, so it stays null.
        assertNull(receiver.notificationManager);
        assertEquals(0, notifications().size());
    }

    @Test
    public void checkServiceRepeatsTheAlarmWhileStarted() {
        // The interval is stored as minutes in a string, and 15 becomes a repeat of 15 * 60000 ms.
        prefs().edit().putString("interval", "15").commit();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1); // notifications off
        assertNull(alarms.getNextScheduledAlarm());
        prefs().edit().putBoolean("bgnotification", true).commit();
        ServiceController<CheckNewService> c = Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(15 * 60000L, alarm.getIntervalMs());
        assertEquals(CheckAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // onBind returns the service's own binder type.
        assertTrue(c.get().onBind(null) instanceof CheckNewServiceBinder);
        // Destroying the service must cancel the repeating alarm.
        c.destroy();
        assertNull(alarms.getNextScheduledAlarm());
    }

    AlarmAlert alert(int type, int id) {
        // newCount is set to 3 so the test can see AlarmAlert reset it to 0 on opening.
        CheckAlarmReceiver.newCount = 3;
        Intent i = new Intent(app, AlarmAlert.class).putExtra("NewContent", "新品上架").putExtra("ZhuiType", type).putExtra("ZhuiID", id);
        AlarmAlert a = Robolectric.buildActivity(AlarmAlert.class, i).setup().get();
        assertEquals(0, CheckAlarmReceiver.newCount);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新品上架", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handling finish before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        return a;
    }

    @Test
    public void alarmAlertOpensTheNamedAction() {
        // ZhuiType and ZhuiID become the type and content id of the action to open, with 7 turned
        // into the string "7".
        Intent next = shadowOf(alert(ActionGroupItem.TYPE_ACTION_PAGE, 7)).getNextStartedActivity();
        ActionGroupItem item = (ActionGroupItem) next.getSerializableExtra("ActionItem");
        assertEquals(ActionGroupItem.TYPE_ACTION_PAGE, item.type);
        assertEquals("7", item.contentId);
    }

    @Test
    public void alarmAlertWithoutActionOpensMain() {
        // Type 0 with id 0 names no action, so main opens instead.
        assertEquals(main.class.getName(), shadowOf(alert(0, 0)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushedMessageBecomesTheNotification() throws Exception {
        // Starting lastID at the newest id means only the pushed item is new.
        prefs().edit().putString("lastID", String.valueOf(newest())).commit();
        ServiceController<TuisongService> c = Robolectric.buildService(TuisongService.class).create().startCommand(0, 1);
        assertTrue(waitFor(() -> {
            // The service's socket field is read by reflection. It must be connected before the
            // site publishes, so the push has a listener.
            Socket s = ReflectionHelpers.getField(c.get(), "socket");
            return s != null && s.isConnected();
        }));
        Thread.sleep(300); // the site's accept loop registers the connection
        site("/standin/AddNews?Title=" + URLEncoder.encode("推送的新内容", "UTF-8"));
        // The push arrives asynchronously, so the test waits for exactly one notification.
        assertTrue(waitFor(() -> notifications().size() == 1));
        assertEquals("推送的新内容", opened(notifications().getAllNotifications().get(0)).getStringExtra("NewContent"));
        c.destroy();
    }
}
