/*
 * Lets the user drag the show-bar button up and down, and moves the floating back button with it
 * so both stay on the same row. A down event records the raw Y and sets the activity's shared
 * dragging flag. Move events shift both views by the Y delta, clamped between the parent's top and
 * the activity's drag limit. An up event clears the flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class BottomDragTouchListener
	implements android.view.View.OnTouchListener
{
	private ContentShowView owner;
	
	BottomDragTouchListener(ContentShowView contentshowview, ContentShowActivity contentshowactivity)
	{
		owner = contentshowview;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		boolean handled = false;
		switch(motionevent.getAction())
		{
		default:
			break;

		case MotionEvent.ACTION_DOWN:
			ContentShowActivity.setLastY(owner.activity, (int)motionevent.getRawY());
			ContentShowActivity.setDragging(owner.activity, true);
			break;

		case MotionEvent.ACTION_UP:
			ContentShowActivity.setDragging(owner.activity, false);
			break;

		case MotionEvent.ACTION_MOVE:
			// Raw screen Y is used because the view itself moves during the drag, and dy is the
			// distance since the last recorded position.
			int rawY = (int)motionevent.getRawY();
			int dy = rawY - ContentShowActivity.getLastY(owner.activity);
			int otherLeft = ContentShowActivity.getFloatBackButton(owner.activity).getLeft();
			int left = view.getLeft();
			int top = view.getTop() + dy;
			int otherRight = ContentShowActivity.getFloatBackButton(owner.activity).getRight();
			int right = view.getRight();
			int bottom = dy + view.getBottom();
			if(ContentShowActivity.isDragging(owner.activity))
			{
				// Moves of 5 pixels or less are ignored and leave the stored Y unchanged, so small
				// steps add up until they pass the threshold; last Y 300 and raw Y 304 give dy 4
				// and no move.
				if(Math.abs(top - view.getTop()) > 5 || Math.abs(bottom - view.getBottom()) > 5)
				{
					int newTop = top;
					int newBottom = bottom;
					// keep both buttons between the top and the drag limit
					if(newTop < 0)
					{
						newTop = 0;
						newBottom = 0 + view.getHeight();
					}
					// Clamping to the limit keeps the height: with limit 1000 and height 80, a
					// bottom of 1030 becomes 1000 and the top becomes 920.
					if(newBottom > ContentShowActivity.getDragLimit(owner.activity))
					{
						newBottom = ContentShowActivity.getDragLimit(owner.activity);
						newTop = newBottom - view.getHeight();
					}
					view.layout(left, newTop, right, newBottom);
					ContentShowActivity.getFloatBackButton(owner.activity).layout(otherLeft, newTop, otherRight, newBottom);
					// Recording Y only after a move makes the next dy relative to where the button
					// now sits.
					ContentShowActivity.setLastY(owner.activity, (int)motionevent.getRawY());
					handled = true;
					break;
				}
			}
			// Unhandled events return false so the view's own handling, including its click
			// listener, still runs.
			handled = false;
			break;

}
		return handled;
	}


}
