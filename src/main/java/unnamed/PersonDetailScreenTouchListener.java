/*
 * Touch handler for the detail page's scroll view. It hides the activity's menu bar on any touch
 * and returns false, so the scroll view still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.PersonDetailPageActivity;

final class PersonDetailScreenTouchListener implements
		View.OnTouchListener {
	private PersonDetailLayout layout;

	PersonDetailScreenTouchListener(
			PersonDetailLayout persondetaillayout,
			PersonDetailPageActivity persondetailpageactivity) {
		layout = persondetaillayout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		layout.activity.menuBar.hide();
		return false;
	}
}
