/*
 * Turns a server reply object into public fields; the action and item lists are built by
 * ActionGroupItem.listFromJson.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/** A page's content as the server sends it: the result flag and message, and the action lists of its pickers. */
public class DetailContent
{
	public boolean success;
	public String message;
	public ArrayList actions = new ArrayList();
	public boolean complete;
	public ArrayList items = new ArrayList();
	public boolean allLoaded;

	public DetailContent(JSONObject o)
	{
		// A null object keeps the defaults: success, complete and allLoaded false, message null,
		// and both lists empty.
		if (o == null)
			return;
		success = o.optBoolean("success");
		message = o.optString("message", "");
		actions = ActionGroupItem.listFromJson(o.optJSONArray("actions"));
		// A missing complete or allLoaded key counts as true, while a missing success counts as
		// false.
		complete = o.optBoolean("complete", true);
		items = ActionGroupItem.listFromJson(o.optJSONArray("items"));
		allLoaded = o.optBoolean("allLoaded", true);
	}
}
