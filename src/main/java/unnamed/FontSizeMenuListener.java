/*
 * Opens the font size dialog with the stored size preselected. FontSizeChoiceListener then handles
 * the selection and reaches the activity through this listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

public final class FontSizeMenuListener
	implements android.view.MenuItem.OnMenuItemClickListener
{
	
	final ContentShowActivity activity;
	
	public FontSizeMenuListener(ContentShowActivity activity) {
		super();
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem menuitem)
	{
		int i;
		// With no stored value the small style is the default, so index 0 is preselected; any
		// stored value other than small or medium maps to index 2, large.
		int style = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
		if(style == android.R.style.TextAppearance_Small)
			i = 0;
		else
		if(style == android.R.style.TextAppearance_Medium)
			i = 1;
		else
			i = 2;
		// The shown dialog is kept on the activity so it can be reached after it is shown.
		activity.textSizeDialog = (new AlertDialog.Builder(activity)).setIcon(R.drawable.icon).setTitle(R.string.font_size).setSingleChoiceItems(new CharSequence[] { activity.getString(R.string.font_size_small), activity.getString(R.string.font_size_medium), activity.getString(R.string.font_size_large) }, i, new FontSizeChoiceListener(this)).show();
		return false;
	}
}
