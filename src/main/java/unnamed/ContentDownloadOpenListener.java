package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class ContentDownloadOpenListener implements DialogInterface.OnClickListener {
    private ContentDownloadListener owner;
    private String url;

    ContentDownloadOpenListener(ContentDownloadListener owner, String url) {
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
        this.owner.owner.activity.startActivity(intent);
    }
}
