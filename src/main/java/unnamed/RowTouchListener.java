/*
 * Gives a file row press feedback. ACTION_DOWN paints the pressed colour, and any other action
 * except MOVE, such as up or cancel, restores the row's parity colour, matching FileListAdapter's
 * choice.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.R;

final class RowTouchListener
		implements View.OnTouchListener
{
	private int position;
	
	RowTouchListener(FileListAdapter paramFileListAdapter, int position)
	{
		this.position = position;
	}
	
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
			paramView.setBackgroundColor(paramView.getResources().getColor(R.color.list_row_pressed_bg));
		else if (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE)
			if (this.position % 2 == 1)
				paramView.setBackgroundColor(paramView.getResources().getColor(R.color.list_row_bg));
			else
				paramView.setBackgroundColor(paramView.getResources().getColor(R.color.list_row_alt_bg));
		
		// Returns false so the row's click listener still fires.
		return false;
	}
}
