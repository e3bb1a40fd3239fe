package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The map manager is started with the app; a key it refuses (error 300) is recorded. */
@RunWith(RobolectricTestRunner.class)
public class MapKeyTest extends AppTestBase {
    @BeforeClass
    public static void acceptOtherKey() {
        System.setProperty("baidu.map.key", "another-key");
    }

    @AfterClass
    public static void acceptAnyKey() {
        System.clearProperty("baidu.map.key");
    }

    @Test
    public void badMapKeyIsRecordedAndShown() {
        assertFalse(MyApplication.instance.mapKeyValid);
        assertEquals(MyApplication.instance.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
