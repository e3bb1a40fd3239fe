/*
 * Parses a reply string into a Result and the new-content fields. A missing lastId reads as "0",
 * missing numbers read as 0, and malformed JSON throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of /content/NewCheck: how many items are newer than LastID, the newest id, its title and
 * the action (type and id) the notification opens.
 */
final class NewCheckResponse {
	Result result;
	int newCount;
	String lastId;
	String newContent;
	int zhuiType;
	int zhuiId;

	NewCheckResponse(String reply) throws JSONException {
		JSONObject o = new JSONObject(reply);
		result = new Result(o);
		newCount = o.optInt("newCount");
		lastId = o.optString("lastId", "0");
		newContent = o.optString("newContent");
		zhuiType = o.optInt("zhuiType");
		zhuiId = o.optInt("zhuiId");
	}
}
