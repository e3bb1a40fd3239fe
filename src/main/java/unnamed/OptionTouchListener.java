/*
 * Colours the touched row with list_row_pressed_bg on a press and sets it back to transparent on
 * up, cancel or any other action that is not a move. A row therefore ends up transparent after
 * each touch, whatever background it had before.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

/**
 * Highlights an option row while it is pressed; any end of the touch but a move clears it.
 * Returning false lets the click still fire.
 */
final class OptionTouchListener implements View.OnTouchListener {
	OptionTouchListener(OptionListAdapter adapter, int index) {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.list_row_pressed_bg));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			view.setBackgroundColor(Color.TRANSPARENT);
		return false;
	}
}
