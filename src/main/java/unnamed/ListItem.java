/*
 * Reads a row's five texts, builds a DetailInfo only when a detail object is present, and gets its
 * action through CommodityDetailData.action.
 */
package unnamed;

import org.json.JSONObject;

/** A row of a person page's list. */
public class ListItem
{
	public String icon, title, subtitle, image, footer;
	public DetailInfo detail;
	public ActionGroupItem action;

	public ListItem(JSONObject o)
	{
		icon = o.optString("icon");
		title = o.optString("title");
		subtitle = o.optString("subtitle");
		image = o.optString("image");
		footer = o.optString("footer");
		JSONObject d = o.optJSONObject("detail");
		detail = d == null ? null : new DetailInfo(d);
		action = CommodityDetailData.action(o);
	}
}
