/*
 * Hosts ChangeUsernameView, built with this activity as both context and owner, and exposes the
 * main-thread handler to code that holds only the activity.
 */
package cn.ralrotra.client1643090;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameView;

public class ChangeUsernameActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ChangeUsernameView(this, this));
	}

	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}
}
