/*
 * Touch handler for the change-username title bar that hides the menu bar and returns false, so
 * the touch keeps propagating.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ChangeUsernameActivity;

final class ChangeUsernameTitleTouchListener implements View.OnTouchListener {
	private ChangeUsernameView layout;

	ChangeUsernameTitleTouchListener(ChangeUsernameView layout, ChangeUsernameActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		layout.activity.menuBar.hide();
		return false;
	}
}
