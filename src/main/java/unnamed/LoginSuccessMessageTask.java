/*
 * Runnable posted when the login response reports no success. On the UI thread it shows the
 * response's status message as a long toast.
 */
package unnamed;

import android.widget.Toast;

final class LoginSuccessMessageTask implements Runnable {
	private LoginRequestTask task;
	
	private LoginResponse response;
	
	LoginSuccessMessageTask(LoginRequestTask loginreqtask,
			LoginResponse loginresponse) {
		this.task = loginreqtask;
		response = loginresponse;
	}
	
	@Override
	public final void run() {
		Toast.makeText(this.task.submit.layout.activity, this.response.status.message,
				Toast.LENGTH_LONG).show();
	}
}
