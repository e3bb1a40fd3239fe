/*
 * Colours a list row while it is pressed and restores its striped colour afterwards, using the
 * position captured when the row was bound.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

// 重载触摸事件监听，在按下时、结束时，指定各自的背景色
final class ListRowTouchListener implements android.view.View.OnTouchListener
{
	private int position;

	ListRowTouchListener(ListItemAdapter adapter, int position)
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
			// Odd positions return to list_row_bg and even ones to list_row_alt_bg, e.g. position
			// 4 gets list_row_alt_bg, the same striping getView applies.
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
		// Returning false leaves the event unconsumed, so the row's click listener still fires.
		return false;
	}

}
