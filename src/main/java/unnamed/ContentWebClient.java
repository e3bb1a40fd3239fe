/*
 * WebViewClient for the content screen that routes WebView events into the shared state of
 * ContentShowActivity. Every URL the page tries to open first goes through
 * ContentLoader.handleUrl, whose result picks between reloading the activity's own content on a
 * new thread, opening an action item, letting the WebView load the page, or re-dispatching an
 * action group as an "actionitems:" URL. New navigations clear forwardList and push a HistoryEntry
 * onto historyStack, which BackClickListener5 reads. Page finish updates the forward button icon
 * and starts a PageLoadTask; toasts and scrolling are posted to the activity's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

final class ContentWebClient extends WebViewClient
{
	final ContentShowView owner;
	
	ContentWebClient(ContentShowView paramContentShowView,
			ContentShowActivity paramContentShowActivity)
	{
		owner = paramContentShowView;
	}
	
	public final void onReceivedSslError(WebView paramWebView,
			SslErrorHandler paramSslErrorHandler, SslError paramSslError)
	{
		// Each SSL error cancels the load rather than proceeding.
		paramSslErrorHandler.cancel();
	}
	
	public final void onReceivedError(WebView paramWebView, int paramInt,
			final String paramString1, String paramString2)
	{
		// The description string is shown by ErrorToastRunnable2 in a long toast, posted through
		// the activity's handler.
		owner.activity.handler.post(new ErrorToastRunnable2(this, paramString1));
	}
	
	public final void onPageStarted(WebView paramWebView, String paramString,
			Bitmap paramBitmap)
	{
		ContentLoader.log("ZhuiDebug", "onPageStarted:" + paramString);
	}
	
	public final void doUpdateVisitedHistory(WebView paramWebView,
			String paramString, boolean paramBoolean)
	{
		// Only non-reload visits are handled; a reload leaves forwardList and historyStack
		// untouched.
		if (!paramBoolean)
		{
			// Any new visit discards forward entries, even when it is not recorded below.
			this.owner.activity.forwardList.clear();
			// Jump.aspx links under the base address are not recorded
			if ((!this.owner.activity.webNavigation)
					|| ((paramString.indexOf("Jump.aspx?") >= 0)
							&& (paramString.startsWith(
									JumpUrlBuilder.build(
											paramWebView.getContext(), "")))))
				return;
			// Only pages loaded while webNavigation is set, which shouldOverrideUrlLoading copies
			// from openInWebView, reach this push.
			this.owner.activity.historyStack.push(new HistoryEntry(paramString, false,
					true));
		}
	}
	
	public final void onPageFinished(WebView paramWebView, String paramString)
	{
		ContentLoader.log("ZhuiDebug", "onPageFinished");
		// Network images are unblocked and loaded automatically once the page has finished.
		paramWebView.getSettings().setBlockNetworkImage(false);
		paramWebView.getSettings().setLoadsImagesAutomatically(true);
		// The forward icon is disabled when forwardList holds at most one entry and the WebView
		// cannot go forward; forwardList of size 2, or canGoForward true, shows the active icon.
		if ((this.owner.activity.forwardList.size() <= 1)
				&& (!this.owner.activity.webView.canGoForward()))
			ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(
					R.drawable.ic_forward_disabled);
		else
			ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(
					R.drawable.ic_forward);
		// A PageLoadTask for the finished URL starts on every page finish.
		new PageLoadTask(this.owner.activity, paramString, 0)
				.start(new Object[0]);
		super.onPageFinished(paramWebView, paramString);
	}
	
	public final boolean shouldOverrideUrlLoading(WebView paramWebView,
			String paramString)
	{
		// The URL is classified first; the result drives every branch below.
		UrlActionResult localUrlActionResult = ContentLoader.handleUrl(this.owner.activity,
				paramString);
		// Stored so doUpdateVisitedHistory can decide whether this navigation belongs in history.
		this.owner.activity.webNavigation = localUrlActionResult.openInWebView;
		// A reload keeps the old loadParam and loadExtra unless the result carries non-empty
		// replacements, then reruns loadRunnable on a fresh thread and posts a scroll to top.
		if (localUrlActionResult.reload)
		{
			if (!localUrlActionResult.reloadParam.equals(""))
				this.owner.activity.loadParam = localUrlActionResult.reloadParam;
			if (!localUrlActionResult.reloadExtra.equals(""))
				this.owner.activity.loadExtra = localUrlActionResult.reloadExtra;
			new Thread(this.owner.activity.loadRunnable).start();
			this.owner.activity.handler.post(new ScrollTopRunnable(this));
		} else if (localUrlActionResult.type == UrlActionType.ACTION)
		{
			// The parsed index is bounds-checked against actionItems; index "3" with 3 items opens
			// nothing.
			if (this.owner.activity.actionItems.size() > Integer
					.parseInt(localUrlActionResult.index))
			{
				ActionGroupItem localActionGroupItem = (ActionGroupItem) this.owner.activity.actionItems
						.get(Integer.parseInt(localUrlActionResult.index));
				ActionHelper.open(this.owner.activity, localActionGroupItem);
			}
		} else
		{
			if (localUrlActionResult.openInWebView)
			{
				// Returning false lets the WebView load the URL itself.
				super.shouldOverrideUrlLoading(paramWebView, paramString);
				return false;
			}
			if (localUrlActionResult.type == UrlActionType.ACTIONGROUP)
			{
				int i = Integer.parseInt(localUrlActionResult.index);
				// The group index is re-dispatched as a URL, so index "2" becomes "actionitems:2".
				ContentLoader.handleUrl(this.owner.activity, "actionitems:" + i);
				return true;
			}
		}
		
		// True stops the WebView from loading the URL; the branch above handled it or nothing
		// matched.
		return true;
	}
}
