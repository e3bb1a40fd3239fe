/*
 * Touch handler for the change-password title bar that hides the menu bar and returns false, so
 * the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ChangePasswordActivity;

final class ChangePasswordTitleTouchListener implements View.OnTouchListener {
	private ChangePasswordView layout;

	ChangePasswordTitleTouchListener(ChangePasswordView layout, ChangePasswordActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		layout.activity.menuBar.hide();
		return false;
	}
}
