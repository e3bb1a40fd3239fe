/*
 * Shows a long toast for a WebView load error. HtmlWebViewClient posts it to the activity's
 * handler, so the toast is made there rather than inside the WebView callback.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1643090.R;

final class ErrorToastRunnable implements Runnable {
    private String message;
    private HtmlWebViewClient owner;

    ErrorToastRunnable(HtmlWebViewClient owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // The text is a prefix string, ": ", then the WebView's error
        // description.
        Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.web_error_prefix) + ": " + this.message, Toast.LENGTH_LONG).show();
    }
}
