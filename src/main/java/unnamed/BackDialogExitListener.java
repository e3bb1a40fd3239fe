/*
 * OK button of BackOrExitClickListener's exit dialog: it sets RESULT_OK on its activity, calls the
 * application's finishAll, then stops the process with System.exit(0), so no code after it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1643090.MyApplication;

final class BackDialogExitListener implements DialogInterface.OnClickListener {
    private BackOrExitClickListener owner;

    BackDialogExitListener(BackOrExitClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.setResult(Activity.RESULT_OK);
        MyApplication.instance.finishAll();
        System.exit(0);
    }
}
