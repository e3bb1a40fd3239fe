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
		String s = username.getText().toString().trim();
		String s1 = password.getText().toString().trim();
		
		if (!(s == null || s1 == null || s.equals("") || s1.equals(""))) {
			(new Thread(new LoginRequestTask(this, s, s1))).start();
		}
	}
}
