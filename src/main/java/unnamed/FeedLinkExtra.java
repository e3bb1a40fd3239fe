/*
 * A serializable holder of one extra address, empty until FeedLinkInfo.fromJson fills it.
 */
package unnamed;

import java.io.Serializable;

public class FeedLinkExtra implements Serializable {
	private static final long serialVersionUID = 1L;

	public String extraUrl = "";
}
