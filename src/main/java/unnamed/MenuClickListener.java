/*
 * Toggles the list activity's menu bar when the title bar menu button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class MenuClickListener implements android.view.View.OnClickListener
{
	private ListActivityLayout layout;

	MenuClickListener(ListActivityLayout layout, CListFullActivity activity)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View paramView)
	{
		layout.activity.menuBar.toggle();
	}

}
