/*
 * Attached only in inner mode: any touch on the grid closes the shared activity group instance,
 * and it returns false so the grid still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListGridActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;

final class GridTouchListener implements android.view.View.OnTouchListener
{
	GridTouchListener(GridActivityLayout layout, CListGridActivity activity)
	{
	}

	public boolean onTouch(View paramView, MotionEvent event)
	{
		ContentActivityGroup.instance.close();
		return false;
	}
}
