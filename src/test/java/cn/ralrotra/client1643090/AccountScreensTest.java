/*
 * Drives the account screens against the site server: the manage-account list, username change,
 * password change and the user-info profile. Each test sets ApiConfig.loginString to choose which
 * server account is logged in, and logOut clears it afterwards. Outcomes are checked in three
 * ways: the latest toast, whether the activity finished, and whether the server now accepts or
 * rejects a login, which canLogIn asks directly over HTTP.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.net.URLEncoder;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ActionGroupItem;
import unnamed.ApiConfig;
import unnamed.HttpHelper;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends AppTestBase {
    /**
     * The field is static, so without this reset one test's login would leak into the next.
     */
    @After
    public void logOut() {
        ApiConfig.loginString = null;
    }

    /**
     * Asks the server's login page directly, bypassing the app's screens, and returns its
     * "success" flag. getBoolean throws when the key is missing.
     */
    static boolean canLogIn(String name, String password) throws Exception {
        String url = "http://127.0.0.1:18080/passport/UserLogin.aspx?u=" + URLEncoder.encode(name, "UTF-8") + "&p=" + password;
        return new JSONObject(HttpHelper.request(RuntimeEnvironment.getApplication(), url, 0, true, true)).getBoolean("success");
    }

    /**
     * The login string and a fresh toast record are in place before setupActivity creates the
     * activity, so the latest toast is always this test's own.
     */
    static <T extends Activity> T submit(Class<T> cls, String loginStr, int firstId, String first, int secondId, String second) {
        ApiConfig.loginString = loginStr;
        ShadowToast.reset();
        T a = Robolectric.setupActivity(cls);
        ((EditText) a.findViewById(firstId)).setText(first);
        ((EditText) a.findViewById(secondId)).setText(second);
        // Returns with both fields filled but not submitted, so each test presses its own submit
        // button.
        return a;
    }

    @Test
    public void manageAccountRowsOpenTheirScreens() {
        ManageAccountActivity a = Robolectric.setupActivity(ManageAccountActivity.class);
        assertEquals("账号管理", a.titleText.getText().toString());
        Class<?>[] screens = {ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class};
        assertEquals(4, a.listView.getCount());
        for (int i = 0; i < 4; i++) {
            a.listView.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each loop step sees only
            // the screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void renameStoresTheNewNameAndLoginString() throws Exception {
        ChangeUsernameActivity a = submit(ChangeUsernameActivity.class, "9a4e2c7b1f05d836",
                R.id.change_username_password, "zl-2468", R.id.change_username_new, "zhaoliu2");
        a.findViewById(R.id.change_username_submit).performClick();
        // The submission completes on another thread; waitFor idles the main looper until the
        // activity finishes itself on success.
        assertTrue(waitFor(a::isFinishing));
        assertEquals("用户名修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhaoliu2", a.getSharedPreferences("login", 0).getString("username", null));
        // The rename yields a new login string, which the app keeps both in ApiConfig and in the
        // "login" preferences.
        assertNotEquals("9a4e2c7b1f05d836", ApiConfig.loginString);
        assertEquals(ApiConfig.loginString, a.getSharedPreferences("login", 0).getString("loginstr", null));
        // The server side is checked too: the new name logs in with the unchanged password, and
        // the old name no longer does.
        assertTrue(canLogIn("zhaoliu2", "zl-2468"));
        assertFalse(canLogIn("zhaoliu", "zl-2468"));
    }

    @Test
    public void renameWithAWrongPasswordStays() {
        ChangeUsernameActivity a = submit(ChangeUsernameActivity.class, "c27e90b5a41d3f68",
                R.id.change_username_password, "wrong", R.id.change_username_new, "lisi2");
        a.findViewById(R.id.change_username_submit).performClick();
        // On failure the activity never finishes, so the test waits for the toast instead.
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void passwordChangeLetsOnlyTheNewPasswordLogIn() throws Exception {
        ChangePasswordActivity a = submit(ChangePasswordActivity.class, "3e656712a3f70aac",
                R.id.change_password_old, "sq-1357", R.id.change_password_new, "sq-2468");
        assertEquals("修改密码", a.titleText.getText().toString());
        a.findViewById(R.id.change_password_submit).performClick();
        assertTrue(waitFor(a::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(canLogIn("sunqi", "sq-2468"));
        assertFalse(canLogIn("sunqi", "sq-1357"));
    }

    @Test
    public void passwordChangeWithAWrongOldPasswordStays() throws Exception {
        ChangePasswordActivity a = submit(ChangePasswordActivity.class, "5d7f7130e9e4a79c",
                R.id.change_password_old, "wrong", R.id.change_password_new, "x");
        a.findViewById(R.id.change_password_submit).performClick();
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The account's old password still works, so the failed attempt changed nothing on the
        // server.
        assertTrue(canLogIn("wangwu", "ww-8888"));
    }

    @Test
    public void userInfoShowsTheProfileAndOpensItsLinks() {
        ApiConfig.loginString = "c27e90b5a41d3f68";
        UserInfoActivity a = Robolectric.setupActivity(UserInfoActivity.class);
        LinearLayout rows = a.findViewById(R.id.user_info_rows);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        String[] texts = {"lisi", "我的收藏", "联系客服", "用户名：lisi", "邮箱：lisi@example.com", "注册时间：2012-05-02",
                "常去门店：门店服务", "来自：茶具小店"};
        assertEquals(texts.length, rows.getChildCount());
        // The expected contentId of the action each row starts, in row order. null means the click
        // starts nothing, as for the card title and the items without an action.
        String[] opened = {null, "c1", "p1", null, null, null, "a1", "a3"};
        for (int i = 0; i < texts.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(texts[i], ((TextView) row).getText().toString());
            row.performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            // Every row is clicked, tappable or not; getNextStartedActivity returns null when
            // nothing was started.
            assertEquals(opened[i], next == null ? null : ((ActionGroupItem) next.getSerializableExtra("ActionItem")).contentId);
        }
    }

    @Test
    public void userInfoWithoutLoginShowsTheServersMessage() {
        // An empty login string gets the server's failure reply, so show() returns before adding
        // any row.
        ApiConfig.loginString = "";
        ShadowToast.reset();
        UserInfoActivity a = Robolectric.setupActivity(UserInfoActivity.class);
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.user_info_rows)).getChildCount());
    }
}
