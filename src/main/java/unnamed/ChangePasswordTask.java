/*
 * Sends the old and new passwords to the server off the UI thread and posts the reply message as a
 * toast. On success it clears the saved password and closes the screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1643090.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordTask implements Runnable {
	final ChangePasswordSubmitListener listener;

	ChangePasswordTask(ChangePasswordSubmitListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			String oldPassword = listener.oldPasswordText.getText().toString();
			String newPassword = listener.newPasswordText.getText().toString();
			ChangePasswordActivity activity = listener.layout.activity;
			// Both passwords are URL-encoded as query values, and the shared auth parameters are
			// appended after them.
			String url = ApiConfig.baseUrl(activity, "") + "/passport/UserPswEdit." + ApiConfig.pageExtension
					+ "?OldPassWord=" + URLEncoder.encode(oldPassword) + "&NewPassWord=" + URLEncoder.encode(newPassword)
					+ ApiConfig.authParams(activity);
			PasswordEditResponse response = new PasswordEditResponse(HttpHelper.request(activity, url, 0, true, true));
			String message = response.result.message;
			// The message toast is posted whether or not the change succeeded.
			ChangePasswordActivity.getHandler(listener.layout.activity).post(new ChangePasswordResultToast(this, message));
			if (response.result.success) {
				// the stored password is no longer valid
				SharedPreferences.Editor editor = listener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				editor.putString("password", "");
				editor.commit();
				listener.layout.activity.finish();
			}
		} catch (Exception e) {
			// Any failure, from reading the fields to parsing the reply, is shown as a toast
			// through the handler instead of being thrown.
			ChangePasswordActivity.getHandler(listener.layout.activity).post(new ChangePasswordErrorToast(this, e));
		}
	}
}
