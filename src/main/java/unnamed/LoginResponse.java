/*
 * Parses a reply string into a Result and a loginStr, which is empty when absent; malformed JSON
 * throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The reply of UserLogin. */
class LoginResponse {
	Result status;
	String loginStr;

	LoginResponse(String reply) throws JSONException {
		JSONObject o = new JSONObject(reply);
		status = new Result(o);
		loginStr = o.optString("loginStr");
	}
}
