/*
 * Click handler for the show-bar button: it hides both floating buttons and shows the toolbar,
 * undoing what LeftSwipeTouchListener does on each touch.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.ContentShowActivity;

final class ToggleViewClickListener
	implements android.view.View.OnClickListener
{
	ToggleViewClickListener(ContentShowView contentshowview, ContentShowActivity contentshowactivity)
	{
		owner = contentshowview;
		
	}

	public final void onClick(View view)
	{
		ContentShowActivity.getFloatBackButton(owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getShowBarButton(owner.activity).setVisibility(View.GONE);
		ContentShowActivity.getToolBar(owner.activity).setVisibility(View.VISIBLE);
	}

	private ContentShowView owner;
}
