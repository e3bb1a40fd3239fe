/*
 * Posted by ContentWebClient when a link triggers a reload: scrolls the content WebView to the top
 * and shows a long refreshing toast.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1643090.R;

final class ScrollTopRunnable implements Runnable
{
	private ContentWebClient webClient;
	
	ScrollTopRunnable(ContentWebClient webClient) {
		this.webClient = webClient;
	}
	
	public final void run()
	{
		webClient.owner.activity.webView.scrollTo(0, 0);
		Toast.makeText(webClient.owner.activity,
				webClient.owner.activity.getString(R.string.refreshing), Toast.LENGTH_LONG).show();
	}
}
