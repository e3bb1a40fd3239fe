/*
 * Shows the server's reply message from ChangePasswordTask as a long toast on the change-password
 * activity.
 */
package unnamed;

import android.widget.Toast;

final class ChangePasswordResultToast implements Runnable {
	private ChangePasswordTask task;
	private String message;

	ChangePasswordResultToast(ChangePasswordTask task, String message) {
		this.task = task;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(task.listener.layout.activity, message, Toast.LENGTH_LONG).show();
	}
}
