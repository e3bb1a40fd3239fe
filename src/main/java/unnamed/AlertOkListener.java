package unnamed;

import android.content.DialogInterface;

/**
 * Does nothing, because the button click itself dismisses the alert.
 */
final class AlertOkListener implements DialogInterface.OnClickListener {
    AlertOkListener(HtmlChromeClient client) {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
