/*
 * Handles a choice in the font size dialog: it maps the chosen index to a platform text appearance
 * style, saves that style and redisplays the current HTML.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import cn.ralrotra.client1643090.ContentShowActivity;

final class FontSizeChoiceListener
	implements android.content.DialogInterface.OnClickListener
{
	private FontSizeMenuListener owner;

	FontSizeChoiceListener(FontSizeMenuListener fontsizemenulistener)
	{
		owner = fontsizemenulistener;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		int style;
		// Index 0 is small and 1 is medium; any other index falls back to large, which matches the
		// three entries FontSizeMenuListener offers.
		switch(i) {
		    case 0: 
		        style = android.R.style.TextAppearance_Small;
		        break;
		    case 1: 
		        style = android.R.style.TextAppearance_Medium;
		        break;
		    default:
		        style = android.R.style.TextAppearance_Large;
		        break;
		}
		SharedPreferences.Editor editor = owner.activity
				.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit();
		editor.putInt("txtSize", style);
		// commit writes synchronously, so the value is stored by the time the page is redisplayed.
		editor.commit();
		// Network images are blocked while the activity's HTML is loaded again with an empty base
		// URL, and onHtmlReloaded is then called.
		owner.activity.webView.getSettings().setBlockNetworkImage(true);
		owner.activity.webView.loadDataWithBaseURL("",
				ContentShowActivity.getHtml(owner.activity), "text/html", "utf-8",
				"");
		owner.activity.onHtmlReloaded();
	}
}
