/*
 * Derives both flags from the action when it is built; the action's title must not be null, since
 * its length is read.
 */
package unnamed;

/**
 * How a web-page action is shown: floating back/toggle buttons instead of the toolbar (state 1 of
 * the action), and a fixed title (the action's own title, when it has one) instead of the page's.
 */
public class HtmlConfig
{
	public boolean floatButtons;
	public boolean fixedTitle;

	public HtmlConfig(ActionGroupItem action)
	{
		floatButtons = action.state == 1;
		fixedTitle = action.title.length() > 0;
	}
}
