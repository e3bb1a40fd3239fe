/*
 * Parses a sheet's actions, and its loaded flag, from JSON.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/** A person page's action sheet: its actions, and whether all of them are loaded. */
public class ActionSheetData
{
	public ArrayList actions;
	public boolean loaded;

	public ActionSheetData(JSONObject o)
	{
		actions = ActionGroupItem.listFromJson(o.optJSONArray("actions"));
		// A missing flag counts as true, that is, all actions loaded.
		loaded = o.optBoolean("loaded", true);
	}
}
