/*
 * The author's name and picture id, both "" unless Weibo.fromJson fills them.
 */
package unnamed;

import java.io.Serializable;

public class WeiboProfile implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name = "";
	public String profileImageId = "";
}
