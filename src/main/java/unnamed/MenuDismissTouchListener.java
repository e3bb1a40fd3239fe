/*
 * In inner mode, hides the static ContentActivityGroup menu bar on any touch of the detail scroll
 * view. It returns false, so scrolling still works.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;

final class MenuDismissTouchListener implements View.OnTouchListener {
	
	MenuDismissTouchListener(final CommodityDetailView view,
			final CommodityDetailPageActivity activity) {
		super();
	}

	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		ContentActivityGroup.menuBar.hide();
		
		return false;
	}
}
