/*
 * Robolectric tests of PersonDetailPageActivity opened on action "p1" from SiteServer's data. They
 * check the header, the rows and the list it fills, and that list rows and the action sheet start
 * the right screens. Every test calls open() first. open() keeps the built activity in field a,
 * which text() and the assertions then read.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import site.SiteServer;
import unnamed.ActionGroupItem;

@RunWith(RobolectricTestRunner.class)
public class PersonDetailPageActivityTest extends AppTestBase {
    PersonDetailPageActivity a;

    void open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonDetailPageActivity.class);
        // The page takes what it shows from the "ActionItem" extra, and findAction looks "p1" up
        // in the server's data, so every expected text below comes from that entry.
        i.putExtra("ActionItem", ActionGroupItem.fromJson(SiteServer.findAction("p1")));
        a = Robolectric.buildActivity(PersonDetailPageActivity.class, i).setup().get();
        ListView list = a.findViewById(R.id.person_list);
        // The adapter is only set once the page has loaded, so the assertion fails the test if
        // waitFor gives up while the adapter is still null.
        assertTrue(waitFor(() -> list.getAdapter() != null));
    }

    String text(int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personPageShowsHeaderRowsAndList() {
        open();
        assertEquals("张明", text(R.id.person_header_title));
        assertEquals("金牌卖家", text(R.id.person_header_value));
        assertEquals("0571-8888 6666", text(R.id.person_row1_value));
        // Checks that the whole row-2 layout is GONE, not merely that it shows an empty value.
        assertEquals(View.GONE, a.findViewById(R.id.person_row2_layout).getVisibility());
        assertEquals("地址", text(R.id.person_row3_label));
        ListView list = a.findViewById(R.id.person_list);
        assertEquals(3, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).performClick(); // a row runs its action
        // getNextStartedActivity removes and returns the oldest recorded start, so this is the
        // start caused by the row click just above.
        assertEquals(ActionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void actionSheetRunsTheChosenActionAndLoadsMore() {
        open();
        a.findViewById(R.id.person_action_button).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, d.getListView().getCount()); // three actions and "load more"
        ListView list = a.findViewById(R.id.person_list);
        // Keeps the current adapter, so the wait below can tell when "load more" has replaced it.
        Object before = list.getAdapter();
        // Position 3 is the last entry, "load more".
        shadowOf(d).clickOnItem(3);
        assertTrue(waitFor(() -> list.getAdapter() != before));
        a.findViewById(R.id.person_action_button).performClick();
        // A sheet opened again after loading more has an action at position 3 instead of "load
        // more", so the sheet's entries are rebuilt from the newly loaded actions.
        assertEquals("关于我们", ShadowAlertDialog.getLatestAlertDialog().getListView().getItemAtPosition(3).toString());
        // Item 1 of the rebuilt sheet is expected to open CommodityDetailPageActivity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommodityDetailPageActivity.class.getName(), next.getComponent().getClassName());
    }
}
