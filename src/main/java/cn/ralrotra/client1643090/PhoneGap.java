/*
 * Hosts a web page that fills the screen: the URL comes from the ActionItem extra, and the back
 * key walks the page history before offering to leave the app.
 */
package cn.ralrotra.client1643090;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.ActionGroupItem;
import unnamed.CancelExitListener;
import unnamed.ConfirmExitListener;
import unnamed.JumpUrlBuilder;

/** A web app ("ActionItem": the url of its page, relative ones on the site) filling the screen. */
public class PhoneGap extends BaseActivity
{
	public WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ActionGroupItem action = (ActionGroupItem) getIntent().getSerializableExtra("ActionItem");
		webView = new WebView(this);
		// Scripts and DOM storage are enabled so that pages relying on them work.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		// Any URL starting with http, https included, is loaded as is; other values go through
		// JumpUrlBuilder.
		webView.loadUrl(action.url.startsWith("http") ? action.url : JumpUrlBuilder.build(this, action.url));
	}

	/** Back goes back in the app's pages; at the first one it asks whether to leave the app. */
	@Override
	public void onBackPressed()
	{
		if (webView.canGoBack())
			webView.goBack();
		else
			new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.dialog_title).setMessage(R.string.exit_confirm)
					.setPositiveButton(R.string.dialog_ok, new ConfirmExitListener(this))
					.setNegativeButton(R.string.dialog_cancel, new CancelExitListener(this)).show();
	}
}
