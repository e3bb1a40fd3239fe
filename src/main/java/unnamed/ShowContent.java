/*
 * Adds title, body and detail on top of what the DetailContent constructor reads from the same
 * object; an absent key leaves its field empty.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A content page as the server sends it: title, HTML body and details, the actions its links run
 * ("actions"), and a page of its list of items ("items", "allLoaded").
 */
public class ShowContent extends DetailContent
{
	public String title = "";
	public String body = "";
	public String detail = "";

	public ShowContent(JSONObject o)
	{
		super(o);
		title = o.optString("title");
		body = o.optString("body");
		detail = o.optString("detail");
	}
}
