/*
 * UI-thread step after a successful load: it fills the menu bar and title from the loaded page
 * data, then clears the activity's loading flag so LoadHtmlRunnable can run again.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;

final class PostLoadRunnable
	implements Runnable
{
	private LoadHtmlRunnable loader;
	PostLoadRunnable(LoadHtmlRunnable loadhtmlrunnable) {
		loader = loadhtmlrunnable;
	}

	public final void run()
	{
		// In inner mode the container's static menu bar and title are updated instead of the
		// activity's own.
		if(!CommodityDetailPageActivity.isInnerMode(loader.activity))
		{
			loader.activity.menuBar.setlistAdapter(loader.activity, CommodityDetailPageActivity.getPageData(loader.activity).menuItems);
			loader.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(loader.activity).title));
		} else
		{
			ContentActivityGroup.menuBar.setlistAdapter(loader.activity, CommodityDetailPageActivity.getPageData(loader.activity).menuItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(loader.activity).title));
		}
		// The flag is cleared last, so a load that starts during this update is still refused.
		CommodityDetailPageActivity.setLoading(loader.activity, false);
	}

}
