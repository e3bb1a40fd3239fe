/*
 * Building the list activity through setup is enough to run the key check. The assertions follow
 * with no wait, so the refusal and its toast must be complete by the end of setup.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import site.SiteServer;
import unnamed.ActionGroupItem;

/** The map list starts the map manager; the key it refuses (error 300) is recorded and shown. */
@RunWith(RobolectricTestRunner.class)
public class MapKeyTest extends AppTestBase {
    @Test
    public void refusedMapKeyIsRecordedAndShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CListMapActivity.class)
                .putExtra("ActionItem", ActionGroupItem.fromJson(SiteServer.findAction("map-stores")));
        Robolectric.buildActivity(CListMapActivity.class, intent).setup();
        // The flag is read from MyApplication.instance, the shared application object, not from
        // the activity.
        assertFalse(MyApplication.instance.mapKeyValid);
        assertEquals(MyApplication.instance.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
