/*
 * When the content view's WebView starts a download, asks the user to confirm it. OK passes the
 * URL to ContentDownloadOpenListener and Cancel goes to ContentDownloadCancelListener; user agent,
 * disposition, MIME type and length are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1643090.ContentShowActivity;
import cn.ralrotra.client1643090.R;

final class ContentDownloadListener implements DownloadListener {
    /**
     * Read by the open listener to reach the activity.
     */
    final ContentShowView owner;

    ContentDownloadListener(ContentShowView owner, ContentShowActivity activity) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.icon).setTitle(R.string.dialog_title).setMessage(this.owner.activity.getString(R.string.download_confirm)).setPositiveButton(R.string.dialog_ok, new ContentDownloadOpenListener(this, url)).setNegativeButton(R.string.dialog_cancel, new ContentDownloadCancelListener(this)).show();
    }
}
