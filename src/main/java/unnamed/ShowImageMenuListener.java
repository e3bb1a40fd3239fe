/*
 * Toggles the ShowImg preference between 1 and 0, relabels the menu item, and reloads the content
 * on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

public final class ShowImageMenuListener
	implements android.view.MenuItem.OnMenuItemClickListener
{
	private ContentShowActivity activity;
	
	public ShowImageMenuListener(ContentShowActivity activity) {
		super();
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem menuitem)
	{
		SharedPreferences sharedpreferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		int i;
		// The default of 1 means images start shown; 1 plus one is even and gives 0, while 0 plus
		// one is odd and gives 1.
		if((i = 1 + sharedpreferences.getInt("ShowImg", 1)) % 2 == 0)
			i = 0;
		else
			i = 1;
		editor.putInt("ShowImg", i);
		editor.commit();
		// At 0 the item offers to show images, and at 1 it offers to hide them.
		menuitem.setTitle(i == 0 ? activity.getString(R.string.menu_show_images) : activity.getString(R.string.menu_hide_images));
		activity.loadMode = 1;
		(new Thread(activity.loadRunnable)).start();
		return false;
	}
}
