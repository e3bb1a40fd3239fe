/*
 * Finishes the list activity held by the layout when the title bar back button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.CListFullActivity;

final class BackClickListener implements android.view.View.OnClickListener
{
	private ListActivityLayout layout;

	BackClickListener(ListActivityLayout layout, CListFullActivity activity)
	{
		this.layout = layout;
	}

	@Override
	public final void onClick(View paramView)
	{
		layout.activity.finish();
	}

}
