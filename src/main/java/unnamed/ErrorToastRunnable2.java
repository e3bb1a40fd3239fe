package unnamed;

import android.widget.Toast;

/**
 * Shows a long toast of a string resource, then ": ", then the error text from the WebView.
 */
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
				activity.getString(2131165249) + ": " + this.message, 1).show();
	}
}
