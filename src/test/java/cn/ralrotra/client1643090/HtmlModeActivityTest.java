/*
 * Tests the web page screens: HtmlModeActivity and PhoneGap load the URL of a site-server action
 * into a WebView, with a title bar, floating buttons, back handling with an exit prompt,
 * downloads, page alerts and file choosing. open works for any activity that reads the ActionItem
 * extra. The alert and download helpers are static so ContentShowActivityTest can run them on its
 * own WebView. After a dialog button is clicked, the main looper is idled so the dialog's posted
 * work runs before the check.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import site.SiteServer;
import unnamed.ActionGroupItem;
import unnamed.ChromeClientWrapper;

@RunWith(RobolectricTestRunner.class)
public class HtmlModeActivityTest extends AppTestBase {
    /**
     * Builds and sets up the activity with the action found by id on the site server.
     */
    static <T extends Activity> T open(Class<T> cls, String actionId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("ActionItem", ActionGroupItem.fromJson(SiteServer.findAction(actionId)));
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void loadsTheActionsUrlAndTakesThePageTitle() {
        HtmlModeActivity a = open(HtmlModeActivity.class, "web-guide");
        // The action's URL is loaded through the jump page on the test server.
        String jump = "http://127.0.0.1:18080/Jump.aspx?ID=tea-guide";
        assertEquals(jump, shadowOf(a.webView).getLastLoadedUrl());
        // Until a page title is known, the title bar shows the URL.
        assertEquals(jump, a.titleText.getText().toString());
        shadowOf(a.webView).performSuccessfulPageLoadClientCallbacks();
        a.webView.loadUrl("http://127.0.0.1:18080/web/tea-guide.html");
        // The title arrives after the load, so the test waits until the WebView's title matches
        // pageTitle.
        assertTrue(waitFor(() -> a.webView.getTitle() != null && a.webView.getTitle().equals(a.pageTitle)));
        assertEquals(a.webView.getTitle(), a.titleText.getText().toString());
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        client.doUpdateVisitedHistory(a.webView, jump, false);
        client.doUpdateVisitedHistory(a.webView, "http://127.0.0.1:18080/web/tea-guide.html", false);
        assertEquals(1, a.history.size());
    }

    @Test
    public void fixedTitleAndFloatingButtons() {
        HtmlModeActivity a = open(HtmlModeActivity.class, "web-float");
        // This action fixes the title and hides the toolbar, leaving the floating buttons.
        assertEquals("冲泡指南", a.titleText.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.html_toolbar).getVisibility());
        View toggle = HtmlModeActivity.getFloatToggle(a);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap on the toggle.
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, HtmlModeActivity.getFloatCollapsed(a).getVisibility());
        assertEquals(View.GONE, toggle.getVisibility());
        // Touching the page hides the collapsed panel and shows the floating back button.
        a.webView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals(View.GONE, HtmlModeActivity.getFloatCollapsed(a).getVisibility());
        assertEquals(View.VISIBLE, HtmlModeActivity.getFloatBack(a).getVisibility());
    }

    @Test
    public void backGoesBackThenAsksToExit() {
        HtmlModeActivity a = open(HtmlModeActivity.class, "web-guide");
        // While the WebView can go back, back steps through it instead of asking to exit.
        shadowOf(a.webView).setCanGoBack(true);
        a.findViewById(R.id.html_back).performClick();
        assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
        shadowOf(a.webView).setCanGoBack(false);
        a.findViewById(R.id.html_back).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出程序吗？", shadowOf(dialog).getMessage().toString());
        // The negative button dismisses the prompt and leaves the activity open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void downloadGoesToTheViewerAfterConfirming() {
        HtmlModeActivity a = open(HtmlModeActivity.class, "web-guide");
        // Confirming a download starts an ACTION_VIEW intent for its URL.
        shadowOf(a.webView).getDownloadListener().onDownloadStart("http://127.0.0.1:18080/files/tea.pdf", "", "", "application/pdf", 10);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18080/files/tea.pdf", view.getDataString());
        aDownloadNoAppViewsSaysSo(a.webView);
    }

    /** A download that no app views: after confirming it, a toast says so. */
    static void aDownloadNoAppViewsSaysSo(WebView w) {
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // handles a started intent, which the screen turns into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(w).getDownloadListener().onDownloadStart("http://127.0.0.1:18080/files/tea.pdf", "", "", "application/pdf", 10);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有可以打开它的程序", ShadowToast.getTextOfLatestToast());
    }

    /** The page's alert: closing it confirms it, so that the page's script goes on. */
    static void closingTheAlertConfirmsIt(WebView w) {
        // An array holds the flag so the lambda can set it.
        boolean[] confirmed = {false};
        // The receiver is called when the JsResult is completed, and it sets the flag.
        shadowOf(w).getWebChromeClient().onJsAlert(w, "", "已收藏", new JsResult(r -> confirmed[0] = true));
        // The negative button closes the alert, and the page's script must still be released.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }

    @Test
    public void closingAnAlertLetsThePagesScriptGoOn() {
        closingTheAlertConfirmsIt(open(HtmlModeActivity.class, "web-guide").webView);
    }

    @Test
    public void chosenFileGoesBackToThePage() {
        HtmlModeActivity a = open(HtmlModeActivity.class, "web-guide");
        Uri[][] got = new Uri[1][];
        ((ChromeClientWrapper) shadowOf(a.webView).getWebChromeClient()).onShowFileChooser(a.webView, v -> got[0] = v, null);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returning a content URI as the chooser's result hands it to the page's callback.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertEquals("content://files/1", got[0][0].toString());
        // After the result is delivered, the stored callback is cleared.
        assertEquals(null, HtmlModeActivity.getUploadCallback(a));
    }

    @Test
    public void webAppLoadsItsPageAndAsksBeforeLeaving() {
        PhoneGap p = open(PhoneGap.class, "web-app");
        assertEquals("http://127.0.0.1:18080/web/tea-app.html", shadowOf(p.webView).getLastLoadedUrl());
        // Back on the web app asks before leaving; the negative answer keeps it running with
        // RESULT_CANCELED as its result.
        p.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(p).getResultCode());
        assertFalse(p.isFinishing());
    }
}
