/*
 * Opens the map card for a store action from the site server. It checks the name, title, address,
 * summary and phone the card shows, and that tapping the phone row starts a dial intent. It also
 * checks that an unknown place id shows the server's message and leaves the fields empty.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import site.SiteServer;
import unnamed.ActionGroupItem;

@RunWith(RobolectricTestRunner.class)
public class MapCardActivityTest extends AppTestBase {
    /**
     * Builds the activity with the action under "ActionItem", the extra the card reads its place
     * from.
     */
    MapCardActivity open(ActionGroupItem item) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MapCardActivity.class);
        i.putExtra("ActionItem", item);
        return Robolectric.buildActivity(MapCardActivity.class, i).setup().get();
    }

    /**
     * Reads a TextView's text as a plain string, so it can be compared with equals.
     */
    String text(MapCardActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cardShowsThePlaceAndDialsItsPhone() {
        MapCardActivity a = open(ActionGroupItem.fromJson(SiteServer.findAction("map-s1")));
        // The card fills its fields after a background request, so the test waits for a non-empty
        // name.
        assertTrue(waitFor(() -> text(a, R.id.item_name).length() > 0));
        assertEquals("王府井店", text(a, R.id.item_name));
        assertEquals("王府井店", a.titleText.getText().toString());
        assertEquals("北京市东城区王府井大街88号", text(a, R.id.map_card_address));
        assertEquals("营业时间 9:00-21:00，提供茶艺体验。", text(a, R.id.map_card_summary));
        assertEquals("010-65128888", text(a, R.id.map_card_phone));
        // The whole phone row takes the tap. The dial intent carries the shown number as a tel:
        // URI, and ACTION_DIAL only opens the dialer without calling.
        a.findViewById(R.id.map_card_phone_layout).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65128888", dial.getData().toString());
    }

    @Test
    public void unknownPlaceShowsTheServersMessage() {
        // An action built by hand, with a map-card type and a content id the site has no place
        // for.
        ActionGroupItem item = new ActionGroupItem();
        item.type = ActionGroupItem.TYPE_MAP_CARD;
        item.contentId = "nowhere";
        MapCardActivity a = open(item);
        assertTrue(waitFor(() -> "找不到该地点".equals(ShadowToast.getTextOfLatestToast())));
        // The address stays empty after the failure.
        assertEquals("", text(a, R.id.map_card_address));
    }
}
