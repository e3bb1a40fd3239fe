/*
 * Runs off the main thread and fetches the page named by the activity's action. It stores the
 * parsed page on the activity and posts a refresh to the activity's handler; on failure it posts
 * the error dialog instead.
 */
package unnamed;

import org.json.JSONObject;

import cn.ralrotra.client1643090.ActionActivity;

/** Loads the action page of its activity in the background and posts the page, or the error dialog once. */
public class ActionPageState implements Runnable
{
	public ActionActivity activity;

	public ActionPageState(ActionActivity activity)
	{
		this.activity = activity;
	}

	public void run()
	{
		try
		{
			JSONObject o = ContentLoader.fetch(activity, "/content/ActionPage.aspx?ID="
					+ java.net.URLEncoder.encode(activity.actionItem.contentId, "UTF-8"));
			// A reply without success set to true becomes an exception carrying the server's
			// message, so it takes the same error path as network failures.
			if (!o.optBoolean("success"))
				throw new Exception(o.optString("message"));
			activity.pageData = new ActionPageData(o);
			activity.handler.post(new ActionPageRefresher(this));
		}
		catch (Exception e)
		{
			// The dialog is skipped while the activity's errorShown is set.
			if (!activity.errorShown)
				activity.handler.post(new ErrorDialogRunnable(this, e));
		}
	}
}
