/*
 * Reads a title and an action from one JSON object.
 */
package unnamed;

import org.json.JSONObject;

/** A profile's source content, opened through its action. */
public class ContentItem
{
	public String title;
	public ActionGroupItem action;

	ContentItem(JSONObject o) {
		title = o.optString("title");
		action = ActionGroupItem.fromJson(o.optJSONObject("action"));
	}
}
