/*
 * Parses list entries from a JSON array. Each entry gets a title, an action and, when its content
 * object has a position, a latitude and longitude kept as text. The item and its nested Content
 * and Position are Serializable, like ActionGroupItem.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** An entry of a content list: its title, the action it opens and, on a map list, its place. */
public class ContentListItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String title;
	public ActionGroupItem action;
	/**
	 * Created with every item, so content is never null and only position is optional.
	 */
	public Content content = new Content();

	public static ArrayList<ContentListItem> listFromJson(JSONArray array) {
		ArrayList<ContentListItem> list = new ArrayList<ContentListItem>();
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject o = array.optJSONObject(i);
			// The list holds ContentListEntry objects, filled only through the fields of this
			// type.
			ContentListItem item = new ContentListEntry();
			item.title = o.optString("title");
			item.action = ActionGroupItem.fromJson(o.optJSONObject("action"));
			JSONObject content = o.optJSONObject("content");
			// An entry with no content object, or no position in it, keeps position null, and
			// ContentItemOverlay leaves it off the map.
			JSONObject place = content == null ? null : content.optJSONObject("position");
			if (place != null) {
				item.content.position = new Position();
				// Kept as text with no number parsed, so a missing coordinate is an empty string.
				item.content.position.latitude = place.optString("latitude");
				item.content.position.longitude = place.optString("longitude");
			}
			list.add(item);
		}
		return list;
	}

	public static class Content implements Serializable {
		private static final long serialVersionUID = 1L;
		public Position position;
	}

	/** Latitude and longitude in degrees, as the server writes them. */
	public static class Position implements Serializable {
		private static final long serialVersionUID = 1L;
		public String latitude;
		public String longitude;
	}
}
