/*
 * Hides the activity's menu bar on every touch event, whether down, move or up; returning false
 * leaves the event to the list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

/** Touching the list closes the menu bar; the list still scrolls. */
final class ListMenuTouchListener implements View.OnTouchListener {
	private CListFullActivity activity;

	ListMenuTouchListener(ListActivityLayout layout, CListFullActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		activity.menuBar.hide();
		return false;
	}
}
