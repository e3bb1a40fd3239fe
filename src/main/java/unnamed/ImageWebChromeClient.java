/*
 * Forwards the WebView's page-load progress to the hosting activity's window progress.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1643090.ImageViewerActivity;

public final class ImageWebChromeClient extends WebChromeClient {

    private ImageViewerActivity activity;

    public ImageWebChromeClient(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final void onProgressChanged(WebView view, int newProgress) {
        // WebView reports 0 to 100, while Activity.setProgress takes 0 to 10000, so 42 percent
        // becomes 4200.
        activity.setProgress(100 * newProgress);
    }
}
