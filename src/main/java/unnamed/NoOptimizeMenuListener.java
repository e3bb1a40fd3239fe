/*
 * Flips the NoOptimize preference between 0 and 1, relabels the menu item, and reloads the content
 * on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

public final class NoOptimizeMenuListener
	implements android.view.MenuItem.OnMenuItemClickListener
{
	private ContentShowActivity activity;
	
	public NoOptimizeMenuListener(ContentShowActivity activity) {
		super();
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem menuitem)
	{
		SharedPreferences sharedpreferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		int incremented = 1 + sharedpreferences.getInt("NoOptimize", 0);
		// Adding one and taking the remainder of 2 toggles the value: 0 becomes 1, 1 becomes 0,
		// and with nothing stored the default 0 becomes 1.
		int mode = incremented % 2;
		editor.putInt("NoOptimize", mode);
		editor.commit();
		// A stored 0 shows the optimize-off title and a stored 1 shows the optimize-on title.
		menuitem.setTitle(mode == 0 ? activity.getString(R.string.menu_optimize_off) : activity.getString(R.string.menu_optimize_on));
		activity.loadMode = 1;
		(new Thread(activity.loadRunnable)).start();
		return false;
	}
}
