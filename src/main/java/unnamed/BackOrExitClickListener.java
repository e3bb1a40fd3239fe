package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class BackOrExitClickListener implements View.OnClickListener {
    final HtmlModeActivity activity;

    public BackOrExitClickListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Back steps through WebView history. At its start, a dialog offers to exit the whole app or
     * stay.
     */
    @Override
    public final void onClick(View v) {
        if(this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
        }
        else {
            new AlertDialog.Builder(this.activity).setIcon(2130837615).setTitle(2131165219).setMessage(2131165363).setPositiveButton(2131165216, new BackDialogExitListener(this)).setNegativeButton(2131165217, new BackDialogCancelListener(this)).show();
        }
    }
}
