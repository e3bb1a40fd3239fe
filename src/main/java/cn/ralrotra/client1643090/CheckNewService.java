/*
 * Each start command reads the preferences. With "bgnotification" off the service stops itself and
 * asks not to be restarted; otherwise it sets a repeating RTC_WAKEUP alarm that broadcasts to
 * CheckAlarmReceiver. onDestroy cancels that alarm, and onBind hands out a CheckNewServiceBinder.
 */
package cn.ralrotra.client1643090;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import unnamed.CheckNewServiceBinder;

/**
 * While started, has CheckAlarmReceiver called every "interval" minutes (30 until one is chosen);
 * with background notifications ("bgnotification") off it stops at once.
 */
public class CheckNewService extends Service {
	private PendingIntent alarm;

	@Override
	public IBinder onBind(Intent intent) {
		return new CheckNewServiceBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SharedPreferences prefs = getSharedPreferences("cn.ralrotra.client1643090_preferences", Context.MODE_PRIVATE);
		if (!prefs.getBoolean("bgnotification", false)) {
			stopSelf();
			return START_NOT_STICKY;
		}
		// Minutes become milliseconds: the default "30" gives 1,800,000 ms, and the first alarm
		// fires one interval from now.
		long interval = 60000L * Long.parseLong(prefs.getString("interval", "30"));
		// Each start uses the same request code and intent, so a repeated start replaces the
		// existing alarm rather than adding a second one.
		alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), 0);
		((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + interval, interval, alarm);
		// START_STICKY asks the system to restart the service after it has been killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (alarm != null) {
			((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm);
		}
		super.onDestroy();
	}
}
