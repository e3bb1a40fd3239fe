/*
 * Covers the options area: the file browser's listing, navigation and choice dialog, the option
 * rows and the screens they start, and the update check against the site's version. It also covers
 * the local settings' summaries and stored values, and the background-notification switch that
 * starts and stops CheckNewService. Rows are clicked through the adapter's getView, which needs no
 * laid-out list. Dialogs, toasts and started intents are read from Robolectric's shadows, and the
 * main looper is idled after dialog buttons so posted click work runs.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.content.pm.PackageInfo;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.google.zxing.client.android.CaptureActivity;
import java.io.File;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest extends AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static void clickRow(ListAdapter adapter, int row) {
        // Builds a row view with no parent and clicks it, so the test depends on each row's click
        // handling being set up in getView.
        adapter.getView(row, null, null).performClick();
    }

    @Test
    public void fileBrowserOpensFoldersAndGoesBack() throws Exception {
        FileListActivity a = Robolectric.setupActivity(FileListActivity.class);
        // getPaths returns the same list the adapter shows, so later asserts on this reference see
        // each new listing.
        ArrayList paths = FileListActivity.getPaths(a);
        assertEquals("/", paths.get(0));
        // Row 0 holds the folder being shown, and tapping it goes up to the parent. At the root
        // that row is "/", followed by one row per entry of /.
        assertEquals(new File("/").list().length + 1, a.listView.getAdapter().getCount());
        File dir = tmp.newFolder("b");
        tmp.newFolder("b", "sub");
        new File(dir, "a.txt").createNewFile();
        FileListActivity.showDirectory(a, dir.getPath(), dir.listFiles());
        assertEquals(dir.getPath() + "/sub", paths.get(1)); // folders before files
        assertEquals(dir.getPath() + "/a.txt", paths.get(2));
        // Tapping the sub folder lists it. Being empty, it leaves only row 0, which now holds its
        // own path.
        clickRow(a.listView.getAdapter(), 1);
        assertEquals(dir.getPath() + "/sub", paths.get(0));
        assertEquals(1, a.listView.getAdapter().getCount());
        // Row 0 leads back up to dir, whose listing again has three rows.
        clickRow(a.listView.getAdapter(), 0);
        assertEquals(dir.getPath(), paths.get(0));
        assertEquals(3, paths.size());
    }

    @Test
    public void choosingAFileReturnsItsPathAndCancelStays() throws Exception {
        FileListActivity a = Robolectric.setupActivity(FileListActivity.class);
        File f = tmp.newFile("chosen.txt");
        FileListActivity.showDirectory(a, tmp.getRoot().getPath(), tmp.getRoot().listFiles());
        // In the temp root the only entry is the file, at row 1, and tapping a file asks for
        // confirmation. Cancel leaves the browser open. OK finishes with RESULT_OK and puts the
        // file path in the result intent's action.
        clickRow(a.listView.getAdapter(), 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        clickRow(a.listView.getAdapter(), 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(f.getPath(), shadowOf(a).getResultIntent().getAction());
    }

    @Test
    public void optionRowsOpenTheirScreens() {
        OptionListActivity a = Robolectric.setupActivity(OptionListActivity.class);
        ListAdapter adapter = a.listView.getAdapter();
        // Six rows: rows 0, 1, 3 and 4 start the screens listed, row 2 (null here) runs the update
        // check, and row 5 closes the list.
        assertEquals(6, adapter.getCount());
        assertEquals("扫一扫", ((TextView) adapter.getView(0, null, null).findViewById(R.id.option_item_name)).getText().toString());
        Class<?>[] screens = {CaptureActivity.class, LocalSettingsActivity.class, null, FileListActivity.class, ManageAccountActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) continue;
            clickRow(adapter, i);
            // Each intent is consumed, so every row is checked against its own.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        clickRow(adapter, 5);
        assertTrue(a.isFinishing());
    }

    @Test
    public void updateOffersTheNewerVersionsAddress() {
        OptionListActivity a = Robolectric.setupActivity(OptionListActivity.class);
        // Clears dialogs left by earlier tests, so the wait below sees only the update dialog.
        ShadowAlertDialog.reset();
        clickRow(a.listView.getAdapter(), 2);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The site offers version 1.1, and OK opens its download address as a view intent.
        assertEquals("发现新版本 1.1，是否下载？", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18080/download/client.apk", view.getDataString());
    }

    @Test
    public void updateSaysUpToDateWhenTheAppIsNewest() throws Exception {
        OptionListActivity a = Robolectric.setupActivity(OptionListActivity.class);
        PackageInfo own = a.getPackageManager().getPackageInfo(a.getPackageName(), 0);
        own.versionCode = 2;
        // Installing the app's own package info with versionCode 2 makes the running version at
        // least as new as the site's. The check then answers with a toast and shows no dialog.
        shadowOf(a.getPackageManager()).installPackage(own);
        // Clears older toasts, so the wait below sees only the update answer.
        ShadowToast.reset();
        clickRow(a.listView.getAdapter(), 2);
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void settingsShowStoredValuesAndStoreChanges() {
        LocalSettingsActivity a = Robolectric.setupActivity(LocalSettingsActivity.class);
        // Summaries on a fresh store: background reminder off, a 30-minute interval, hours 0 to
        // 24, and no vibration.
        String[][] shown = {{"bgnotification", "已关闭后台提醒"}, {"interval", "30分钟"}, {"starttime", "0点"},
                {"endtime", "24点"}, {"vibrate", "有新内容时不振动"}};
        for (String[] s : shown) assertEquals(s[1], a.findPreference(s[0]).getSummary().toString());
        Object[][] changes = {{"interval", "60", "60分钟"}, {"starttime", "8", "8点"}, {"endtime", "22", "22点"},
                {"vibrate", true, "有新内容时振动"}};
        for (Object[] c : changes) {
            Preference p = a.findPreference((String) c[0]);
            // The vibrate checkbox is toggled by a click, which stores true. The list values go
            // through the change listener, which must accept them and update the summary.
            if (c[1] instanceof Boolean) p.performClick(a.getPreferenceScreen());
            else assertTrue(p.getOnPreferenceChangeListener().onPreferenceChange(p, c[1]));
            assertEquals(c[2], p.getSummary().toString());
        }
        // Changes land in the default preferences file, the same one the new-content check reads.
        SharedPreferences prefs = a.getSharedPreferences("cn.ralrotra.client1643090_preferences", 0);
        assertEquals("60", prefs.getString("interval", null));
        assertEquals("8", prefs.getString("starttime", null));
        assertEquals("22", prefs.getString("endtime", null));
        assertTrue(prefs.getBoolean("vibrate", false));
    }

    @Test
    public void backgroundNotificationStartsAndStopsTheCheckService() {
        LocalSettingsActivity a = Robolectric.setupActivity(LocalSettingsActivity.class);
        Preference bg = a.findPreference("bgnotification");
        // Ticking starts CheckNewService and stores true. Unticking stops it and turns the summary
        // back to off.
        bg.performClick(a.getPreferenceScreen());
        assertEquals(CheckNewService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        assertEquals("已开启后台提醒", bg.getSummary().toString());
        assertTrue(a.getSharedPreferences("cn.ralrotra.client1643090_preferences", 0).getBoolean("bgnotification", false));
        bg.performClick(a.getPreferenceScreen());
        assertEquals(CheckNewService.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
        assertEquals("已关闭后台提醒", bg.getSummary().toString());
    }
}
