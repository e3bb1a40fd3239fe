/*
 * Intercepts touches only while touchable is set, and reports a long enough rightward swipe
 * through onSwipeRight.
 */
package cn.ralrotra.client1643090.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that, while touchable, takes the touches away from its children (a page whose own view
 * reached its left edge sets it); a swipe to the right then runs onSwipeRight.
 */
public class TouchableLayout extends FrameLayout {
	public Runnable onSwipeRight;
	private boolean touchable;
	private float startX;

	public TouchableLayout(Context context) {
		super(context);
	}

	public TouchableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Recorded even when not intercepting, so a gesture taken over midway still has its
			// starting point.
			startX = event.getX();
		}
		return touchable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Reset after each gesture, so the next one reaches the children until setTouchable is
			// called again.
			touchable = false;
			// The swipe must go more than 60 dp to the right: at density 2 that is more than 120
			// px.
			if (event.getX() - startX > getResources().getDisplayMetrics().density * 60 && onSwipeRight != null) {
				onSwipeRight.run();
			}
		}
		return true;
	}
}
