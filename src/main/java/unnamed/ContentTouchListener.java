/*
 * Hides the detail activity's menu bar on any touch of the standalone detail scroll view. It
 * returns false, so the scroll view still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class ContentTouchListener implements View.OnTouchListener {
	
	private CommodityDetailView view;
	
	ContentTouchListener(final CommodityDetailView view,final CommodityDetailPageActivity activity) {
		super();
		this.view=view;
	}
	
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
	
		this.view.activity.menuBar.hide();
				
		return false;
	}
}
