/*
 * Runnable posted to the login activity's handler when a login request throws. On the UI thread it
 * shows the exception message as a long toast over the activity.
 */
package unnamed;

import android.widget.Toast;

final class LoginErrorMessageTask implements Runnable {
	private LoginRequestTask task;
	
	private Exception exception;

	LoginErrorMessageTask(LoginRequestTask logreqtask, Exception exception) {
		this.task = logreqtask;
		this.exception = exception;
	}
	
	@Override
	public final void run() {
		Toast.makeText(this.task.submit.layout.activity,
				this.exception.getMessage(), Toast.LENGTH_LONG).show();
	}
}
