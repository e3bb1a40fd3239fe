/*
 * Loads the home page from the site server and checks that each module listed in the site's
 * home.json is built in order. Each module must use the view class named by its type and show its
 * title and at least one of its items' titles. Taps then check where items lead. collect flattens
 * a view tree into one searchable string. find locates a view by its text or description and
 * climbs to the ancestor that handles taps.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import site.SiteServer;
import unnamed.ActionGroupItem;
import unnamed.FeedItem;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestBase {
    /** Class names, texts, hints and picture descriptions under a view. */
    static void collect(View v, StringBuilder out) {
        // Each view adds its class name and content description, so the string can be searched for
        // a module's type as well as its texts. A null value is appended as "null".
        out.append(v.getClass().getName()).append('|').append(v.getContentDescription()).append('|');
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|').append(((TextView) v).getHint()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The view showing text (a picture: as its description), or the row holding it that takes the taps. */
    static View find(View v, String text) {
        // A TextView matches on its text and any other view on its description. The match then
        // climbs parents until one has a click listener, so callers must only look up texts that
        // sit inside a tappable row.
        if (text.equals(v instanceof TextView ? ((TextView) v).getText().toString() : v.getContentDescription())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void homePageShowsTheSitesModulesInOrderWithTheirTexts() throws Exception {
        main a = Robolectric.buildActivity(main.class).setup().get();
        JSONObject data = SiteServer.loadData("home.json");
        JSONArray modules = data.getJSONObject("page").getJSONArray("modules"), items = data.getJSONArray("items");
        // Modules are added as the page data arrives, so the test waits until the page has one
        // child per module. It then idles half a second of main-looper time so posted work runs.
        assertTrue(waitFor(() -> a.page.getChildCount() == modules.length()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("茗香茶舍", a.titleText.getText().toString());
        for (int i = 0; i < modules.length(); i++) {
            JSONObject m = modules.getJSONObject(i);
            StringBuilder seen = new StringBuilder();
            collect(a.page.getChildAt(i), seen);
            String type = m.getString("type");
            // The type must appear as a class name, either top level (".type") or nested
            // ("$type").
            assertTrue(type, seen.toString().contains("." + type) || seen.toString().contains("$" + type));
            assertTrue(type, seen.toString().contains(m.optString("title")));
            int own = 0, shown = 0;
            for (int j = 0; j < items.length(); j++) {
                JSONObject item = items.getJSONObject(j);
                // Only items whose module field names this module count. SingleCarousels_Dot
                // modules are not checked for items at all.
                if (!item.getString("module").equals(m.getString("name")) || type.equals("SingleCarousels_Dot")) continue;
                own++;
                if (seen.toString().contains(item.getString("title"))) shown++;
                // a gallery makes cells only for what is on screen around the (moving) selection
                else assertTrue(type + " " + item, type.startsWith("Carousels"));
            }
            // A module that owns items must show at least one of them.
            assertTrue(type, own == 0 || shown > 0);
        }

        find(a.page, "茶与健康").performClick(); // two actions: the tabbed group gets the item
        // getNextStartedActivity consumes the intent, so the next tap's intent is read fresh.
        Intent group = shadowOf(a).getNextStartedActivity();
        assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
        assertEquals(2, ((FeedItem) group.getSerializableExtra("mitem")).actions.size());
        find(a.page, "购物须知").performClick(); // one action: it runs
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), page.getComponent().getClassName());
        // The single action's content id comes from home.json.
        assertEquals("a2", ((ActionGroupItem) page.getSerializableExtra("ActionItem")).contentId);
    }

    @Test
    public void aPictureActionOpensTheViewerOnItsPicture() {
        main a = Robolectric.buildActivity(main.class).setup().get();
        // The picture item is found by its description once the page has loaded. The viewer's URL
        // carries the item's picture path, URL-encoded, as U.
        assertTrue(waitFor(() -> find(a.page, "茶园") != null));
        find(a.page, "茶园").performClick();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf((android.webkit.WebView) viewer.findViewById(R.id.image_webview)).getLastLoadedUrl()
                .startsWith("http://127.0.0.1:18080/utility/ImageShow.ashx?ShowOrg=1&U=%2Fupload%2Fhome%2Fk1.png&"));
    }
}
