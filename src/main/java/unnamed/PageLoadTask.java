/*
 * Builds a PageRead request from the URL-encoded address and the kind, and start sends it through
 * ContentLoader.fetch on a new thread. Failures are logged and never thrown.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;

/** Tells the server in the background that a page was read (its address and kind). */
public class PageLoadTask implements Runnable
{
	private Context context;
	private String url;
	private int kind;

	public PageLoadTask(Context context, String url, int kind)
	{
		this.context = context;
		this.url = url;
		this.kind = kind;
	}

	public void start(Object... params)
	{
		new Thread(this).start();
	}

	public void run()
	{
		try
		{
			// String.valueOf turns a null address into the text "null" instead of throwing.
			ContentLoader.fetch(context, "/content/PageRead." + ApiConfig.pageExtension + "?U="
					+ URLEncoder.encode(String.valueOf(url), "UTF-8") + "&Kind=" + kind);
		} catch (Exception e)
		{
			ContentLoader.log("PageLoadTask", e.toString());
		}
	}
}
