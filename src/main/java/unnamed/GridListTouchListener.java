/*
 * Hides the grid activity's menu bar whenever the grid is touched, returning false so the grid
 * still handles the touch and scrolls.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListGridActivity;

final class GridListTouchListener implements android.view.View.OnTouchListener
{
	private GridActivityLayout layout;

	GridListTouchListener(GridActivityLayout layout, CListGridActivity activity)
	{
		this.layout = layout;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		layout.activity.menuBar.hide();
		return false;
	}

}
