/*
 * On click, finishes the activity held by the given LoginLayout, which closes that screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.LoginActivity;

final class LoginFinishClickListener implements View.OnClickListener {
	private LoginLayout layout;

	LoginFinishClickListener(LoginLayout loginlayout, LoginActivity loginactivity) {
		layout = loginlayout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.finish();
	}
}
