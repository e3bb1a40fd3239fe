/*
 * Turns a new-content notification into a dialog. onCreate clears the unseen counter and shows the
 * "NewContent" text with OK and cancel buttons; every way out of the dialog finishes the activity.
 * Only OK builds an ActionGroupItem from the intent's extras and opens it.
 */
package cn.ralrotra.client1643090;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.ActionGroupItem;
import unnamed.ActionHelper;

/**
 * Opened from the new-content notification: shows the new content and, on OK, opens what the
 * notification names (ZhuiType/ZhuiID; the home screen when it names none).
 */
public class AlarmAlert extends BaseActivity implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opening the alert counts as seeing the new content, so the shared counter starts again
		// from zero.
		CheckAlarmReceiver.newCount = 0;
		new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.app_name)
				.setMessage(getIntent().getStringExtra("NewContent")).setPositiveButton(R.string.dialog_ok, this)
				.setNegativeButton(R.string.dialog_cancel, this).setOnCancelListener(this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			ActionGroupItem item = new ActionGroupItem();
			int type = getIntent().getIntExtra("ZhuiType", 0);
			// A missing or zero ZhuiType maps to TYPE_HOME; with no extras at all the item becomes
			// TYPE_HOME with contentId "0".
			item.type = type == 0 ? ActionGroupItem.TYPE_HOME : type;
			item.contentId = String.valueOf(getIntent().getIntExtra("ZhuiID", 0));
			item.title = getIntent().getStringExtra("NewContent");
			ActionHelper.open(this, item);
		}
		// Reached for both buttons; a dismissal by the back key ends the activity through onCancel
		// instead.
		finish();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		finish();
	}
}
