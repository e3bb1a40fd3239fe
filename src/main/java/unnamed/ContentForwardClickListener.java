package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

/**
 * Calls the activity's goForward; no check is made here for a forward step.
 */
public final class ContentForwardClickListener implements View.OnClickListener
{
	private ContentShowView owner;
	
	public ContentForwardClickListener(ContentShowView paramContentShowView1, ContentShowActivity paramContentShowView2)
	{
		owner = paramContentShowView1;
	}
	
	public final void onClick(View paramView)
	{
		owner.activity.goForward();
	}
}
