/*
 * Reads a profile card from JSON. A missing link object does not fail: it gives a link with an
 * empty title and a null action.
 */
package unnamed;

import org.json.JSONObject;

/** The head of a profile: the user's name and two links. */
public class ProfileCard
{
	public String title;
	public ProfileLink firstLink, secondLink;

	ProfileCard(JSONObject o) {
		title = o.optString("title");
		firstLink = new ProfileLink(o.optJSONObject("firstLink"));
		secondLink = new ProfileLink(o.optJSONObject("secondLink"));
	}

	public static class ProfileLink
	{
		public String title;
		public ActionGroupItem action;

		ProfileLink(JSONObject o) {
			// optJSONObject returns null for an absent key, which is why both fields check for
			// null.
			title = o == null ? "" : o.optString("title");
			action = o == null ? null : ActionGroupItem.fromJson(o.optJSONObject("action"));
		}
	}
}
