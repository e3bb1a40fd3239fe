/*
 * WebView client for HTML mode. It reports load errors, records visited URLs in the activity's
 * history, and updates the title after each page. It also routes clicked links through
 * ContentLoader. It writes to the activity's handler, history and pageTitle, so those must exist
 * before the WebView loads anything.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1643090.HtmlModeActivity;
import cn.ralrotra.client1643090.R;

public final class HtmlWebViewClient extends WebViewClient {
    /**
     * Package-visible so ErrorToastRunnable can reach the activity.
     */
    final HtmlModeActivity activity;

    public HtmlWebViewClient(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the load, so that page is not shown.
        handler.cancel();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Posted to the activity's handler, which shows a toast with the description.
        this.activity.handler.post(new ErrorToastRunnable(this, description));
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Jump redirect pages on the app's own server are not recorded
        if(url.indexOf("Jump.aspx?") < 0 || !url.startsWith(JumpUrlBuilder.build(view.getContext(), ""))) {
            // isReload is not read, so a reload pushes the same URL again.
            this.activity.history.push(new HistoryEntry(url, false, true));
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Network images are unblocked once the page has finished loading.
        view.getSettings().setBlockNetworkImage(false);
        // With fixedTitle set, neither the title nor pageTitle changes; otherwise pageTitle takes
        // the raw title, which can be null.
        if(!this.activity.config.fixedTitle) {
            if(view.getTitle() != null) {
                this.activity.setTitle(Html.fromHtml(view.getTitle()));
            }
            else {
                this.activity.setTitle(R.string.app_name);
            }

            this.activity.pageTitle = view.getTitle();
        }

        CookieSyncManager.getInstance().sync();
        new PageLoadTask(this.activity, url, 0).start(new Object[0]);
        super.onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = true;
        // openInWebView returns false so the WebView loads the URL itself. Anything else is handled
        // here and returns true.
        UrlActionResult result = ContentLoader.handleUrl(this.activity, url);
        if(result.openInWebView) {
            super.shouldOverrideUrlLoading(view, url);
            handled = false;
        }
        else if(result.type == UrlActionType.ACTIONGROUP) {
            // The index string is parsed as an int and submitted again, so an index of "3" gives
            // "actionitems:3"; a non-numeric index throws NumberFormatException.
            ContentLoader.handleUrl(this.activity, "actionitems:" + Integer.parseInt(result.index));
        }

        return handled;
    }
}
