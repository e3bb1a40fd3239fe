/*
 * Checks for a newer version as a Runnable. It fetches the server's version JSON, compares its
 * versionCode with the installed package's, and posts the outcome to the activity's handler so the
 * toast or dialog appears on the UI thread. Only a newer version sets url, and whether url is set
 * alone decides between a toast and the download dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cn.ralrotra.client1643090.OptionListActivity;
import cn.ralrotra.client1643090.R;

import org.json.JSONObject;

/**
 * Asks the server for the newest version. Older or equal to the app's own: says it is up to date;
 * newer: offers the download address, which OK opens with ACTION_VIEW.
 */
final class UpdateTask implements Runnable {
	private final OptionListActivity activity;

	UpdateTask(UpdateClickListener listener) {
		activity = listener.adapter.activity;
	}

	@Override
	public final void run() {
		String message;
		String url = null;
		try {
			JSONObject o = ContentLoader.fetch(activity, "/utility/Version." + ApiConfig.pageExtension + "?");
			int own = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
			// optInt gives 0 when versionCode is absent, so such a reply reads as up to date. A
			// server value of 5 against an own value of 4 offers the download; 4 against 4 does
			// not.
			if (o.optInt("versionCode") > own) {
				url = o.optString("url");
				message = activity.getString(R.string.update_found, o.optString("versionName"));
			} else {
				message = activity.getString(R.string.update_none);
			}
		} catch (Exception e) {
			// Any failure ends here with url still null, so the exception's message is shown as a
			// toast.
			message = e.getMessage();
		}
		final String text = message;
		final String downloadUrl = url;
		activity.handler.post(new Runnable() {
			public void run() {
				if (downloadUrl == null) {
					Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
					return;
				}
				new AlertDialog.Builder(activity).setIcon(R.drawable.icon).setTitle(R.string.dialog_title).setMessage(text)
						.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
							}
						}).setNegativeButton(R.string.dialog_cancel, null).show();
			}
		});
	}
}
