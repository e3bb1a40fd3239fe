package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Confirms the page's alert, so that its script goes on; the button click itself dismisses the
 * dialog.
 */
final class AlertOkListener implements DialogInterface.OnClickListener {
    private final JsResult result;

    AlertOkListener(HtmlChromeClient client, JsResult result) {
        super();
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
