/*
 * Download listener for the HTML mode WebView: instead of fetching the file, it shows a
 * confirmation dialog. OK hands the URL to DownloadOpenListener, and Cancel does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1643090.HtmlModeActivity;
import cn.ralrotra.client1643090.R;

public final class DownloadStartListener implements DownloadListener {
    /**
     * Package-visible so DownloadOpenListener can reach the activity.
     */
    final HtmlModeActivity activity;

    public DownloadStartListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        new AlertDialog.Builder(this.activity).setIcon(R.drawable.icon).setTitle(R.string.dialog_title).setMessage(R.string.download_confirm).setPositiveButton(R.string.dialog_ok, new DownloadOpenListener(this, url)).setNegativeButton(R.string.dialog_cancel, new DownloadCancelListener(this)).show();
    }
}
