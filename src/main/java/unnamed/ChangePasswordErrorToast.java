/*
 * Shows a failure from ChangePasswordTask as a long toast, using the activity reached through the
 * task's listener and layout.
 */
package unnamed;

import android.widget.Toast;

final class ChangePasswordErrorToast implements Runnable {
	private ChangePasswordTask task;
	private Exception exception;

	ChangePasswordErrorToast(ChangePasswordTask task, Exception exception) {
		this.task = task;
		this.exception = exception;
	}

	@Override
	public final void run() {
		Toast.makeText(task.listener.layout.activity, exception.getMessage(), Toast.LENGTH_LONG).show();
	}
}
