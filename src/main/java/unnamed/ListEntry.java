/*
 * A model of a list row or grid cell, built from JSON or left blank for subclasses such as
 * HeaderItem. Every field starts non-null, so a blank entry can be drawn without checks, and the
 * nested Content, Media and Image classes hold picture ids.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/** One row of a content list or cell of a grid: title, picture, the list it opens (contentId), its actions. */
public class ListEntry {
	public String title = "";
	public String imageUrl = "";
	public String contentId = "";
	public String sourceId = "";
	public int type;
	public ArrayList actions = new ArrayList();
	public Content content = new Content();

	public ListEntry() {
	}

	public ListEntry(JSONObject o) {
		// Missing string keys become empty strings and a missing type becomes 0; content is never
		// read from JSON and keeps its empty defaults.
		title = o.optString("title");
		imageUrl = o.optString("imageUrl");
		contentId = o.optString("contentId");
		sourceId = o.optString("sourceId");
		type = o.optInt("type");
		actions = ActionGroupItem.listFromJson(o.optJSONArray("actions"));
	}

	/** The row's picture as the picture dialogs name it. */
	public static class Content {
		public Media media = new Media();
	}

	public static class Media {
		public String imageId = "";
		public Image image = new Image();
	}

	public static class Image {
		public String sourceId = "";
	}
}
