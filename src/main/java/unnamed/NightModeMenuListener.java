/*
 * Toggles the night mode preference, relabels the menu item to offer the opposite mode, and
 * reloads the content on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

public final class NightModeMenuListener
	implements android.view.MenuItem.OnMenuItemClickListener
{
	
	private ContentShowActivity activity;
	
	public NightModeMenuListener(ContentShowActivity activity) {
		super();
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem menuitem)
	{
		SharedPreferences sharedpreferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		boolean nightMode = sharedpreferences.getBoolean("NightMode", false);
		editor.putBoolean("NightMode", !nightMode);
		editor.commit();
		String s;
		// nightMode holds the old value: turning night mode on (old false) makes the item offer
		// day mode, and turning it off makes it offer night mode.
		if(!nightMode)
			s = activity.getString(R.string.menu_day_mode);
		else
			s = activity.getString(R.string.menu_night_mode);
		menuitem.setTitle(s);
		// loadMode is set to 1 before the load runnable starts on its thread.
		activity.loadMode = 1;
		(new Thread(activity.loadRunnable)).start();
		return false;
	}
}
