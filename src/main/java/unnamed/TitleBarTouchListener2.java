/*
 * Hides the detail activity's menu bar on any touch of the standalone title bar. It returns false,
 * so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;

final class TitleBarTouchListener2 implements View.OnTouchListener {
	
	private CommodityDetailView view;
	
	TitleBarTouchListener2(final CommodityDetailView view,final CommodityDetailPageActivity activity) {
		super();
		this.view=view;
	}
	
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
	
		this.view.activity.menuBar.hide();
				
		return false;
	}
}
