/*
 * Reads a row's title and value, and builds its action through ActionGroupItem.fromJson only when
 * an action object is present, else null.
 */
package unnamed;

import org.json.JSONObject;

/** A row of a profile (label and value), opened through its action when it has one. */
public class ItemInfo
{
	public String title, value;
	public ActionGroupItem action;

	ItemInfo(JSONObject o) {
		title = o.optString("title");
		value = o.optString("value");
		JSONObject a = o.optJSONObject("action");
		action = a == null ? null : ActionGroupItem.fromJson(a);
	}
}
