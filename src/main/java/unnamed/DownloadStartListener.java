package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class DownloadStartListener implements DownloadListener {
    final HtmlModeActivity activity;

    public DownloadStartListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Downloads are never run in-app. After the user confirms, the URL goes to an external
        // app, and type, size and agent are unused.
        new AlertDialog.Builder(this.activity).setIcon(2130837615).setTitle(2131165219).setMessage(2131165361).setPositiveButton(2131165216, new DownloadOpenListener(this, url)).setNegativeButton(2131165217, new DownloadCancelListener(this)).show();
    }
}
