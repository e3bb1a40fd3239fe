/*
 * Tests ActionActivity on pages served by SiteServer: an item page with rows and buttons, a text
 * page, and the error path. start() launches the activity with an ActionGroupItem in the
 * "ActionItem" extra. open() builds that item from the server's own action JSON and waits for the
 * page's loaded flag.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import site.SiteServer;
import unnamed.ActionGroupItem;

@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest extends AppTestBase {
    static ActionActivity start(ActionGroupItem item) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class);
        i.putExtra("ActionItem", item);
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(ActionActivity.class, i).setup().get();
    }

    static ActionActivity open(String id) {
        ActionActivity a = start(ActionGroupItem.fromJson(SiteServer.findAction(id)));
        // waitFor idles the main looper between checks, which lets results posted from the loading
        // thread arrive.
        assertTrue(waitFor(() -> a.loaded));
        return a;
    }

    @Test
    public void actionPageShowsItemsAndButtonsThatRunTheirActions() {
        ActionActivity a = open("a1");
        assertEquals("门店服务", a.titleText.getText().toString());
        assertEquals(4, a.contentLayout.getChildCount()); // three item rows and the button row
        assertEquals("9:00-21:00", ((TextView) a.contentLayout.getChildAt(0).findViewById(R.id.action_item_value)).getText().toString());
        ViewGroup buttons = (ViewGroup) a.contentLayout.getChildAt(3);
        assertEquals("联系店主", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonDetailPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void itemOpensItsDetailAndBackReturns() {
        ActionActivity a = open("a1");
        // Tapping an item row swaps to the detail view in place instead of starting a screen; back
        // restores the main view and clears currentItem.
        a.contentLayout.getChildAt(1).performClick();
        assertEquals(View.GONE, a.mainLayout.getVisibility());
        assertEquals("龙井路1号", ((TextView) a.findViewById(R.id.action_detail_value)).getText().toString());
        a.findViewById(R.id.action_detail_back).performClick();
        assertEquals(View.VISIBLE, a.mainLayout.getVisibility());
        assertEquals(View.GONE, a.detailLayout.getVisibility());
        assertNull(a.currentItem);
    }

    @Test
    public void textPageShowsItsText() {
        ActionActivity a = open("a2");
        assertEquals("下单后两天内发货，七天无理由退换。", ((TextView) a.contentLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedLoadShowsErrorDialogRetryLoadsAndRunsThePendingAction() {
        ActionGroupItem item = ActionGroupItem.fromJson(SiteServer.findAction("a1"));
        // A contentId the server does not know makes the first load fail and raises the error
        // dialog.
        item.contentId = "none";
        ActionActivity a = start(item);
        assertTrue(waitFor(() -> a.errorShown));
        ActionActivity.openItem(a, a, ActionGroupItem.fromJson(SiteServer.findAction("c1")), new ArrayList());
        assertNull(shadowOf(a).getNextStartedActivity()); // not loaded: the action waits
        // Pointing the item at a page that exists lets the retry, started by the dialog's positive
        // button, succeed.
        a.actionItem.contentId = "a1";
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> a.loaded));
        // Once the reload finishes, the waiting c1 action runs by itself and opens the commodity
        // page, and nothing stays pending.
        assertEquals(CommodityDetailPageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ActionActivity.hasPendingAction(a));
    }
}
