/*
 * Parses a reply string into its Result and the new loginString, which is "" when absent; non-JSON
 * text throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class UsernameEditResponse {
	Result result;
	String loginString;

	UsernameEditResponse(String reply) throws JSONException {
		JSONObject o = new JSONObject(reply);
		result = new Result(o);
		loginString = o.optString("loginString");
	}
}
