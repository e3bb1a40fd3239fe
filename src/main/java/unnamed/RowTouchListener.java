package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * On ACTION_DOWN (0) the row is highlighted. Any action except ACTION_MOVE (2) restores its
 * alternating colour. Returning false lets the click still fire.
 */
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
		if (paramMotionEvent.getAction() == 0)
			paramView.setBackgroundColor(paramView.getResources().getColor(2131230754));
		else if (paramMotionEvent.getAction() != 2)
			if (this.position % 2 == 1)
				paramView.setBackgroundColor(paramView.getResources().getColor(2131230752));
			else
				paramView.setBackgroundColor(paramView.getResources().getColor(2131230753));
		
		return false;
	}
}
