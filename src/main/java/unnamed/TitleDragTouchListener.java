/*
 * Drag handler for the floating back button that moves the show-bar button along with it, so the
 * pair shifts up and down as one. It shares the activity's last-Y and dragging state with
 * BottomDragTouchListener. A down event stores the raw Y and sets dragging, an up event clears it,
 * and each move applies the Y delta to both views within the drag bounds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class TitleDragTouchListener
	implements android.view.View.OnTouchListener
{
	TitleDragTouchListener(ContentShowView contentshowview, ContentShowActivity contentshowactivity)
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
			int rawY = (int)motionevent.getRawY();
			// dy is measured in raw screen coordinates from the last stored Y; last 500 and raw
			// 540 give dy 40, which shifts both top and bottom by 40.
			int dy = rawY - ContentShowActivity.getLastY(owner.activity);
			int left = view.getLeft();
			int otherLeft = ContentShowActivity.getShowBarButton(owner.activity).getLeft();
			int top = view.getTop() + dy;
			int right = view.getRight();
			int otherRight = ContentShowActivity.getShowBarButton(owner.activity).getRight();
			int bottom = dy + view.getBottom();
			if(ContentShowActivity.isDragging(owner.activity))
			{
				// Both differences equal the size of dy, so only moves over 5 pixels change the
				// layout; smaller ones keep the stored Y and add up.
				if(Math.abs(top - view.getTop()) > 5 || Math.abs(bottom - view.getBottom()) > 5)
				{
					int newTop = top;
					int newBottom = bottom;
					// keep both buttons between the top and the drag limit
					if(newTop < 0)
					{
						// A negative top pins the button to the parent's top while keeping its
						// height.
						newTop = 0;
						newBottom = 0 + view.getHeight();
					}
					// The limit check runs after the top check, so it decides the position when
					// both apply.
					if(newBottom > ContentShowActivity.getDragLimit(owner.activity))
					{
						newBottom = ContentShowActivity.getDragLimit(owner.activity);
						newTop = newBottom - view.getHeight();
					}
					view.layout(left, newTop, right, newBottom);
					// The partner keeps its own left and right but takes the same top and bottom,
					// so both stay level.
					ContentShowActivity.getShowBarButton(owner.activity).layout(otherLeft, newTop, otherRight, newBottom);
					ContentShowActivity.setLastY(owner.activity, (int)motionevent.getRawY());
					handled = true;
					break;
				}
			}
			// Returning false for taps and small moves lets the click listener still run.
			handled = false;
			break;
		}
		return handled;
	}

	private ContentShowView owner;
}
