package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadOpenListener implements DialogInterface.OnClickListener {
    private DownloadStartListener owner;
    private String url;

    DownloadOpenListener(DownloadStartListener owner, String url) {
        super();
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Hands the URL to whichever app handles ACTION_VIEW. If none does, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        this.owner.activity.startActivity(intent);
    }
}
