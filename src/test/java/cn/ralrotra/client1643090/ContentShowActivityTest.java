/*
 * Tests the article screen: ContentShowActivity opened with a content action loads that content in
 * the background, renders it into the WebView as HTML, and handles the actionitems: and reload:
 * links the page uses, its own back and forward history, the content list dialog and sharing. html
 * reads the last HTML handed to loadDataWithBaseURL, and most checks wait on it because loading
 * and re-rendering finish after the triggering call returns. loaded waits for content to be set,
 * so tests that start from it see a finished first load.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import site.SiteServer;
import unnamed.ActionGroupItem;
import unnamed.FontSizeMenuListener;
import unnamed.NightModeMenuListener;
import unnamed.NoOptimizeMenuListener;
import unnamed.ShowContent;
import unnamed.ShowImageMenuListener;

@RunWith(RobolectricTestRunner.class)
public class ContentShowActivityTest extends AppTestBase {
    /**
     * The action is built by hand with only a type and a content id, so any id, unknown ones
     * included, can be opened.
     */
    ContentShowActivity open(String contentId) {
        ActionGroupItem item = new ActionGroupItem();
        item.type = ActionGroupItem.TYPE_CONTENT;
        item.contentId = contentId;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ContentShowActivity.class).putExtra("ActionItem", item);
        return Robolectric.buildActivity(ContentShowActivity.class, i).setup().get();
    }

    static String html(ContentShowActivity a) {
        // Returns an empty string before any HTML has been loaded, so contains checks inside
        // waitFor just fail instead of throwing.
        return shadowOf(a.webView).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(a.webView).getLastLoadDataWithBaseURL().data;
    }

    ContentShowActivity loaded(String contentId) {
        ContentShowActivity a = open(contentId);
        assertTrue(waitFor(() -> a.content != null));
        return a;
    }

    @Test
    public void showsTheArticleOfTheAction() {
        ContentShowActivity a = open(((ActionGroupItem) ActionGroupItem.fromJson(SiteServer.findAction("tea-history"))).contentId);
        assertTrue(waitFor(() -> html(a).contains("中国是茶的故乡")));
        assertEquals("茶的历史", a.titleText.getText().toString());
        // Image sources in the article are rewritten to go through ImageShow.ashx on the test
        // server.
        assertTrue(html(a).contains("src=\"http://127.0.0.1:18080/utility/ImageShow.ashx?U=tea-garden"));
        assertEquals(2, a.actionItems.size());
    }

    @Test
    public void menuTogglesChangeTheHtml() {
        ContentShowActivity a = loaded("tea-history");
        // The first render uses 14px text on a white background.
        assertTrue(html(a).contains("font-size:14px") && html(a).contains("background:#ffffff"));
        new NightModeMenuListener(a).onMenuItemClick(new RoboMenuItem());
        assertTrue(waitFor(() -> html(a).contains("background:#111111")));
        new ShowImageMenuListener(a).onMenuItemClick(new RoboMenuItem());
        assertTrue(waitFor(() -> html(a).contains("img{display:none;}")));
        new FontSizeMenuListener(a).onMenuItemClick(new RoboMenuItem());
        // Item 2 of the size dialog gives 22px; the change is there without waiting, and the
        // dialog has closed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(html(a).contains("font-size:22px"));
        assertFalse(a.textSizeDialog.isShowing());
        new NoOptimizeMenuListener(a).onMenuItemClick(new RoboMenuItem());
        // With optimisation off the raw article is loaded, starting with its first paragraph and
        // no added styles, and loadMode becomes 0.
        assertTrue(waitFor(() -> html(a).startsWith("<p>中国是茶的故乡")));
        assertEquals(0, a.loadMode);
    }

    @Test
    public void actionItemsLinkRunsTheNthAction() {
        ContentShowActivity a = loaded("tea-history");
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        // actionitems:1 runs the second action item, a jump page that opens in HtmlModeActivity.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "actionitems:1"));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(HtmlModeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Jump.aspx?ID=tea-guide", ((ActionGroupItem) started.getSerializableExtra("ActionItem")).url);
        // An index past the end of the list is still taken by the client, which returns true, but
        // nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "actionitems:9"));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // Ordinary http links are not overridden, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:18080/web/tea-guide.html"));
    }

    @Test
    public void backGoesThroughTheHistoryThenCloses() {
        ContentShowActivity a = loaded("tea-history");
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        // The text between "reload:" and "|" becomes loadParam and names the content to load.
        client.shouldOverrideUrlLoading(a.webView, "reload:tea-origin|");
        assertTrue(waitFor(() -> html(a).contains("神农")));
        assertEquals("tea-origin", a.loadParam);
        assertFalse(client.shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:18080/web/tea-guide.html"));
        // The jump page and the page it leads to are reported as visits, as the WebView would
        // report them after following the link.
        client.doUpdateVisitedHistory(a.webView, "http://127.0.0.1:18080/Jump.aspx?ID=tea-guide", false);
        client.doUpdateVisitedHistory(a.webView, "http://127.0.0.1:18080/web/tea-guide.html", false);
        assertEquals(3, a.historyStack.size());
        ContentShowActivity.getBackButton(a).performClick();
        assertTrue(waitFor(() -> html(a).contains("神农")));
        // onPageFinished refreshes the buttons; with one entry ahead, the forward button shows the
        // enabled icon.
        client.onPageFinished(a.webView, "about:blank"); // one page ahead: forward shows enabled
        assertEquals(R.drawable.ic_forward, shadowOf(ContentShowActivity.getForwardButton(a).getDrawable()).getCreatedFromResId());
        ContentShowActivity.getBackButton(a).performClick();
        assertTrue(waitFor(() -> html(a).contains("中国是茶的故乡")));
        ContentShowActivity.getForwardButton(a).performClick();
        assertTrue(waitFor(() -> html(a).contains("神农")));
        // The last entry is a URL, so going forward loads it into the WebView instead of rendering
        // HTML.
        ContentShowActivity.getForwardButton(a).performClick();
        assertEquals("http://127.0.0.1:18080/web/tea-guide.html", shadowOf(a.webView).getLastLoadedUrl());
        // Cutting the stack to one entry leaves nothing to go back to, so back closes the
        // activity.
        a.historyStack.setSize(1);
        ContentShowActivity.getBackButton(a).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void contentButtonListsItemsAndLoadsMore() {
        ContentShowActivity a = loaded("tea-history");
        ContentShowActivity.getContentButton(a).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Five items plus the load-more entry at index 5.
        assertEquals(6, shadowOf(dialog).getItems().length);
        assertEquals("加载更多", shadowOf(dialog).getItems()[5]);
        shadowOf(dialog).clickOnItem(5);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog));
        // Loading more replaces the dialog with a new one holding seven items.
        assertEquals(7, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Picking an item opens it in a new ContentShowActivity.
        assertEquals(ContentShowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReloadLinkLoadsThePageAfresh() {
        ContentShowActivity a = loaded("tea-history");
        ShowContent first = a.content;
        // An empty parameter reloads the current article.
        shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, "reload:|");
        // The reload is done once content refers to a new object.
        assertTrue(waitFor(() -> a.content != first));
        assertEquals(5, a.content.items.size());
        // The latest dialog is still the progress dialog, so this reload pops up no item list.
        assertEquals(a.progressDialog, ShadowAlertDialog.getLatestAlertDialog()); // no item list popped up
    }

    @Test
    public void anAlertGoesOnWhenClosedAndADownloadNoAppViewsSaysSo() {
        ContentShowActivity a = loaded("tea-history");
        // Alert and download handling are shared with HtmlModeActivity, so that test's helpers run
        // on this WebView.
        HtmlModeActivityTest.closingTheAlertConfirmsIt(a.webView);
        HtmlModeActivityTest.aDownloadNoAppViewsSaysSo(a.webView);
    }

    @Test
    public void unknownContentShowsTheServersMessage() {
        ContentShowActivity a = open("nothing");
        // An unknown id shows the server's message in a dialog; the progress dialog is dismissed,
        // no content is kept and sharing stays disabled.
        assertTrue(waitFor(() -> "找不到该内容".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
        assertFalse(a.progressDialog.isShowing());
        assertEquals(null, a.content);
        assertFalse(ContentShowActivity.getShareButton(a).isEnabled());
    }

    @Test
    public void shareSendsTheTitleThroughTheChooser() {
        ContentShowActivity a = loaded("tea-history");
        ContentShowActivity.getShareButton(a).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals("茶的历史", share.getStringExtra("Title"));
        // ShareActivity is started with the intent the article screen built, to check the second
        // step of sharing.
        ShareActivity s = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("茶的历史", send.getStringExtra(Intent.EXTRA_TEXT));
        // ShareActivity hands the title on in an ACTION_SEND intent wrapped in a chooser, then
        // finishes itself.
        assertTrue(s.isFinishing());
    }
}
