/*
 * Pushes the loaded page data's menu items and title into the visible UI, and does nothing when no
 * page data has been loaded yet.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1643090.CommodityDetailPageActivity;
import cn.ralrotra.client1643090.ContentActivityGroup;

public final class CommodityDetailUpdateRunnable
	implements Runnable
{
	private CommodityDetailPageActivity activity;
	
	public CommodityDetailUpdateRunnable(CommodityDetailPageActivity commoditydetailpageactivity)
	{
		super();
		activity = commoditydetailpageactivity;
	}

	public final void run()
	{
		if(CommodityDetailPageActivity.getPageData(activity) != null)
			if(!CommodityDetailPageActivity.isInnerMode(activity))
			{
				activity.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getPageData(activity).menuItems);
				// The title is parsed as HTML, so markup in it is rendered rather than shown as
				// text.
				activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(activity).title));
			} else
			{
				ContentActivityGroup.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getPageData(activity).menuItems);
				ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(activity).title));
			}
	}

}
