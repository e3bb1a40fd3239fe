/*
 * Dialog button handler that only sets RESULT_CANCELED on the HTML mode activity; the activity
 * stays open, and the click dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class ResultCancelListener implements DialogInterface.OnClickListener {
    private HtmlModeActivity activity;

    public ResultCancelListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.setResult(Activity.RESULT_CANCELED);
    }
}
