/*
 * Click listener that finishes the ContentShowActivity reached through its ContentShowView owner,
 * on every click, unconditionally.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class FinishClickListener
		implements View.OnClickListener
{
	private ContentShowView owner;
	
	FinishClickListener(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity) {
		owner = paramContentShowView;
	}
	
	public final void onClick(View paramView)
	{
		owner.activity.finish();
	}
}
