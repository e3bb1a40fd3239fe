/*
 * Wraps one address; ActionGroupItem builds a web action from it.
 */
package unnamed;

/** An address that an action opens. */
public class ActionTarget {
	public String url;

	public ActionTarget(String url) {
		this.url = url;
	}
}
