/*
 * The forwarded post's author name, text and picture id, each "" by default.
 */
package unnamed;

import java.io.Serializable;

public class WeiboRetweet implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name = "";
	public String text = "";
	public String retweetPictureId = "";
}
