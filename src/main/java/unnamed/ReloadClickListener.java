/*
 * Reload button for HTML mode: it reloads the page currently shown in the activity's WebView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class ReloadClickListener implements View.OnClickListener {
    private HtmlModeActivity activity;

    public ReloadClickListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.webView.reload();
    }
}
