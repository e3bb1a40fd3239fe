/*
 * Touch handler on the login title bar that hides the activity's menu bar. It returns false so
 * that the title bar's buttons still receive the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.LoginActivity;

final class TitlebarTouchListener implements View.OnTouchListener {
	private LoginLayout layout;

	TitlebarTouchListener(LoginLayout loginlayout,
			LoginActivity loginactivity) {
		layout = loginlayout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		layout.activity.menuBar.hide();
		return false;
	}
}
