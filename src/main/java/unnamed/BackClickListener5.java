/*
 * Back-button handler for the content screen: goes back through historyStack or closes the screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class BackClickListener5 implements View.OnClickListener
{
	private ContentShowView owner;
	
	BackClickListener5(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity) {
		owner = paramContentShowView;
	}
	
	public final void onClick(View paramView)
	{
		// With a single entry, size 1, there is nothing earlier to return to, so the activity
		// finishes instead.
		if (owner.activity.historyStack.size() > 1)
		{
			owner.activity.goBack();
		} else
		{
			owner.activity.finish();
		}
	}
}
