/*
 * A serializable model of one module item, built by fromJson; listFromJson turns a JSON array into
 * a list of items. Missing strings become empty, a missing link keeps an empty FeedLink, and weibo
 * stays null when absent.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** One item of a home-page module: texts, picture, link, actions and (on a weibo wall) the post. */
public class FeedItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String title = "";
	public String summary = "";
	public String addDate = "";
	public String imageUrl = "";
	public FeedLink link = new FeedLink();
	public Weibo weibo;
	/** The item's actions (ActionGroupItem); items is the same list, shown as tabs by ContentActivityGroup. */
	public ArrayList actions;
	public ArrayList items;

	/**
	 * Every element passed in by listFromJson must be a JSON object: optJSONObject gives null for
	 * anything else, and reading from null throws.
	 */
	public static FeedItem fromJson(JSONObject o) {
		FeedItem item = new FeedItem();
		item.title = o.optString("title");
		item.summary = o.optString("summary");
		item.addDate = o.optString("addDate");
		item.imageUrl = o.optString("imageUrl");
		JSONObject link = o.optJSONObject("link");
		if (link != null)
			item.link = FeedLink.fromJson(link);
		JSONObject weibo = o.optJSONObject("weibo");
		if (weibo != null)
			item.weibo = Weibo.fromJson(weibo);
		item.actions = ActionGroupItem.listFromJson(o.optJSONArray("actions"));
		// items is the very same list object as actions, so a change made through one shows in the
		// other.
		item.items = item.actions;
		return item;
	}

	public static ArrayList<FeedItem> listFromJson(JSONArray array) {
		ArrayList<FeedItem> list = new ArrayList<FeedItem>();
		// A null array gives an empty list rather than throwing.
		for (int i = 0; array != null && i < array.length(); i++)
			list.add(fromJson(array.optJSONObject(i)));
		return list;
	}
}
