/*
 * WebView client for the image viewer. Whenever a page load fails it shows a long toast with the
 * net_error_info label and the WebView's error description. Finished pages get only the default
 * handling.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client1643090.ImageViewerActivity;
import cn.ralrotra.client1643090.R;

public final class ImageWebViewClient extends WebViewClient {

    private ImageViewerActivity activity;

    public ImageWebViewClient(ImageViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * This callback also receives an error code and the failing URL, but only the description is
     * shown.
     */
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, activity.getString(R.string.net_error_info) + ": " + description, Toast.LENGTH_LONG).show();
    }

    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
