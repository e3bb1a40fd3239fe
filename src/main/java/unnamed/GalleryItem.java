/*
 * Reads a thumbnail's title and image address, and gets its action through
 * CommodityDetailData.action from the same object.
 */
package unnamed;

import org.json.JSONObject;

/** A thumbnail of a commodity page's gallery. */
public class GalleryItem
{
	public String title, imageUrl;
	public ActionGroupItem action;

	public GalleryItem(JSONObject o)
	{
		title = o.optString("title");
		imageUrl = o.optString("imageUrl");
		action = CommodityDetailData.action(o);
	}
}
