/*
 * Shows an exception from ChangeUsernameTask as a long toast whose text is the exception's
 * message.
 */
package unnamed;

import android.widget.Toast;

final class ChangeUsernameErrorToast implements Runnable {
	private ChangeUsernameTask task;
	private Exception exception;

	ChangeUsernameErrorToast(ChangeUsernameTask task, Exception exception) {
		this.task = task;
		this.exception = exception;
	}

	@Override
	public final void run() {
		Toast.makeText(task.listener.layout.activity, exception.getMessage(), Toast.LENGTH_LONG).show();
	}
}
