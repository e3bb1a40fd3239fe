/*
 * Touch listener that calls hide() on the content activity's menuBar and returns false, so the
 * touched view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class MenuTouchListener implements View.OnTouchListener
{
	private ContentShowView owner;
	
	MenuTouchListener(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity) {
		owner = paramContentShowView;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		owner.activity.menuBar.hide();
		return false;
	}
}
