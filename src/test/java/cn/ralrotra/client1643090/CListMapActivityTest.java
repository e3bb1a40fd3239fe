/*
 * Opens the map list for the map-stores action under Robolectric and checks the static map view,
 * its markers and popup, and the locate toggle. open must run first in each test: it builds the
 * activity and waits until itemOverlay is set, after which the static mapView and popupView hold
 * this activity's views. A place for the locate test comes from the baidu.location system
 * property, which noPlace clears after every test.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import site.SiteServer;
import unnamed.ActionGroupItem;

@RunWith(RobolectricTestRunner.class)
public class CListMapActivityTest extends AppTestBase {
    /**
     * The activity under test; open sets it, and the conditions passed to waitFor read it.
     */
    CListMapActivity a;

    void open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CListMapActivity.class);
        i.putExtra("ActionItem", ActionGroupItem.fromJson(SiteServer.findAction("map-stores")));
        a = Robolectric.buildActivity(CListMapActivity.class, i).setup().get();
        assertTrue(waitFor(() -> a.itemOverlay != null));
    }

    /**
     * Counts the map view's ImageView children, taken here as the placed markers; children of
     * other types are not counted.
     */
    int markers() {
        int n = 0;
        for (int i = 0; i < CListMapActivity.mapView.getChildCount(); i++) {
            if (CListMapActivity.mapView.getChildAt(i) instanceof ImageView) n++;
        }
        return n;
    }

    @After
    public void noPlace() {
        // Without this, a place set by one test would reach the next activity opened.
        System.clearProperty("baidu.location");
    }

    @Test
    public void mapListCentresOnFirstItemMarksEachPlaceAndOpensOne() {
        open();
        GeoPoint c = CListMapActivity.mapView.getMapCenter();
        // E6 values are degrees times a million, so 39914000 is 39.914 degrees.
        assertEquals(39914000, c.getLatitudeE6());
        assertEquals(116411000, c.getLongitudeE6());
        assertEquals(3, markers()); // four entries, one without a place
        assertEquals(View.GONE, CListMapActivity.popupView.getVisibility());
        // The child at index 1 is the marker whose popup names 西单店; tapping the popup then opens
        // that entry's card with contentId s2.
        CListMapActivity.mapView.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, CListMapActivity.popupView.getVisibility());
        assertEquals("西单店", ((TextView) CListMapActivity.popupView.findViewById(R.id.map_popup_text)).getText().toString());
        CListMapActivity.popupView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MapCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", ((ActionGroupItem) next.getSerializableExtra("ActionItem")).contentId);
    }

    @Test
    public void locateToggleShowsTheSetPlaceThenStops() {
        // The first three fields are checked below as latitude, longitude and accuracy.
        System.setProperty("baidu.location", "39.95,116.30,25,90");
        open();
        View button = a.findViewById(R.id.map_locate);
        button.performClick();
        assertTrue(waitFor(() -> a.locationData.latitude == 39.95));
        assertTrue(a.locationClient.isStarted());
        assertEquals(25f, a.locationData.accuracy, 0);
        // 116.30 degrees times a million gives 116300000, so the map has been centred on the set
        // place.
        assertEquals(116300000, CListMapActivity.mapView.getMapCenter().getLongitudeE6());
        assertEquals(R.drawable.ic_locate_on, shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        // Stopping can finish after the click returns, so the test waits for isLocating to turn
        // false.
        assertTrue(waitFor(() -> !CListMapActivity.isLocating(a)));
        assertFalse(a.locationClient.isStarted());
        assertEquals(R.drawable.ic_locate_off, shadowOf(button.getBackground()).getCreatedFromResId());
    }
}
