/*
 * fromJson copies the nested "profile" and "status" objects into fresh holders. Absent objects
 * leave the holders at their empty defaults. A retweet is only created when "status" holds a
 * "retweet" object.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** A weibo post on the weibo wall: its author and its status (with the post it forwards). */
public class Weibo implements Serializable {
	private static final long serialVersionUID = 1L;

	public WeiboProfile profile = new WeiboProfile();
	public WeiboStatus status = new WeiboStatus();

	/**
	 * For example, {"status":{"text":"hi"}} gives text "hi", a profile with empty strings, zero
	 * counts and a null retweet.
	 */
	public static Weibo fromJson(JSONObject o) {
		Weibo weibo = new Weibo();
		JSONObject p = o.optJSONObject("profile");
		if (p != null) {
			weibo.profile.name = p.optString("name");
			weibo.profile.profileImageId = p.optString("profileImageId");
		}
		JSONObject s = o.optJSONObject("status");
		if (s != null) {
			weibo.status.text = s.optString("text");
			weibo.status.createdAt = s.optString("createdAt");
			weibo.status.pictureId = s.optString("pictureId");
			weibo.status.repostsCount = s.optInt("repostsCount");
			weibo.status.commentsCount = s.optInt("commentsCount");
			JSONObject r = s.optJSONObject("retweet");
			if (r != null) {
				weibo.status.retweet = new WeiboRetweet();
				weibo.status.retweet.name = r.optString("name");
				weibo.status.retweet.text = r.optString("text");
				weibo.status.retweet.retweetPictureId = r.optString("retweetPictureId");
			}
		}
		return weibo;
	}
}
