/*
 * Drives the commodity detail page with actions from the test site server and checks what it shows
 * for commodities c1 and c2, the button and banner looks, the album and share intents, and the
 * pick list offered for an unknown id. open builds the activity and waits until getPictureUrls is
 * non-null, taken as the sign that the loaded data has been applied, before any view is read. The
 * static accessors on the activity reach its private views.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import site.SiteServer;
import unnamed.ActionGroupItem;
import unnamed.CommodityDetailData;
import unnamed.CommodityDetailRefresher;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailPageActivityTest extends AppTestBase {
    /**
     * Waiting on the picture URLs keeps assertions from running against the still empty layout.
     */
    static CommodityDetailPageActivity open(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailPageActivity.class);
        i.putExtra("ActionItem", ActionGroupItem.fromJson(SiteServer.findAction(id)));
        CommodityDetailPageActivity a = Robolectric.buildActivity(CommodityDetailPageActivity.class, i).setup().get();
        assertTrue(waitFor(() -> CommodityDetailPageActivity.getPictureUrls(a) != null));
        return a;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Drawables loaded from one resource share a ConstantState, so equal states show that the
     * background came from that drawable id.
     */
    static boolean background(View v, int drawable) {
        return v.getBackground().getConstantState() == v.getResources().getDrawable(drawable).getConstantState();
    }

    @Test
    public void commodityPageShowsTheDataFilesCommodity() {
        CommodityDetailPageActivity a = open("c1");
        assertEquals("手工茶具套装", text(a.titlebar, R.id.titleText));
        assertEquals("手工茶具套装", CommodityDetailPageActivity.getTitleView(a).getText().toString());
        assertEquals("现价：¥299", CommodityDetailPageActivity.getDetailView(a).getText().toString());
        TextView strike = CommodityDetailPageActivity.getStrikeView(a);
        assertEquals("原价：¥399", strike.getText().toString());
        // The strike-through setting is one bit among the paint's flags, so it is masked out
        // rather than compared for equality.
        assertTrue((strike.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("全国包邮", CommodityDetailPageActivity.getFirstNoteView(a).getText().toString());
        // c1 has no third note, so that view is hidden.
        assertEquals(View.GONE, CommodityDetailPageActivity.getThirdNoteView(a).getVisibility());
        assertEquals("立即购买", CommodityDetailPageActivity.getButtonLabel(a).getText().toString());
        assertEquals("茶具保养指南", CommodityDetailPageActivity.getLinkTitleView(a).getText().toString());
        assertEquals("到店自提享九折", CommodityDetailPageActivity.getBannerLabel(a).getText().toString());
        assertEquals("配套茶盘", CommodityDetailPageActivity.getProductTitleView(a).getText().toString());
        assertEquals(2, CommodityDetailPageActivity.getGalleryGrid(a).getAdapter().getCount());
        assertEquals(2, a.menuBar.getAdapter().getCount());
    }

    @Test
    public void dataWithoutACommodityLeavesThePageAsItIs() {
        CommodityDetailPageActivity a = open("c1");
        // An empty JSON object, with commodity then forced to null, gives a data set with nothing
        // to show.
        CommodityDetailData data = new CommodityDetailData(new JSONObject());
        data.commodity = null;
        // The refresher runs here on the test thread; the title left from the first load shows
        // that a null commodity makes it change nothing.
        new CommodityDetailRefresher(a, data, a).run();
        assertEquals("手工茶具套装", CommodityDetailPageActivity.getTitleView(a).getText().toString());
    }

    @Test
    public void buttonStylesAndHiddenButton() {
        CommodityDetailPageActivity a = open("c1");
        assertTrue(background(CommodityDetailPageActivity.getButtonLayout(a), 0x7f020019)); // style 1
        assertTrue(background(CommodityDetailPageActivity.getBannerLayout(a), 0x7f020020)); // style 2
        // c2 hides its button, strike price and link, and its banner takes the disabled look with
        // no tap handler.
        CommodityDetailPageActivity b = open("c2");
        assertEquals(View.GONE, CommodityDetailPageActivity.getButtonLayout(b).getVisibility());
        assertEquals(View.GONE, CommodityDetailPageActivity.getStrikeView(b).getVisibility());
        assertEquals(View.GONE, CommodityDetailPageActivity.getLinkLayout(b).getVisibility());
        View banner = CommodityDetailPageActivity.getBannerLayout(b); // disabled: style 0 look, no tap
        assertTrue(background(banner, 0x7f02001c));
        assertFalse(banner.hasOnClickListeners());
    }

    @Test
    public void mainPictureClosesTheMenuAndOpensTheAlbumWithEveryPicture() {
        CommodityDetailPageActivity a = open("c1");
        // Opening the menu first lets the test check that tapping the main picture closes it again
        // before the album starts.
        a.menuBar.toggle();
        CommodityDetailPageActivity.getMainImage(a).performClick();
        assertEquals(View.GONE, a.menuBar.getVisibility());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), next.getComponent().getClassName());
        // The album receives three picture URLs.
        assertEquals(3, next.getStringArrayExtra("piclist").length);
    }

    @Test
    public void shareSendsTitleAndFirstPicture() {
        CommodityDetailPageActivity a = open("c1");
        CommodityDetailPageActivity.getShareButton(a).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("手工茶具套装", next.getStringExtra("Title"));
        // The image URL is the first picture's path as the data gives it, without the server
        // address.
        assertEquals("/upload/detail/tea1.png", next.getStringExtra("ImageURL"));
    }

    @Test
    public void unknownCommodityOffersTheOthersToPickAndLoadsMore() throws Exception {
        // Reads the static data object of site.DetailEndpoints by reflection so that the test can
        // add commodities to the server's own data.
        JSONObject all = ((JSONObject) ReflectionHelpers.getStaticField(Class.forName("site.DetailEndpoints"), "data")).getJSONObject("commodities");
        // The format %03d gives the keys x000 to x200, 201 entries that each hold only a title.
        for (int n = 0; n < 201; n++) all.put(String.format("x%03d", n), new JSONObject().put("commodity", new JSONObject().put("title", "茶品" + n)));
        // The finally block removes the added keys whatever happens, so the shared static data is
        // as before for other tests.
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailPageActivity.class);
            ActionGroupItem missing = new ActionGroupItem();
            missing.contentId = "none";
            i.putExtra("ActionItem", missing);
            CommodityDetailPageActivity a = Robolectric.buildActivity(CommodityDetailPageActivity.class, i).setup().get();
            // The pick list has appeared once the latest dialog is no longer the progress dialog.
            assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != CommodityDetailPageActivity.getProgressDialog(a)));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(201, d.getListView().getCount()); // the first 200 and 加载更多
            // Row index 200 is the 201st row, the load-more entry after the first 200 commodities.
            shadowOf(d).clickOnItem(200);
            assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != d));
            AlertDialog more = ShadowAlertDialog.getLatestAlertDialog();
            // 203 rows are the 201 added commodities and the 2 others, with no load-more row once
            // the list is complete.
            assertEquals(203, more.getListView().getCount()); // all of them, nothing more to load
            // Picking row 1 opens the detail page for c2.
            shadowOf(more).clickOnItem(1);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals("c2", ((ActionGroupItem) next.getSerializableExtra("ActionItem")).contentId);
        } finally {
            for (int n = 0; n < 201; n++) all.remove(String.format("x%03d", n));
        }
    }
}
