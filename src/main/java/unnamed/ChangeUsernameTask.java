/*
 * Sends the current password and the new username to the server off the UI thread and shows the
 * reply as a toast. On success it stores the new login string and name, then closes the screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1643090.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameTask implements Runnable {
	final ChangeUsernameSubmitListener listener;

	ChangeUsernameTask(ChangeUsernameSubmitListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			String password = listener.passwordText.getText().toString();
			String newUsername = listener.newUsernameText.getText().toString();
			ChangeUsernameActivity activity = listener.layout.activity;
			String url = ApiConfig.baseUrl(activity, "") + "/passport/UserNameEdit." + ApiConfig.pageExtension
					+ "?PassWord=" + URLEncoder.encode(password) + "&NewUserName=" + URLEncoder.encode(newUsername)
					+ ApiConfig.authParams(activity);
			UsernameEditResponse response = new UsernameEditResponse(HttpHelper.request(activity, url, 0, true, true));
			String message = response.result.message;
			ChangeUsernameActivity.getHandler(listener.layout.activity).post(new ChangeUsernameResultToast(this, message));
			if (response.result.success) {
				// The static login string is replaced along with the copy saved in the login
				// preferences, so both hold the new value.
				ApiConfig.loginString = response.loginString;
				SharedPreferences.Editor editor = listener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				editor.putString("loginstr", response.loginString);
				// The saved name is the one the user typed, not a value taken from the reply.
				editor.putString("username", newUsername);
				editor.commit();
				listener.layout.activity.finish();
			}
		} catch (Exception e) {
			// An error becomes a toast through the handler, and the screen stays open.
			ChangeUsernameActivity.getHandler(listener.layout.activity).post(new ChangeUsernameErrorToast(this, e));
		}
	}
}
