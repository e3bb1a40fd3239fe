/*
 * Colours a person row while a finger is down on it, and leaves the tap itself to the row's other
 * listeners.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

final class PersonRowTouchListener implements View.OnTouchListener {
	PersonRowTouchListener(PersonListAdapter personlistadapter) {

	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		// highlight while pressed, restore on release or cancel
		if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(R.color.list_row_pressed_bg));
		} else {
			if (motionevent.getAction() != MotionEvent.ACTION_MOVE) {
				view.setBackgroundColor(view.getResources().getColor(R.color.list_row_bg));
			}
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still runs
		// after the colour change.
		return false;
	}
}
