/*
 * A login screen whose only content is a LoginLayout built around this activity.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginLayout;

public class LoginActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new LoginLayout(this, this));
	}

	/**
	 * Lets outside classes post work to the inherited handler.
	 */
	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
}
