/*
 * Reads a link's type number and its optional info object from JSON; a missing type reads as 0,
 * and a missing info leaves info null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** An item's link: its type (1 forum, 2 taobao, 3 weibo, other plain) and the linked page's info. */
public class FeedLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public int type;
	public FeedLinkInfo info;

	public static FeedLink fromJson(JSONObject o) {
		FeedLink link = new FeedLink();
		link.type = o.optInt("type");
		JSONObject info = o.optJSONObject("info");
		if (info != null)
			link.info = FeedLinkInfo.fromJson(info);
		return link;
	}
}
