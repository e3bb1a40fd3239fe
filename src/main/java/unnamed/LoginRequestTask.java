/*
 * Runs the login request on a worker thread. It builds the login URL from the API base, the page
 * extension, the encoded credentials and the auth parameters, then parses the HTTP reply. On
 * success it saves the login string and the username in the "login" preferences, sets an OK result
 * and finishes the activity. Otherwise it posts a message task to the activity's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1643090.LoginActivity;

import java.net.URLEncoder;

final class LoginRequestTask implements Runnable {
	final LoginSubmitListener submit;
	
	private String username;
	
	private String password;
	
	LoginRequestTask(LoginSubmitListener loginsubmitlistener, String username, String password) {
		this.submit = loginsubmitlistener;
		this.username = username;
		this.password = password;
	}

	@Override
	public final void run() {
		try {
			LoginActivity context = submit.layout.activity;
			
			// Both credentials are URL-encoded so that characters such as & or = typed by the user
			// cannot break the query string.
			String url = ApiConfig.baseUrl(context, "") + "/passport/UserLogin." + ApiConfig.pageExtension
					+ "?u=" + URLEncoder.encode(username) + "&p="
					+ URLEncoder.encode(password) + ApiConfig.authParams(context);
			
			LoginResponse response = new LoginResponse(HttpHelper.request(context, url, 0, true, true));
			if (response.status.success) {
				ApiConfig.loginString = response.loginStr;
				SharedPreferences.Editor editor = submit.layout.activity
						.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				editor.putString("loginstr", response.loginStr);
				editor.putString("username", this.username);
				// the password is never stored on the device
				editor.putString("password", "");
				editor.commit();
				submit.layout.activity.setResult(Activity.RESULT_OK);
				submit.layout.activity.finish();
			} else {
				// Toasts must be shown on the UI thread, so both the failure reply here and a
				// thrown exception below are posted to the handler instead of being shown from
				// this thread.
				LoginActivity.getHandler(submit.layout.activity).post(new LoginSuccessMessageTask(this, response));
			}
		} catch (Exception exception) {
			LoginActivity.getHandler(submit.layout.activity).post(new LoginErrorMessageTask(this, exception));
		}
	}
}
