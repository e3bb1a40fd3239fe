/*
 * Click listener that calls showDetail() on the ContentShowActivity reached through its
 * ContentShowView owner, on every click, with no checks of its own.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class DetailClickListener
		implements View.OnClickListener
{
	private ContentShowView owner;
	
	DetailClickListener(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity) {
		owner = paramContentShowView;
	}
	
	public final void onClick(View paramView)
	{
		owner.activity.showDetail();
	}
}
