/*
 * Plain int constants; NONE is 0 and is the default type of UrlActionResult.
 */
package unnamed;

/** Kinds of UrlActionResult: run one of the page's actions, or one of the action group. */
public class UrlActionType
{
	public static final int NONE = 0;
	public static final int ACTION = 1;
	public static final int ACTIONGROUP = 2;
}
