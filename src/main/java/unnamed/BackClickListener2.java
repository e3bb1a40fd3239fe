/*
 * Click handler for the floating back button: it steps back through the activity's history, or
 * closes the activity when there is nothing to go back to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class BackClickListener2
	implements android.view.View.OnClickListener
{
	BackClickListener2(ContentShowView contentshowview, ContentShowActivity contentshowactivity)
	{
		owner = contentshowview;
		
	}

	public final void onClick(View view)
	{
		// A size of 1 means only the current page is in the history, so the activity finishes
		// instead of going back.
		if(owner.activity.historyStack.size() > 1)
			owner.activity.goBack();
		else
			owner.activity.finish();
	}

	private ContentShowView owner;
}
