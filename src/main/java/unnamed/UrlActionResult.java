/*
 * Plain holder whose fields start as no web-view load, type NONE, an empty index, no reload and
 * empty reload values.
 */
package unnamed;

/** What ContentLoader.handleUrl made of a link. */
public class UrlActionResult
{
	/** The web view loads the address itself. */
	public boolean openInWebView;
	public int type = UrlActionType.NONE;
	/** The number of the action to run (for ACTION and ACTIONGROUP). */
	public String index = "";
	/** Reload the page with the new reloadParam / reloadExtra ("" keeps the old value). */
	public boolean reload;
	public String reloadParam = "";
	public String reloadExtra = "";
}
