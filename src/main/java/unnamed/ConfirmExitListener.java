/*
 * Confirming dialog handler. It sets an OK result, calls finishAll on the application instance,
 * and then ends the whole process with exit status zero.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1643090.MyApplication;
import cn.ralrotra.client1643090.PhoneGap;

public final class ConfirmExitListener implements
		DialogInterface.OnClickListener {
	private PhoneGap activity;

	public ConfirmExitListener(PhoneGap phonegap) {
		activity = phonegap;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAll();
		System.exit(0);
	}
}
