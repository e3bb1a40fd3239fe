/*
 * Each broadcast reads two hour settings and compares them with the current hour. Inside the
 * allowed window it keeps a NotificationManager and starts CheckNewContentThread with this
 * receiver and the context. Outside the window it does nothing.
 */
package cn.ralrotra.client1643090;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import unnamed.CheckNewContentThread;

/**
 * Called by CheckNewService's alarm (and by TuisongService on a push): outside the quiet hours
 * (before starttime or from endtime on; none until they are chosen) it checks for new content.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	/** New content not yet seen: counted by CheckNewContentThread, reset by the list screens and AlarmAlert. */
	public static int newCount;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client1643090_preferences", Context.MODE_PRIVATE);
		// The hours are stored as strings in the default preferences file, so a non-numeric value
		// throws NumberFormatException here.
		int start = Integer.parseInt(prefs.getString("starttime", "0"));
		int end = Integer.parseInt(prefs.getString("endtime", "24"));
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// With start 8 and end 22 the check runs from 08:00 to 21:59; with start 22 and end 6 it
		// wraps past midnight, from 22:00 to 05:59. The defaults 0 and 24 allow every hour, and
		// equal values allow none.
		if (start <= end ? hour >= start && hour < end : hour >= start || hour < end) {
			// Kept on the receiver, which is handed to the thread started next.
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			new CheckNewContentThread(this, context).start();
		}
	}
}
