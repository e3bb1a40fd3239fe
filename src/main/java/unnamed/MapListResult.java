/*
 * Reads the reply's Result and passes its items array, which may be null, to
 * ContentListItem.listFromJson.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/** The server's reply to a map list: the result and the list's entries (ContentListItem). */
public class MapListResult {
	public Result result;
	public ArrayList items;

	public MapListResult(JSONObject o) {
		result = new Result(o);
		items = ContentListItem.listFromJson(o.optJSONArray("items"));
	}
}
