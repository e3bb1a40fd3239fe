/*
 * Handles the exit confirmation for an HTML mode activity: it sets RESULT_OK, calls the
 * application's finishAll, then ends the process with System.exit(0), so nothing after that call
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1643090.HtmlModeActivity;
import cn.ralrotra.client1643090.MyApplication;

public final class AppExitDialogListener implements DialogInterface.OnClickListener {
    private HtmlModeActivity activity;

    public AppExitDialogListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.setResult(Activity.RESULT_OK);
        MyApplication.instance.finishAll();
        System.exit(0);
    }
}
