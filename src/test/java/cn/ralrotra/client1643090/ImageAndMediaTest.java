/*
 * Drives the picture dialog, the full picture viewer and the audio player against the local site
 * server, checking the URLs they build, the intents they start, the saved file, and the player's
 * time display and lifecycle. Each test builds its activity from an intent that carries a source
 * id or an action item. It then acts on the views as a user would. Background results are polled
 * with waitFor from AppTestBase.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import site.SiteServer;
import unnamed.ActionGroupItem;

@RunWith(RobolectricTestRunner.class)
public class ImageAndMediaTest extends AppTestBase {
    /**
     * Builds an intent for cls that carries the picture id under "SourceID", the extra both
     * picture activities read.
     */
    static Intent withSource(Class<?> cls, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("SourceID", id);
    }

    @Test
    public void dialogShowsThePictureAndOpensTheViewer() {
        ImageViewDialogActivity d = Robolectric.buildActivity(ImageViewDialogActivity.class,
                withSource(ImageViewDialogActivity.class, "tea-garden")).setup().get();
        // The picture is taken as the first child of the content root, so the test depends on the
        // dialog placing its ImageView there directly.
        ImageView image = (ImageView) ((android.view.ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        // The tag holds the URL the picture loads from. Only the part up to W= is checked, because
        // the test does not fix the value that follows.
        assertTrue(String.valueOf(image.getTag()).startsWith("http://127.0.0.1:18080/utility/ImageShow.ashx?U=tea-garden&W="));
        // Tapping the picture hands the same id on to the full viewer and finishes the dialog.
        image.performClick();
        Intent viewer = shadowOf(d).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("tea-garden", viewer.getStringExtra("SourceID"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void viewerSavesThePictureAndItsBarHidesItself() throws Exception {
        // Routes java.net HTTP traffic through the site server's port. It is set before the
        // activity is built, so every connection the test causes uses it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(SiteServer.PORT));
        // Makes Environment report external storage as mounted for the save step.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String source = "tea-garden?v=1&s=2"; // its own query goes to the site whole
        ImageViewerActivity a = Robolectric.buildActivity(ImageViewerActivity.class,
                withSource(ImageViewerActivity.class, source)).setup().get();
        // The viewer loads the original-size picture (ShowOrg=1). Its id, with its own query, must
        // follow U=, and only that prefix is checked.
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.image_webview)).getLastLoadedUrl()
                .startsWith("http://127.0.0.1:18080/utility/ImageShow.ashx?ShowOrg=1&U=tea-garden"));
        GridView actions = (GridView) a.findViewById(R.id.image_actions);
        // Position 1 of the action grid is the save cell. Building it through getView lets the
        // test click it without the grid being laid out.
        View save = actions.getAdapter().getView(1, null, actions);
        File file = new File("/sdcard/Downlaods/tea-garden");
        // The target is deleted first, so a file left by an earlier run cannot pass the byte
        // comparison.
        file.delete();
        save.performClick();
        // Saving runs off the main thread. waitFor polls until the saved-file toast appears, and
        // its full text must then name exactly this path.
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件已保存至")));
        assertEquals("文件已保存至：" + file.getPath(), ShadowToast.getTextOfLatestToast());
        // Fetches the same picture straight from the site, with the whole source encoded into U,
        // and compares it byte for byte with the saved file.
        try (InputStream in = new URL("http://127.0.0.1:18080/utility/ImageShow.ashx?ShowOrg=1&U=" + URLEncoder.encode(source, "UTF-8")).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        file.delete();
        View bar = a.findViewById(R.id.image_control_bar);
        // Advancing the main looper by four seconds lets the viewer's delayed hide of the control
        // bar run. Tapping back then shows the bar again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, bar.getVisibility());
        a.findViewById(R.id.image_back).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void playerShowsTheTimeAndPausesAndResumes() {
        // Every source reports a 125000 ms duration, which is 125 s, or 2 min 5 s, shown as 02:05.
        // The 0 is the preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        ActionGroupItem action = ActionGroupItem.fromJson(SiteServer.findAction("song-morning"));
        ActivityController<MediaPlayerActivity> c = Robolectric.buildActivity(MediaPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class).putExtra("ActionItem", action)).setup();
        MediaPlayerActivity a = c.get();
        // The total shows once the player is prepared, and the loading view must be gone by then.
        assertTrue(waitFor(() -> MediaPlayerActivity.getTimeText(a).getText().toString().endsWith(" / 02:05")));
        assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(a).getVisibility());
        View playPause = MediaPlayerActivity.getPlayPauseButton(a);
        // Each tap toggles between pause and play on the same player.
        playPause.performClick();
        assertFalse(MediaPlayerActivity.getMediaPlayer(a).isPlaying());
        playPause.performClick();
        assertTrue(MediaPlayerActivity.getMediaPlayer(a).isPlaying());
        // Destroying the activity must shut down the scheduler it keeps.
        c.destroy();
        assertTrue(MediaPlayerActivity.getScheduler(a).isShutdown());
    }

    @Test
    public void formatTimeEdges() {
        // Output is mm:ss with milliseconds truncated, so 59999 gives 00:59. Minutes never roll
        // into hours, so 3661000 ms, which is 61 min 1 s, gives 61:01.
        assertEquals("00:00", MediaPlayerActivity.formatTime(0));
        assertEquals("00:59", MediaPlayerActivity.formatTime(59999));
        assertEquals("01:00", MediaPlayerActivity.formatTime(60000));
        assertEquals("61:01", MediaPlayerActivity.formatTime(3661000));
    }
}
