/*
 * Shows the server's reply to a username change as a long toast on the change-username activity.
 */
package unnamed;

import android.widget.Toast;

final class ChangeUsernameResultToast implements Runnable {
	private ChangeUsernameTask task;
	private String message;

	ChangeUsernameResultToast(ChangeUsernameTask task, String message) {
		this.task = task;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(task.listener.layout.activity, message, Toast.LENGTH_LONG).show();
	}
}
