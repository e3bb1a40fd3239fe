package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class PersonRowTouchListener implements View.OnTouchListener {
	PersonRowTouchListener(PersonListAdapter personlistadapter) {

	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		// highlight while pressed, restore on release or cancel
		if (motionevent.getAction() == 0) {
			view.setBackgroundColor(view.getResources().getColor(0x7f080022));
		} else {
			if (motionevent.getAction() != 2) {
				view.setBackgroundColor(view.getResources().getColor(0x7f080020));
			}
		}
		return false;
	}
}
