/*
 * Cancel handler of the download dialog: it does nothing, since the click itself dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
    DownloadCancelListener(DownloadStartListener owner) {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
