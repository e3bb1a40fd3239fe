/*
 * Runs one screen of the app headless so it can be inspected. start() resolves the activity class
 * from a property, fills the launch intent from the other properties, lets the main looper and
 * background threads run for a while, prints the view tree and may save a rendered image. dump()
 * walks the tree recursively and returns how many views it printed, which start() reports as the
 * total; writePng() does the rendering.
 */
package cn.ralrotra.client1643090;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import site.SiteServer;
import unnamed.ActionGroupItem;

/**
 * The start command (README): mvn -B -o test -Dtest=StartScreen -Dstart.activity=LoginActivity
 * [-Dstart.action=ID -Dstart.source=SOURCEID -Dstart.inner=true]. Starts the activity (default main)
 * against the stand-in server, prints its view tree and, with -Drobolectric.graphicsMode=NATIVE,
 * writes start-screen.png in the build directory. A plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen extends AppTestBase {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "main");
        // A name without a dot is taken as a class in the app's package, so LoginActivity becomes
        // cn.ralrotra.client1643090.LoginActivity. An unknown name throws ClassNotFoundException,
        // and a class that is not an Activity throws ClassCastException from asSubclass.
        Class<? extends Activity> cls = Class.forName(name.contains(".") ? name
                : "cn.ralrotra.client1643090." + name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        String action = System.getProperty("start.action");
        if (action != null) {
            JSONObject a = SiteServer.findAction(action);
            // An unknown id fails the run here instead of opening a screen without its action.
            if (a == null) throw new IllegalArgumentException("no action " + action + " in stubs/server/data");
            intent.putExtra("ActionItem", ActionGroupItem.fromJson(a));
        }
        if (System.getProperty("start.source") != null) intent.putExtra("SourceID", System.getProperty("start.source"));
        if (System.getProperty("start.inner") != null) {
            // parseBoolean gives true only for "true" in any case, so -Dstart.inner=yes still adds
            // InnerMode, as false.
            intent.putExtra("InnerMode", Boolean.parseBoolean(System.getProperty("start.inner")));
        }
        // the fixed image host is reached through the stand-in; media plays as a 2-minute clip
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "18080");
        // Every data source reports a duration of 125000 ms and a preparation delay of 0, so
        // players become prepared without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // view tree exists when it returns.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Each round advances the paused main looper's clock by 20 ms and runs what has come due.
        // The real sleep gives background threads wall-clock time to post their results. Both are
        // needed, since either alone leaves one kind of work unfinished.
        for (int i = 0; i < 150; i++) { // ~3 s for background loads; posted and delayed work runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        // The count starts at the decor view, so it includes the window's own frame views as well
        // as the activity's layout.
        int views = dump(root, "", tree);
        System.out.print(tree);
        System.out.println("StartScreen: " + cls.getSimpleName() + " shows " + views + " views");
        // a PNG needs Robolectric's native graphics: -Drobolectric.graphicsMode=NATIVE
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) writePng(root);
    }

    /**
     * Appends one line per view, with each level of children indented two more spaces. Returns the
     * number of views in the subtree, counting v itself, so a leaf gives 1.
     */
    private static int dump(View v, String indent, StringBuilder out) {
        String id = "-";
        if (v.getId() != View.NO_ID) {
            try {
                // Ids that are not resource names, such as generated ones, make this throw a
                // RuntimeException, and they are then printed in hex: id 26 shows as 0x1a.
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "0x" + Integer.toHexString(v.getId());
            }
        }
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(id);
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof WebView) out.append(" <").append(((WebView) v).getUrl()).append('>');
        if (v.getTag() instanceof String) out.append(" <").append(v.getTag()).append('>'); // an image's address
        if (v.getContentDescription() != null) out.append(" [").append(v.getContentDescription()).append(']');
        int vis = v.getVisibility();
        // Any visibility other than VISIBLE or INVISIBLE is printed as gone.
        out.append(vis == View.VISIBLE ? " visible" : vis == View.INVISIBLE ? " invisible" : " gone").append('\n');
        int n = 1;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each child's subtree count is added, so the root's return value is the size of the
            // whole tree.
            for (int i = 0; i < g.getChildCount(); i++) n += dump(g.getChildAt(i), indent + "  ", out);
        }
        return n;
    }

    private static void writePng(View root) {
        // Goes into app.build.dir, or into target when that property is unset. A missing folder
        // makes FileOutputStream throw, and the catch below reports it.
        File png = new File(System.getProperty("app.build.dir", "target"), "start-screen.png");
        try {
            // A root that was never laid out has zero width, and createBitmap would reject that,
            // so it is measured and laid out at exactly 480 × 800 px first.
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
            }
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("StartScreen: wrote " + png);
        } catch (Throwable e) {
            System.out.println("StartScreen: no PNG (" + e + ")");
        }
    }
}
