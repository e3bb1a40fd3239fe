/*
 * Missing keys give false and "", so a reply that lacks "success" counts as failed.
 */
package unnamed;

import org.json.JSONObject;

/** Success flag and message of a server reply. */
public class Result {
	public boolean success;
	public String message;

	public Result(JSONObject o) {
		success = o.optBoolean("success");
		message = o.optString("message");
	}
}
