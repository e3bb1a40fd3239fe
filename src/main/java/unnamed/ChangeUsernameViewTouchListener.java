/*
 * Touch handler set on the whole change-username view; it hides the menu bar and returns false, so
 * the fields still get the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ChangeUsernameActivity;

final class ChangeUsernameViewTouchListener implements View.OnTouchListener {
	private ChangeUsernameView layout;

	ChangeUsernameViewTouchListener(ChangeUsernameView layout, ChangeUsernameActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		layout.activity.menuBar.hide();
		return false;
	}
}
