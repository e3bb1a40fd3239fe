/*
 * Reads an action page's type, title and content from the server's JSON, and its items and buttons
 * as action lists.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/** An action page as the server sends it: type 0 lists items and buttons, others carry text (1) or HTML (2). */
public class ActionPageData
{
	public int type;
	public String title, content;
	public ArrayList items, buttons;

	public ActionPageData(JSONObject o)
	{
		type = o.optInt("type");
		title = o.optString("title");
		content = o.optString("content");
		// Missing arrays give empty lists, so items and buttons are never null.
		items = ActionGroupItem.listFromJson(o.optJSONArray("items"));
		buttons = ActionGroupItem.listFromJson(o.optJSONArray("buttons"));
	}
}
