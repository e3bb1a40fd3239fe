/*
 * Submit handler for the login form. It reads and trims both fields and starts the network login
 * on a new thread only when both values are non-empty.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1643090.LoginActivity;

final class LoginSubmitListener implements View.OnClickListener {
	final LoginLayout layout;
	
	private EditText username;
	
	private EditText password;

	LoginSubmitListener(LoginLayout loginlayout,
			LoginActivity loginactivity, EditText username, EditText password) {
		this.layout = loginlayout;
		this.username = username;
		this.password = password;
	}

	@Override
	public final void onClick(View view) {
		String name = username.getText().toString().trim();
		String pass = password.getText().toString().trim();
		
		// Input made only of whitespace trims to empty, so it is ignored with no message to the
		// user.
		if (!(name == null || pass == null || name.equals("") || pass.equals(""))) {
			(new Thread(new LoginRequestTask(this, name, pass))).start();
		}
	}
}
