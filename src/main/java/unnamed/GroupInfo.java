/*
 * Builds the tab actions from a reply, and throws an Exception carrying the server's message when
 * success is false or missing.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A group of actions, shown as the tabs of ContentActivityGroup ("zidinfo"). */
public class GroupInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public ArrayList items;

	public GroupInfo(JSONObject o) throws Exception {
		if (!o.optBoolean("success")) {
			throw new Exception(o.optString("message"));
		}
		items = ActionGroupItem.listFromJson(o.optJSONArray("items"));
	}
}
