/*
 * Checks the two grid lists: CListGridActivity shows cells in three columns and
 * CListGridImgTxtActivity shows image-and-text cells in two. Both load the next page when scrolled
 * to the end and start an activity for a picked cell. Tests wait until loading is false and an
 * adapter is set before reading cells, and the image-and-text grid reports failed or unsuccessful
 * loads with a toast.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ActionGroupItem;

@RunWith(RobolectricTestRunner.class)
public class GridsTest extends AppTestBase {
    static Intent intent(Class cls, ActionGroupItem action) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("ActionItem", action);
    }

    /**
     * Builds a fresh cell view through the adapter, with no view to recycle, and reads its text.
     */
    static String cellText(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.grid_cell_text)).getText().toString();
    }

    static void scrollToEnd(GridView grid) {
        // The grid's scroll listener is a private field of AbsListView, so it is read by
        // reflection.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(grid, "mOnScrollListener");
        int n = grid.getAdapter().getCount();
        // First item 1 with n-1 visible out of n puts the last item in view: with 12 cells, 1 + 11
        // = 12.
        scroll.onScroll(grid, 1, n - 1, n);
    }

    @Test
    public void gridShowsPagesInThreeColumnsAndRunsACell() {
        CListGridActivity a = Robolectric.buildActivity(CListGridActivity.class,
                intent(CListGridActivity.class, ActionsAndGroupTest.action(2, "goods", ""))).setup().get();
        assertTrue(waitFor(() -> !a.loading && a.gridView.getAdapter() != null));
        assertEquals(3, a.gridView.getNumColumns());
        // The first page holds 12 cells; scrolling to the end brings the count to 15.
        assertEquals(12, a.gridView.getAdapter().getCount());
        assertEquals("茶品", a.titleText.getText().toString());
        assertEquals("安溪铁观音", cellText(a.gridView, 3));
        scrollToEnd(a.gridView);
        assertTrue(waitFor(() -> !a.loading && a.gridView.getAdapter().getCount() == 15));
        assertEquals("黄山毛峰", cellText(a.gridView, 9));
        // Position 1 holds c2, whose detail page is started.
        a.gridView.performItemClick(null, 1, 1);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CommodityDetailPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c2", ((ActionGroupItem) started.getSerializableExtra("ActionItem")).contentId);
    }

    static CListGridImgTxtActivity imgTxt(ActionGroupItem action) {
        CListGridImgTxtActivity a = Robolectric.buildActivity(CListGridImgTxtActivity.class,
                intent(CListGridImgTxtActivity.class, action)).setup().get();
        // A failed load sets no adapter, so the wait also ends once a toast has been shown.
        assertTrue(waitFor(() -> !a.loading && (a.gridView.getAdapter() != null || ShadowToast.shownToastCount() > 0)));
        return a;
    }

    @Test
    public void imageTextGridOpensACellAndGoesOnPagingItsOwnList() {
        CListGridImgTxtActivity a = imgTxt(ActionsAndGroupTest.action(3, "photos", ""));
        assertEquals(2, a.gridView.getNumColumns());
        assertEquals(8, a.gridView.getAdapter().getCount());
        assertEquals("茶园晨雾", cellText(a.gridView, 0));
        // The click goes to the cell view itself, not through the grid's item click.
        a.gridView.getAdapter().getView(2, null, a.gridView).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(HtmlModeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("web/tea-brewing.html", ((ActionGroupItem) started.getSerializableExtra("ActionItem")).url);
        scrollToEnd(a.gridView); // after a cell was opened the grid still pages its own list
        assertTrue(waitFor(() -> !a.loading && a.gridView.getAdapter().getCount() == 11));
        // Paging after a click goes on with page 2 of the same list, growing from 8 cells to 11.
        assertEquals(2, a.page);
    }

    @Test
    public void imageTextGridShowsAnUnsuccessfulReply() {
        CListGridImgTxtActivity a = imgTxt(ActionsAndGroupTest.action(3, "nothing", ""));
        assertEquals("找不到该列表", ShadowToast.getTextOfLatestToast());
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void imageTextGridShowsAFailedLoad() {
        // A null list name makes the load fail, and the toast begins with 加载失败.
        ActionGroupItem noList = ActionsAndGroupTest.action(3, null, "");
        CListGridImgTxtActivity a = imgTxt(noList);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("加载失败"));
        assertFalse(a.progressDialog.isShowing());
    }
}
