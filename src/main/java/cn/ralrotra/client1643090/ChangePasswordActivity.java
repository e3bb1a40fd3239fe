/*
 * Hosts ChangePasswordView, built with this activity as both context and owner, and exposes the
 * main-thread handler to code that holds only the activity.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordView;

public class ChangePasswordActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ChangePasswordView(this, this));
	}

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}
}
