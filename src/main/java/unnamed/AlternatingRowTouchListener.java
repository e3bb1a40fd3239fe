/*
 * Gives a touched row the pressed colour on touch down and restores its striped colour on any
 * later action other than a move, such as release or cancel, keyed by the position captured at
 * construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

// 重载触摸事件监听，在按下时、结束时，指定各自的背景色
final class AlternatingRowTouchListener implements android.view.View.OnTouchListener
{
	private int position;

	AlternatingRowTouchListener(ListItemAdapter host, int position)
	{
		this.position = position;
	}

	public final boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN)
		{
			v.setBackgroundColor(v.getResources().getColor(
					R.color.list_row_pressed_bg));
		}
		else if (event.getAction() != android.view.MotionEvent.ACTION_MOVE)
		{
			// Odd positions get list_row_bg and even ones list_row_alt_bg, e.g. position 3 gets
			// list_row_bg, the same striping getView applies.
			if (position % 2 == 1)
			{
				v.setBackgroundColor(v.getResources().getColor(
						R.color.list_row_bg));
			}
			else
			{
				v.setBackgroundColor(v.getResources().getColor(
						R.color.list_row_alt_bg));
			}
		}
		// Returning false leaves the event unconsumed, so click handling still runs.
		return false;
	}

}
