/*
 * Wraps a reply string's success flag and message; text that isn't a JSON object throws
 * JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class PasswordEditResponse {
	Result result;

	PasswordEditResponse(String reply) throws JSONException {
		result = new Result(new JSONObject(reply));
	}
}
