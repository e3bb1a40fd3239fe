/*
 * Shows a long toast of the web_error_prefix string, a colon and the error description;
 * ContentWebClient posts it when a page load fails.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1643090.R;

final class ErrorToastRunnable2 implements Runnable
{
	private ContentWebClient webClient;
	private String message;
	
	ErrorToastRunnable2(ContentWebClient webClient, String message)
	{
		this.webClient = webClient;
		this.message = message;
	}
	
	public final void run()
	{
		Toast.makeText(webClient.owner.activity, webClient.owner.
				activity.getString(R.string.web_error_prefix) + ": " + this.message, Toast.LENGTH_LONG).show();
	}
}
