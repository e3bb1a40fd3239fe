package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.LoginActivity;

final class MenuClickListener implements View.OnClickListener {
	private LoginLayout layout;

	MenuClickListener(LoginLayout loginlayout, LoginActivity loginactivity) {
		layout = loginlayout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.menuBar.toggle();
	}
}
