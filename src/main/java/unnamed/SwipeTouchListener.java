/*
 * Touch listener for the content view. Every touch hides the menu bar, hides the compact bar and
 * shows the full top and bottom bars, then tracks horizontal motion. On DOWN it records startX and
 * takes focus, and on MOVE it records lastX and lets the main view take touches only for a
 * rightward drag while the view is scrolled fully left.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class SwipeTouchListener implements View.OnTouchListener
{
	private ContentShowView owner;
	
	SwipeTouchListener(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity) {
		owner = paramContentShowView;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		owner.activity.menuBar.hide();
		
		ContentShowActivity.getCompactBar(owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getTopBar(owner.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getBottomBar(owner.activity).setVisibility(View.VISIBLE);
		
		switch (paramMotionEvent.getAction())
		{
		default:
			break;
		case MotionEvent.ACTION_DOWN:
			owner.startX = paramMotionEvent.getX();
			if (paramView.hasFocus())
				break;
			paramView.requestFocus();
			break;
		case MotionEvent.ACTION_UP:
			if (paramView.hasFocus())
				break;
			paramView.requestFocus();
			break;
		case MotionEvent.ACTION_MOVE:
			owner.lastX = paramMotionEvent.getX();
			// a rightward swipe at the left edge is passed on to the main view
			if ((paramView.getScrollX() == 0)
					&& (owner.startX - owner.lastX < 0.0F))
			{
				// With startX 100 and lastX 160 at scrollX 0, the difference is -60, so mainview
				// becomes touchable; the same drag at scrollX 40 is not passed on.
				owner.activity.mainview.setTouchable(true);
			} else
			{
				owner.activity.mainview.setTouchable(false);
			}
		}
		// False leaves the event to the view, so it still processes the touch.
		return false;
	}
}
