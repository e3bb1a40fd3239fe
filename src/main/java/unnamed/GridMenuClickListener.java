/*
 * Toggles the grid activity's menu bar when the title bar menu button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListGridActivity;

final class GridMenuClickListener implements android.view.View.OnClickListener
{
	private GridActivityLayout layout;

	GridMenuClickListener(GridActivityLayout layout, CListGridActivity activity)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View paramView)
	{
		layout.activity.menuBar.toggle();
	}
}
