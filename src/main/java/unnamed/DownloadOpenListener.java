/*
 * OK handler of the HTML mode download dialog: it opens the download URL in an outside app,
 * starting the intent from the DownloadStartListener's activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cn.ralrotra.client1643090.R;

final class DownloadOpenListener implements DialogInterface.OnClickListener {
    private DownloadStartListener owner;
    /**
     * The URL given to onDownloadStart, kept until the button is pressed and parsed only then.
     */
    private String url;

    DownloadOpenListener(DownloadStartListener owner, String url) {
        super();
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Hands the URL to whichever app handles ACTION_VIEW. If none does, a toast says so.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.url));
        try {
            this.owner.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.owner.activity, R.string.no_viewer, Toast.LENGTH_SHORT).show();
        }
    }
}
