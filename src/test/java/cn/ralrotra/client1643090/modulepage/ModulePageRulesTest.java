/*
 * Robolectric tests of ModulePageLayout's rules. They cover gallery cell sizes per style, the auto
 * carousel's turn point, carousel threads ending with their page, striped row colours, label
 * widths, bgStyle colours and the search box. page() runs before each test: it builds the main
 * activity, waits until the home page has added a module, and creates a separate ModulePageLayout
 * whose screenWidth and colorSchema give the expected values. Three tests inspect the page the
 * activity built itself instead.
 */
package cn.ralrotra.client1643090.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import cn.ralrotra.client1643090.AppTestBase;
import cn.ralrotra.client1643090.HtmlModeActivity;
import cn.ralrotra.client1643090.R;
import cn.ralrotra.client1643090.main;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.FeedItem;
import unnamed.ModuleStyle;

@RunWith(RobolectricTestRunner.class)
public class ModulePageRulesTest extends AppTestBase {
    ActivityController<main> controller;
    main activity;
    ModulePageLayout mpl;

    @Before
    public void page() {
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        // the home page loads in the background: let it finish within this test
        ViewGroup scroll = (ViewGroup) activity.findViewById(R.id.home_scroll);
        // The scroll view's first child is the page, and the wait ends once that page holds at
        // least one module view.
        assertTrue(waitFor(() -> ((ViewGroup) scroll.getChildAt(0)).getChildCount() > 0));
        mpl = new ModulePageLayout(activity);
    }

    static ModuleStyle style(int style, int columns) {
        ModuleStyle s = new ModuleStyle();
        s.style = style;
        s.columns = columns;
        return s;
    }

    @Test
    public void galleryCellHeightFollowsTheStyle() {
        int w = mpl.screenWidth / 3;
        // Expected heights per style index for a cell a third of the screen wide. With screenWidth
        // 480, w is 160, so style 0 gives 160 * 1000 / 1618 = 98, style 2 gives 120 and style 6
        // gives 26, all with integer division.
        int[] heights = {w * 1000 / 1618, w, w * 3 / 4, w / 2, w * 9 / 16, w * 1000 / 1618, w / 6, w / 3, w * 3 / 4};
        for (int style = 0; style < heights.length; style++) {
            ModulePageLayout.GalleryCItemAdapter a = new ModulePageLayout.GalleryCItemAdapter(mpl, activity,
                    new ArrayList(), ModulePageLayout.GalleryCItemAdapter.GALLERYTYPE_NORMAL, style(style, 3));
            // With 3 columns the width is always w, whatever the style.
            assertEquals(w, a.getImageWidth());
            assertEquals("style " + style, heights[style], a.getImageHeight());
        }
        // GALLERYTYPE_AUTO with 0 columns takes the full screen width.
        assertEquals(mpl.screenWidth, new ModulePageLayout.GalleryCItemAdapter(mpl, activity, new ArrayList(),
                ModulePageLayout.GalleryCItemAdapter.GALLERYTYPE_AUTO, style(1, 0)).getImageWidth());
    }

    @Test
    public void autoCarouselTurnsEarlyWithColumns() {
        ModulePageLayout.CarouselsAuto c = new ModulePageLayout.CarouselsAuto(mpl, activity);
        ArrayList items = new ArrayList();
        for (int i = 0; i < 5; i++) items.add(new FeedItem());
        ModuleStyle s = style(2, 3);
        c.gallery.setAdapter(new ModulePageLayout.GalleryCItemAdapter(mpl, activity, items, 1, s));
        c.flag = false; // going forward from 0: with 3 columns it turns at 5 - 1 - 3 = 1
        // The task runs on its own thread, marked daemon so that a task which never ends cannot
        // keep the JVM alive after the test.
        Thread t = new Thread(new AutoCarouselTask(mpl, c, items, s));
        t.setDaemon(true);
        t.start();
        // The flag turning back to true marks the turn, and at that moment the gallery must be at
        // position 1.
        assertTrue(waitFor(() -> c.flag));
        assertEquals(1, c.gallery.getSelectedItemPosition());
    }

    @Test
    public void theCarouselsEndWithTheirPage() throws InterruptedException {
        ModulePageLayout page = (ModulePageLayout) ((ViewGroup) activity.findViewById(R.id.home_scroll)).getChildAt(0);
        // The home page is expected to have started exactly two carousel threads.
        assertEquals(2, page.threads.size());
        controller.destroy();
        for (Thread t : page.threads) {
            // join does not throw when it times out, hence the isAlive check: every thread must
            // have ended within 3 s of destroy().
            t.join(3000);
            assertFalse(t.isAlive());
        }
    }

    @Test
    public void aReusedStripedRowTakesTheColourOfItsNewPosition() {
        ArrayList items = new ArrayList();
        items.add(new FeedItem());
        items.add(new FeedItem());
        ModuleStyle s = new ModuleStyle();
        // Under bgStyle 8, rows alternate: position 0 takes dualColor and position 1 takes
        // dualAltColor.
        s.bgStyle = 8;
        TxtImageCItemAdapter adapter = new TxtImageCItemAdapter(mpl, activity, items, s);
        View row = adapter.getView(0, null, null);
        // Passing row as the convertView reuses it for position 1, so the test fails if a reused
        // view keeps position 0's background.
        adapter.getView(1, row, null);
        assertEquals(mpl.colorSchema.dualAltColor, ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void textLabelWidthSplitsTheScreenByColumnsFromStyleTwo() {
        // From style 2 on, the width is the screen less 20, split by the columns, less 3: with
        // screenWidth 480 and 4 columns, (480 - 20) / 4 - 3 = 112.
        assertEquals((mpl.screenWidth - 20) / 4 - 3,
                new ModulePageLayout.TextLabel(mpl, activity, style(2, 4), false).text.getLayoutParams().width);
        // Style 1 is below that threshold, so the label wraps its content.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT,
                new ModulePageLayout.TextLabel(mpl, activity, style(1, 4), false).text.getLayoutParams().width);
        ModuleStyle s = style(3, 4);
        s.selectedTextColor = 0xFFFF0000;
        // The last argument marks the label as selected, which limits it to one line and uses the
        // style's selectedTextColor.
        ModulePageLayout.TextLabel selected = new ModulePageLayout.TextLabel(mpl, activity, s, true);
        assertEquals(1, selected.text.getMaxLines());
        assertEquals(0xFFFF0000, selected.text.getCurrentTextColor());
    }

    @Test
    public void bgStyleSetsTheRowColourAndGivesItsTextColour() {
        int[][] cases = { // bgStyle, background (0 = none set), text colour
                {0, mpl.colorSchema.bgColor, mpl.colorSchema.textColor},
                {1, 0, mpl.colorSchema.textColor},
                {2, mpl.colorSchema.highlightColor, mpl.colorSchema.textAltColor},
                {8, mpl.colorSchema.dualColor, mpl.colorSchema.textColor},
                {9, mpl.colorSchema.highlightColor, mpl.colorSchema.textAltColor}};
        for (int[] c : cases) {
            View row = new View(activity);
            // setBGColor paints the row and returns the text colour to use on it.
            assertEquals(c[2], mpl.setBGColor(row, c[0]));
            assertEquals(c[1], row.getBackground() == null ? 0 : ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    @Test
    public void searchOpensTheSitesSearchPageWithTheTypedWords() throws Exception {
        // The page's first module is expected to be the search box.
        ModulePageLayout.Search search = (ModulePageLayout.Search) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.home_scroll)).getChildAt(0)).getChildAt(0);
        search.text.setText("龙井");
        search.button.performClick();
        // The recorded intent is used to build an HtmlModeActivity, so that its WebView's last
        // loaded URL can be read.
        HtmlModeActivity web = Robolectric.buildActivity(HtmlModeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The typed words appear as percent-encoded UTF-8 in the Key parameter of the site's
        // search page.
        assertEquals("http://127.0.0.1:18080/content/Search.aspx?Key=%E9%BE%99%E4%BA%95", url);
        // A real HTTP request to that address, checking that the page served for these words
        // contains 新茶季开幕.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
        assertTrue(page, page.contains("新茶季开幕"));
    }
}
