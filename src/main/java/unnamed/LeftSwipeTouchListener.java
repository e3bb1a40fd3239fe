/*
 * Touch listener for the WebView in inner mode. Every touch hides the container's menu bar and the
 * toolbar and shows the two floating buttons. A down event records the start X on the shared view.
 * A rightward move while the page is scrolled fully left makes the container and main view
 * touchable, and any other move makes them untouchable.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;
import cn.ralrotra.client1643090.ContentShowActivity;

final class LeftSwipeTouchListener
	implements android.view.View.OnTouchListener
{
	LeftSwipeTouchListener(ContentShowView contentshowview, ContentShowActivity contentshowactivity)
	{
		owner = contentshowview;
		 
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		ContentActivityGroup.menuBar.hide();
		ContentShowActivity.getToolBar(owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getShowBarButton(owner.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getFloatBackButton(owner.activity).setVisibility(View.VISIBLE);
		switch(motionevent.getAction())
		{
		case MotionEvent.ACTION_UP:
			// Focus is requested on both down and up so the WebView keeps input focus after
			// touches.
			if(!view.hasFocus())
				view.requestFocus();
			break;

		case MotionEvent.ACTION_DOWN:
			owner.startX = motionevent.getX();
			if(!view.hasFocus())
				view.requestFocus();
			break;

		case MotionEvent.ACTION_MOVE:
			owner.lastX = motionevent.getX();
			// a swipe to the right at the left edge goes to the container
			if(view.getScrollX() == 0 && owner.startX - owner.lastX < 0.0F)
			{
				ContentActivityGroup.mainLayout.setTouchable(true);
				owner.activity.mainview.setTouchable(true);
			} else
			{
				ContentActivityGroup.mainLayout.setTouchable(false);
				owner.activity.mainview.setTouchable(false);
			}
			break;
		}
		// Always returns false so the WebView still receives each event itself.
		return false;
	}

	private ContentShowView owner;
}
