/*
 * Steps through the "piclist" extra of an AlbumActivity and checks the position counter, which
 * shows current/total.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest extends AppTestBase {
    @Test
    public void stepsThroughThePicturesWithinTheList() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class);
        i.putExtra("piclist", new String[] {"/a.png", "/b.png"});
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, i).setup().get();
        TextView number = a.findViewById(R.id.album_number);
        assertEquals("1/2", number.getText().toString());
        // Previous on the first picture stays at 1/2, and two nexts from there stop at 2/2: the
        // position never leaves the list.
        a.findViewById(R.id.album_previous).performClick();
        assertEquals("1/2", number.getText().toString());
        a.findViewById(R.id.album_next).performClick();
        a.findViewById(R.id.album_next).performClick();
        assertEquals("2/2", number.getText().toString());
    }
}
