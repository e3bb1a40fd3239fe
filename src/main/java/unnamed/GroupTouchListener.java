/*
 * Hides the static menu bar of BaseActivityGroup on any touch of the group's content view. It
 * returns false, so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.BaseActivityGroup;
import cn.ralrotra.client1643090.ContentActivityGroup;

final class GroupTouchListener implements View.OnTouchListener {

	GroupTouchListener(final ContentTabView view,final ContentActivityGroup group) {
		super();
	}

	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		BaseActivityGroup.menuBar.hide();
		return false;
	}
}
