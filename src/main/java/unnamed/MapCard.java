/*
 * Copies five strings from a place's JSON object; missing keys become empty strings, and a null
 * object throws.
 */
package unnamed;

import org.json.JSONObject;

/** One place's card: name, address, phone, summary and the name of its map image. */
public class MapCard {
	public String name;
	public String address;
	public String phone;
	public String summary;
	public String imageName;

	public MapCard(JSONObject o) {
		name = o.optString("name");
		address = o.optString("address");
		phone = o.optString("phone");
		summary = o.optString("summary");
		imageName = o.optString("imageName");
	}
}
