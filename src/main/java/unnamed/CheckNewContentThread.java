/*
 * Background check for new content. It reads the vibrate setting and the last seen ID from
 * preferences, asks the server for anything newer, and saves the returned ID. When the count is
 * non-zero it posts a notification that opens AlarmAlert with the reply's details as extras. The
 * static CheckAlarmReceiver.newCount accumulates counts across runs until the grid screen resets
 * it, and every failure is only logged.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client1643090.AlarmAlert;
import cn.ralrotra.client1643090.CheckAlarmReceiver;
import cn.ralrotra.client1643090.R;

public final class CheckNewContentThread extends Thread {
	private CheckAlarmReceiver receiver;
	private Context context;

	public CheckNewContentThread(CheckAlarmReceiver receiver, Context context) {
		super();
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public final void run() {
		try {
			ContentLoader.log("CheckNewService", "Checking new content...");
			SharedPreferences sharedPreferences = this.context.getSharedPreferences("cn.ralrotra.client1643090_preferences", Context.MODE_PRIVATE);
			boolean vibrate = sharedPreferences.getBoolean("vibrate", false);
			// A missing lastID defaults to "0", which is sent to the server as is.
			String lastId = sharedPreferences.getString("lastID", "0");
			String url = ApiConfig.baseUrl(context, "") + "/content/NewCheck." + ApiConfig.pageExtension + "?ZID=0&LastID="
					+ lastId + ApiConfig.authParams(context);
			NewCheckResponse response = new NewCheckResponse(HttpHelper.request(context, url, 0, false, true));
			NewContentInfo info = new NewContentInfo();
			info.newContent = response.newContent;
			// An empty ID becomes 0; any other value must parse as a long, or the whole check ends
			// in the catch.
			info.newLastId = response.lastId.equals("") ? 0 : Long.parseLong(response.lastId);
			info.zhuiType = response.zhuiType;
			info.zhuiId = response.zhuiId;
			ContentLoader.log("CheckNewService", "OK,LastID:" + response.lastId + ",newCount:" + response.newCount);
			if (response.result.success) {
				// Only an ID that is neither empty nor "0" is saved, so such a reply leaves the
				// stored position unchanged for the next check.
				if (!response.lastId.equals("0") && !response.lastId.equals("")) {
					lastId = response.lastId;
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("lastID", lastId);
					editor.commit();
				}
				int newCount = response.newCount;
				ContentLoader.log("CheckNewService", "OK,LastID:" + lastId + ",newCount:" + newCount);
				if (newCount != 0) {
					// Counts add up across checks; for example, replies of 2 and then 3 leave
					// newCount at 5 until it is reset.
					CheckAlarmReceiver.newCount += newCount;
					String tickerText = this.context.getString(R.string.app_name);
					long currentTimeMillis = System.currentTimeMillis();
					String title = this.context.getString(R.string.notify_title_prefix) + this.context.getString(R.string.app_name)
							+ this.context.getString(R.string.notify_title_suffix);
					String content = response.newContent;
					Intent intent = new Intent(this.context, AlarmAlert.class);
					Bundle bundle = new Bundle();
					bundle.putInt("SCID", info.scid);
					bundle.putInt("SoftID", info.softId);
					bundle.putLong("NewLastID", info.newLastId);
					bundle.putString("NewContent", info.newContent);
					bundle.putInt("ZhuiType", info.zhuiType);
					bundle.putInt("ZhuiID", info.zhuiId);
					intent.putExtras(bundle);
					// With FLAG_UPDATE_CURRENT and request code 0, each new notification updates
					// the extras of the existing pending intent instead of creating another.
					PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
					Notification notification = new Notification(R.drawable.icon, tickerText, currentTimeMillis);
					// Sound is always on; vibration is added only when the vibrate preference is
					// set.
					notification.defaults |= Notification.DEFAULT_SOUND;
					if (vibrate) {
						notification.defaults |= Notification.DEFAULT_VIBRATE;
					}
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					notification.setLatestEventInfo(this.context, title, content, pendingIntent);
					ContentLoader.log("CheckNewService", "Ready notify:" + newCount);
					// The fixed ID means each notification replaces the previous one instead of
					// stacking.
					this.receiver.notificationManager.notify(1, notification);
				}
			}
		} catch (Exception e) {
			ContentLoader.log("CheckNewService", "error2:" + e.getMessage());
		}
	}
}
