/*
 * Scroll-view touch handler used in inner mode. It hides the static menu bar of
 * ContentActivityGroup and returns false, so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.ContentActivityGroup;
import cn.ralrotra.client1643090.PersonDetailPageActivity;

final class PersonDetailTouchListener implements View.OnTouchListener {
	PersonDetailTouchListener(PersonDetailLayout persondetaillayout,
			PersonDetailPageActivity persondetailpageactivity) {

	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
