/*
 * Click listener that calls toggle() on the menuBar of the ContentShowActivity reached through its
 * ContentShowView owner.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class MenuClickListener3
		implements View.OnClickListener
{
	private ContentShowView owner;
	
	MenuClickListener3(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity) {
		owner = paramContentShowView;
	}
	
	public final void onClick(View paramView)
	{
		owner.activity.menuBar.toggle();
	}
}
