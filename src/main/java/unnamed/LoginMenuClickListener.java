/*
 * On click, toggles the menu bar of the activity held by the given LoginLayout, opening or closing
 * it.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.LoginActivity;

final class LoginMenuClickListener implements View.OnClickListener {
	private LoginLayout layout;

	LoginMenuClickListener(LoginLayout loginlayout, LoginActivity loginactivity) {
		layout = loginlayout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.menuBar.toggle();
	}
}
