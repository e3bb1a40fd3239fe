/*
 * Decorates a WebChromeClient. Progress, title, icon, JavaScript dialogs and console messages all
 * go to the wrapped client, while file choosing goes to the openFileChooser hooks that subclasses
 * override. onShowFileChooser adapts the newer multi-file callback to the one-file hooks through
 * FileArrayCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that passes what its subclasses do not handle on to the client it wraps, and
 * offers the file chooser as the openFileChooser methods the subclasses override.
 */
public class ChromeClientWrapper extends WebChromeClient
{
	/**
	 * Receives every forwarded call, so it must not be null.
	 */
	protected final WebChromeClient client;

	public ChromeClientWrapper(WebChromeClient client)
	{
		this.client = client;
	}

	/**
	 * These hooks do nothing here. A subclass overrides the one it uses and calls the callback
	 * with the chosen file, or with null.
	 */
	public void openFileChooser(ValueCallback callback, String acceptType, String capture)
	{
	}

	public void openFileChooser(ValueCallback callback, String acceptType)
	{
	}

	public void openFileChooser(ValueCallback callback)
	{
	}

	/** The chooser of current web views: one file through the openFileChooser of the subclass. */
	@Override
	public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params)
	{
		// The accept types and capture setting in params are not passed on; only the one-argument
		// hook is called. Returning true claims the request, so the web view waits for the
		// callback instead of cancelling.
		openFileChooser(new FileArrayCallback(callback));
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		client.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title)
	{
		client.onReceivedTitle(view, title);
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon)
	{
		client.onReceivedIcon(view, icon);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		return client.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
	{
		return client.onJsConfirm(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		return client.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage message)
	{
		return client.onConsoleMessage(message);
	}

	/** Hands one chosen file (or none) to a callback that takes a list of files. */
	static final class FileArrayCallback implements ValueCallback<Uri>
	{
		private final ValueCallback<Uri[]> callback;

		FileArrayCallback(ValueCallback<Uri[]> callback)
		{
			this.callback = callback;
		}

		public void onReceiveValue(Uri uri)
		{
			// Null, meaning nothing was chosen, is passed on as null; one file becomes an array of
			// one.
			callback.onReceiveValue(uri == null ? null : new Uri[] { uri });
		}
	}
}
