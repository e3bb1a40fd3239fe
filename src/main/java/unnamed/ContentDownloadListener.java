package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1643090.ContentShowActivity;

final class ContentDownloadListener implements DownloadListener {
    final ContentShowView owner;

    ContentDownloadListener(ContentShowView owner, ContentShowActivity activity) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Never downloads in-app. After the user confirms, the URL goes to an external app, and
        // type, size and agent are unused.
        new AlertDialog.Builder(this.owner.activity).setIcon(2130837615).setTitle(2131165219).setMessage(this.owner.activity.getString(2131165361)).setPositiveButton(2131165216, new ContentDownloadOpenListener(this, url)).setNegativeButton(2131165217, new ContentDownloadCancelListener(this)).show();
    }
}
