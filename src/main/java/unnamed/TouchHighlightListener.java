/*
 * Shows the pressed colour on touch down and sets list_row_bg on any action other than down or
 * move, with no striping by position; returning false keeps clicks working.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

final class TouchHighlightListener implements android.view.View.OnTouchListener
{
	TouchHighlightListener(ListItemAdapter host)
	{
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN)
		{
			v.setBackgroundColor(v.getResources().getColor(
					R.color.list_row_pressed_bg));
		}
		else if (event.getAction() != android.view.MotionEvent.ACTION_MOVE)
		{
			v.setBackgroundColor(v.getResources().getColor(
					R.color.list_row_bg));
		}
		return false;
	}

}
