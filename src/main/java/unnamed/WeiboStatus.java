/*
 * Text, creation time, picture id and counters of one post. Strings start as "" and counts as 0
 * until Weibo.fromJson fills them.
 */
package unnamed;

import java.io.Serializable;

public class WeiboStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	public String text = "";
	public String createdAt = "";
	public String pictureId = "";
	public int repostsCount;
	public int commentsCount;
	/** The forwarded post; null when the status forwards nothing. */
	public WeiboRetweet retweet;
}
