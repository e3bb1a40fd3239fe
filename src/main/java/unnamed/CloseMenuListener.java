/*
 * Menu item handler that closes the activity's options menu; returning false leaves the event open
 * to other handling of the menu item.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client1643090.ContentShowActivity;

public final class CloseMenuListener
	implements android.view.MenuItem.OnMenuItemClickListener
{
	public CloseMenuListener(ContentShowActivity activity)
	{
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem menuitem)
	{
		activity.closeOptionsMenu();
		return false;
	}

	private ContentShowActivity activity;
}
