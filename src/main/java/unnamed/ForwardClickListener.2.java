package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

/**
 * Calls the activity's goForward; no check is made here for a forward step.
 */
final class ForwardClickListener implements View.OnClickListener
{
	private ContentShowView owner;
	
	ForwardClickListener(ContentShowView paramContentShowView1, ContentShowActivity paramContentShowView2)
	{
		owner = paramContentShowView1;
	}
	
	public final void onClick(View paramView)
	{
		owner.activity.goForward();
	}
}
