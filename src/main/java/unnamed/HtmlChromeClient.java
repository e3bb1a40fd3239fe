/*
 * Chrome client for the HTML mode WebView: file inputs on a page open a system chooser, and
 * JavaScript alerts become native dialogs. Each file chooser overload keeps the WebView's callback
 * on the activity via setUploadCallback and starts the chooser with request code 1. The chosen
 * file therefore comes back to that activity's onActivityResult.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1643090.HtmlModeActivity;
import cn.ralrotra.client1643090.R;

public final class HtmlChromeClient extends ChromeClientWrapper {
    /**
     * Stores the upload callback and starts the chooser.
     */
    private HtmlModeActivity activity;

    /**
     * The wrapped client goes to ChromeClientWrapper.
     */
    public HtmlChromeClient(HtmlModeActivity activity, WebChromeClient client) {
        super(client);
        this.activity = activity;
    }

    @Override
    public final void openFileChooser(ValueCallback callback, String acceptType, String capture) {
        HtmlModeActivity.setUploadCallback(this.activity, callback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.activity.startActivityForResult(Intent.createChooser(intent, "完成操作需要使用"), 1);
    }

    @Override
    public final void openFileChooser(ValueCallback callback, String acceptType) {
        HtmlModeActivity.setUploadCallback(this.activity, callback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.activity.startActivityForResult(Intent.createChooser(intent, "完成操作需要使用"), 1);
    }

    @Override
    public final void openFileChooser(ValueCallback callback) {
        if(HtmlModeActivity.getUploadCallback(this.activity) == null) {
            HtmlModeActivity.setUploadCallback(this.activity, callback);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            this.activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 1);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true tells WebView the alert is shown here. It cannot be cancelled, so only
        // its button closes it, and confirms it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle(R.string.dialog_title).setMessage(message).setNegativeButton(R.string.dialog_close, new AlertOkListener(this, result));
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }
}
