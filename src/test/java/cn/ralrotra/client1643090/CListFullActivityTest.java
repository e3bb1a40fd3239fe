/*
 * Exercises the full list screen, mostly against the server's "news" list. It covers paging by the
 * load-more row and by scrolling, drilling into a row, row action buttons, view reuse, the side
 * menu, and an unknown list. open() launches the screen for a type-1 action and waits for the
 * first page. row() builds a row view straight from the adapter. loadMore() taps the trailing
 * load-more row.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ActionGroupItem;
import unnamed.HeaderItem;
import unnamed.ListEntry;

@RunWith(RobolectricTestRunner.class)
public class CListFullActivityTest extends AppTestBase {
    static CListFullActivity open(String contentId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CListFullActivity.class);
        i.putExtra("ActionItem", ActionsAndGroupTest.action(1, contentId, ""));
        CListFullActivity a = Robolectric.buildActivity(CListFullActivity.class, i).setup().get();
        // The unknown-list test shows that the adapter is set even when the load fails, so this
        // wait also ends then.
        assertTrue(waitFor(() -> !a.loading && a.listView.getAdapter() != null));
        return a;
    }

    static View row(CListFullActivity a, int position) {
        ListAdapter adapter = a.listView.getAdapter();
        // A null convertView makes the adapter build a new view, apart from the list's on-screen
        // children.
        return adapter.getView(position, null, a.listView);
    }

    static void loadMore(CListFullActivity a) {
        // The same entries list is changed in place, so waiting on it sees the new page arrive.
        // The trailing header leaves it once loading ends.
        ArrayList entries = CListFullActivity.getEntries(a);
        Object header = entries.get(entries.size() - 1);
        row(a, entries.size() - 1).performClick();
        assertTrue(waitFor(() -> !a.loading && !entries.contains(header)));
    }

    @Test
    public void firstPageLoadMoreAndDrillDown() {
        CListFullActivity a = open("news");
        ArrayList entries = CListFullActivity.getEntries(a);
        assertEquals("新闻", a.titleText.getText().toString());
        assertEquals(5, entries.size()); // four rows of page 1 and the load-more row
        assertTrue(entries.get(4) instanceof HeaderItem);
        assertEquals("加载更多", ((TextView) row(a, 4).findViewById(R.id.UpdateTextView)).getText().toString());
        // Page 2 adds four rows and a fresh load-more row: 4 + 4 + 1 = 9 entries, with the first
        // new row at index 4.
        loadMore(a);
        assertEquals(9, entries.size());
        assertEquals("茶艺课堂报名开始", ((ListEntry) entries.get(3)).title);
        assertEquals("新品：青瓷茶杯", ((ListEntry) entries.get(4)).title);
        assertEquals(2, a.page);
        row(a, 0).performClick(); // the entries under the first row
        assertTrue(waitFor(() -> !a.loading && a.titleText.getText().toString().equals("春茶开采季")));
        // The drilled-in list has two entries and starts again from page 1.
        assertEquals(2, entries.size());
        assertEquals(1, a.page);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        CListFullActivity a = open("news");
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(a.listView, "mOnScrollListener");
        // The arguments (first visible 1, 4 visible, 5 in total) put the last visible row at the
        // end, 1 + 4 = 5, which loads page 2 without a tap.
        scroll.onScroll(a.listView, 1, 4, 5);
        assertTrue(waitFor(() -> !a.loading && a.page == 2));
        // Page 3 is the last: it adds one row and no load-more row, leaving nine entries in all.
        loadMore(a);
        ArrayList entries = CListFullActivity.getEntries(a);
        assertEquals(9, entries.size());
        assertFalse(entries.get(8) instanceof HeaderItem);
        scroll.onScroll(a.listView, 5, 4, 9); // no page after the last
        assertFalse(a.loading);
        assertEquals(3, a.page);
    }

    @Test
    public void rowActionsRunAndA402ActionRemovesTheRow() {
        CListFullActivity a = open("news");
        // Row 0's button shows an action title and starts that action's screen directly; the list
        // keeps its five entries.
        Button single = (Button) row(a, 0).findViewById(R.id.ItemActionButton);
        assertEquals("阅读", single.getText().toString());
        single.performClick();
        assertEquals(ContentShowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, CListFullActivity.getEntries(a).size());
        assertEquals(">>", ((Button) row(a, 1).findViewById(R.id.ItemActionButton)).getText().toString());
        Button delete = (Button) row(a, 2).findViewById(R.id.ItemActionButton);
        assertEquals("删除", delete.getText().toString());
        // The delete action carries code 402. It still opens its web page, and it also drops row
        // 2, so five entries become four and the former row 3 moves up to index 2.
        delete.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(HtmlModeActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(402, ((ActionGroupItem) web.getSerializableExtra("ActionItem")).code);
        assertEquals(4, CListFullActivity.getEntries(a).size());
        assertEquals("茶艺课堂报名开始", ((ListEntry) CListFullActivity.getEntries(a).get(2)).title);
    }

    @Test
    public void aReusedRowWithoutAPictureDropsTheOldOne() {
        CListFullActivity a = open("news");
        View r = row(a, 0);
        ImageView image = (ImageView) r.findViewById(R.id.ContentImageView);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        // Reusing row 0's view, which has a picture, for row 2, which has none, must clear the
        // image instead of keeping the old bitmap.
        a.listView.getAdapter().getView(2, r, a.listView);
        assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void theMenuOpensTheAppsOwnScreens() {
        CListFullActivity activity = open("news");
        activity.btn_menu.performClick();
        assertEquals(View.VISIBLE, activity.menuBar.getVisibility());
        assertEquals(3, activity.menuBar.getAdapter().getCount());
        Class[] screens = { main.class, ManageAccountActivity.class, OptionListActivity.class };
        for (int i = 0; i < 3; i++) {
            // Each menu pick hides the menu again and opens the screen at the same position in
            // screens.
            activity.menuBar.performItemClick(null, i, i);
            assertEquals(View.GONE, activity.menuBar.getVisibility());
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unknownListShowsTheServersMessage() {
        // The server's failure message appears as a toast, and the list stays empty.
        CListFullActivity a = open("nothing");
        assertEquals("找不到该列表", ShadowToast.getTextOfLatestToast());
        assertEquals(0, CListFullActivity.getEntries(a).size());
    }
}
