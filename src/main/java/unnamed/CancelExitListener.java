/*
 * Dialog button handler that only sets the activity's result to cancelled. It neither dismisses
 * anything else nor finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1643090.PhoneGap;

public final class CancelExitListener implements
		DialogInterface.OnClickListener {
	private PhoneGap activity;

	public CancelExitListener(PhoneGap phonegap) {
		activity = phonegap;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		activity.setResult(Activity.RESULT_CANCELED);
	}
}
