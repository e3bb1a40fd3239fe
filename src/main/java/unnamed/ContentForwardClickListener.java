/*
 * Forwards clicks on the forward control to the ContentShowActivity held by its ContentShowView
 * owner.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

/**
 * Calls the activity's goForward; no check is made here for a forward step.
 */
public final class ContentForwardClickListener implements View.OnClickListener
{
	private ContentShowView owner;
	
	/**
	 * The activity argument is not kept; the activity is read through the owner when a click
	 * comes.
	 */
	public ContentForwardClickListener(ContentShowView paramContentShowView, ContentShowActivity paramContentShowActivity)
	{
		owner = paramContentShowView;
	}
	
	public final void onClick(View paramView)
	{
		owner.activity.goForward();
	}
}
