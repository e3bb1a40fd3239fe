/*
 * Copies five text fields from a JSON object; missing keys become empty strings, and a null object
 * throws.
 */
package unnamed;

import org.json.JSONObject;

/** The detail block of a person page's list row. */
public class DetailInfo
{
	public String title, subtitle, image, firstDetail, secondDetail;

	public DetailInfo(JSONObject o)
	{
		title = o.optString("title");
		subtitle = o.optString("subtitle");
		image = o.optString("image");
		firstDetail = o.optString("firstDetail");
		secondDetail = o.optString("secondDetail");
	}
}
