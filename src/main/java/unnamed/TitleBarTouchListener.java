/*
 * Hides the list activity's menu bar when the title bar is touched, returning false so the touch
 * still reaches the title bar's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class TitleBarTouchListener implements android.view.View.OnTouchListener
{
	private ListActivityLayout layout;

	TitleBarTouchListener(ListActivityLayout layout, CListFullActivity activity)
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
