/*
 * Touch listener on the map card title bar: calls hide() on the activity's menuBar and returns
 * false so the touch continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.MapCardActivity;

final class MapCardTitleTouchListener
		implements View.OnTouchListener
{
	private MapCardView view;
	
	MapCardTitleTouchListener(MapCardView view, MapCardActivity activity)
	{
		this.view = view;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		this.view.activity.menuBar.hide();
		return false;
	}
}
