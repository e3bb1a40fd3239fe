/*
 * Forward button for HTML mode: it moves the activity's WebView one page forward when there is
 * forward history, and does nothing otherwise.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1643090.HtmlModeActivity;

public final class ForwardClickListener implements View.OnClickListener {
    private HtmlModeActivity activity;

    public ForwardClickListener(HtmlModeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if(this.activity.webView.canGoForward()) {
            this.activity.webView.goForward();
        }
    }
}
