/*
 * Hides the grid activity's menu bar when the title bar is touched, returning false so the touch
 * still reaches the title bar's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListGridActivity;

final class GridTitleTouchListener implements android.view.View.OnTouchListener
{
	private GridActivityLayout layout;

	GridTitleTouchListener(GridActivityLayout layout, CListGridActivity activity)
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
