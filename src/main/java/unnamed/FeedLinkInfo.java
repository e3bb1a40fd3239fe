/*
 * Reads a link's url and, only when an extra object is present, builds a FeedLinkExtra holding its
 * extraUrl; otherwise extra stays null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

public class FeedLinkInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String url = "";
	public FeedLinkExtra extra;

	public static FeedLinkInfo fromJson(JSONObject o) {
		FeedLinkInfo info = new FeedLinkInfo();
		info.url = o.optString("url");
		JSONObject extra = o.optJSONObject("extra");
		if (extra != null) {
			info.extra = new FeedLinkExtra();
			info.extra.extraUrl = extra.optString("extraUrl");
		}
		return info;
	}
}
