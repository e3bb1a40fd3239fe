/*
 * Holds one action of the site as a serializable value, filled field by field from a server JSON
 * object through fromJson, or built as a web action from an ActionTarget. listFromJson turns a
 * JSON array into a list of these items. Other classes read type to choose a screen and pass the
 * whole item on as an intent extra.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** One action of the site: what to open (type) and on which content. */
public class ActionGroupItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Values of type. ActionHelper.intentFor maps each one to a screen, except TYPE_SAVE_IMAGE,
	 * which has no case there, so intentFor returns null for it.
	 */
	public static final int TYPE_LIST = 1;
	public static final int TYPE_GRID = 2;
	public static final int TYPE_GRID_IMGTXT = 3;
	public static final int TYPE_ACTION_PAGE = 4;
	public static final int TYPE_CONTENT = 5;
	public static final int TYPE_WEB = 6;
	public static final int TYPE_COMMODITY = 7;
	public static final int TYPE_PERSON = 8;
	public static final int TYPE_MAP_LIST = 9;
	public static final int TYPE_MAP_CARD = 10;
	public static final int TYPE_IMAGE = 11;
	public static final int TYPE_MEDIA = 12;
	public static final int TYPE_FILES = 13;
	public static final int TYPE_WEB_APP = 14;
	public static final int TYPE_GROUP = 15;
	public static final int TYPE_HOME = 100;
	public static final int TYPE_LOGIN = 101;
	public static final int TYPE_SAVE_IMAGE = 105;

	public int type;
	public int code;
	public int state;
	/**
	 * The text fields start empty rather than null, so an item made with the no-argument
	 * constructor has usable strings.
	 */
	public String title = "";
	public String label = "";
	public String contentId = "";
	public String url = "";
	public boolean selected;

	public ActionGroupItem() {
	}

	/** A web-page action for the target's address. */
	public ActionGroupItem(ActionTarget target) {
		type = TYPE_WEB;
		url = target.url;
	}

	public static ActionGroupItem fromJson(JSONObject o) {
		ActionGroupItem item = new ActionGroupItem();
		// optInt, optString and optBoolean give 0, an empty string and false for missing keys, so
		// a sparse object still yields a full item.
		item.type = o.optInt("type");
		item.code = o.optInt("code");
		item.state = o.optInt("state");
		item.title = o.optString("title");
		item.label = o.optString("label");
		item.contentId = o.optString("contentId");
		item.url = o.optString("url");
		item.selected = o.optBoolean("selected");
		return item;
	}

	public static ArrayList<ActionGroupItem> listFromJson(JSONArray array) {
		ArrayList<ActionGroupItem> list = new ArrayList<ActionGroupItem>();
		// A null array gives an empty list; the null test sits in the loop condition so it runs
		// before length().
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(fromJson(array.optJSONObject(i)));
		}
		return list;
	}
}
