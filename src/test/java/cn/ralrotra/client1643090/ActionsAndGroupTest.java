/*
 * Checks how actions are dispatched. ActionHelper.open maps each action type to its screen and
 * passes the action along. showActions lets the user pick one action from a dialog.
 * ContentActivityGroup turns a list of actions into tabs, taken either from a FeedItem in the
 * "mitem" extra or, for a type-15 action, from the server.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.ActionGroupItem;
import unnamed.ActionHelper;
import unnamed.FeedItem;

@RunWith(RobolectricTestRunner.class)
public class ActionsAndGroupTest extends AppTestBase {
    /**
     * Builds a bare action with only type, contentId and title set; every other field keeps its
     * default.
     */
    static ActionGroupItem action(int type, String contentId, String title) {
        ActionGroupItem a = new ActionGroupItem();
        a.type = type;
        a.contentId = contentId;
        a.title = title;
        return a;
    }

    @Test
    public void eachTypeStartsItsScreenWithTheAction() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Class[] screens = {CListFullActivity.class, CListGridActivity.class, CListGridImgTxtActivity.class,
                ActionActivity.class, ContentShowActivity.class, HtmlModeActivity.class, CommodityDetailPageActivity.class,
                PersonDetailPageActivity.class, CListMapActivity.class, MapCardActivity.class, ImageViewerActivity.class,
                MediaPlayerActivity.class, FileListActivity.class, PhoneGap.class, ContentActivityGroup.class};
        // Types 1 to 15 map in order onto screens, so type t expects screens[t - 1]; for example,
        // type 7 opens CommodityDetailPageActivity.
        for (int type = 1; type <= 15; type++) {
            ActionGroupItem a = action(type, "x" + type, "");
            ActionHelper.open(from, a);
            Intent started = shadowOf(from).getNextStartedActivity();
            assertEquals(screens[type - 1].getName(), started.getComponent().getClassName());
            // The started intent carries the action itself under "ActionItem", recognised here by
            // its contentId "x" + type.
            assertEquals("x" + type, ((ActionGroupItem) started.getSerializableExtra("ActionItem")).contentId);
        }
        // Home and login are checked separately from the numbered range.
        ActionHelper.open(from, action(ActionGroupItem.TYPE_HOME, "", ""));
        assertEquals(main.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        ActionHelper.open(from, action(ActionGroupItem.TYPE_LOGIN, "", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showActionsRunsThePickedOne() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList actions = new ArrayList();
        actions.add(action(5, "tea-history", "正文"));
        actions.add(action(7, "c1", "商品"));
        ActionHelper.showActions(from, actions);
        // Item 1 of the dialog is the second action, type 7, hence the commodity screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(CommodityDetailPageActivity.class.getName(), started.getComponent().getClassName());
    }

    static ContentActivityGroup group(Intent i) {
        return Robolectric.buildActivity(ContentActivityGroup.class, i).setup().get();
    }

    @Test
    public void itemsActionsBecomeTabsThatSwitch() {
        FeedItem item = new FeedItem();
        item.items = new ArrayList();
        item.items.add(action(1, "news", "新闻"));
        item.items.add(action(2, "goods", "茶品"));
        // Type 99 matches no screen but still becomes a tab, so three actions give three tabs.
        item.items.add(action(99, "x", "未知"));
        ContentActivityGroup g = group(new Intent(RuntimeEnvironment.getApplication(), ContentActivityGroup.class)
                .putExtra("mitem", item));
        assertEquals(3, g.tabs.length);
        assertEquals("茶品", g.tabs[1].label.getText().toString());
        // The first tab is selected on start. Its list screen runs embedded in the group with
        // innerMode set, and its title becomes the group's title.
        Activity inner = g.getLocalActivityManager().getCurrentActivity();
        assertTrue(inner instanceof CListFullActivity);
        assertTrue(((CListFullActivity) inner).innerMode);
        assertEquals("新闻", ContentActivityGroup.titleText.getText().toString());
        g.tabs[1].performClick();
        assertTrue(g.getLocalActivityManager().getCurrentActivity() instanceof CListGridActivity);
        assertEquals(1, g.selectedIndex);
        g.tabs[2].performClick(); // a type that no screen shows: no screen, the other tabs go on
        // Selecting the unknown-type tab leaves the content area with no child instead of failing.
        assertEquals(0, ContentActivityGroup.mainLayout.getChildCount());
        g.rightButton.performClick(); // no tab after the last
        assertEquals(2, g.selectedIndex);
        // a swipe to the right that the inner page passes on selects the tab before
        ContentActivityGroup.mainLayout.setTouchable(true);
        // A press at x = 10 and a release at x = 300 on the same y make a 290-pixel move to the
        // right. From tab 2 this selects tab 1 and brings back its grid screen.
        long t = SystemClock.uptimeMillis();
        g.contentView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
        g.contentView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 50, 0));
        assertEquals(1, g.selectedIndex);
        assertTrue(g.getLocalActivityManager().getCurrentActivity() instanceof CListGridActivity);
    }

    @Test
    public void groupActionLoadsItsTabsFromTheServer() {
        ContentActivityGroup g = group(new Intent(RuntimeEnvironment.getApplication(), ContentActivityGroup.class)
                .putExtra("ActionItem", action(15, "tea", "茶事")));
        // The tabs arrive after a fetch on another thread, so the test waits for the array to be
        // set. The server's "tea" group has two tabs, and the first is a full list.
        assertTrue(waitFor(() -> g.tabs != null));
        assertEquals(2, g.tabs.length);
        assertTrue(g.getLocalActivityManager().getCurrentActivity() instanceof CListFullActivity);
    }
}
