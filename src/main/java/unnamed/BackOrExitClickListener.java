/*
 * Goes back one page in the activity's WebView when its history allows. On the first page it
 * instead shows an exit confirmation, whose OK goes to BackDialogExitListener and whose Cancel
 * goes to BackDialogCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1643090.HtmlModeActivity;
import cn.ralrotra.client1643090.R;

public final class BackOrExitClickListener implements View.OnClickListener {
    /**
     * Package-visible so both dialog listeners reach the activity through this owner.
     */
    final HtmlModeActivity activity;

    public BackOrExitClickListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if(this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
        }
        else {
            new AlertDialog.Builder(this.activity).setIcon(R.drawable.icon).setTitle(R.string.dialog_title).setMessage(R.string.exit_confirm).setPositiveButton(R.string.dialog_ok, new BackDialogExitListener(this)).setNegativeButton(R.string.dialog_cancel, new BackDialogCancelListener(this)).show();
        }
    }
}
