/*
 * Checks the login screen against the site server: a correct name and password store the returned
 * login string in the "login" preferences and in ApiConfig, then finish with RESULT_OK. A wrong
 * password shows the server's message and stores nothing, and a blank field sends nothing at all.
 */
package cn.ralrotra.client1643090;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {
	/**
	 * Opens a fresh login screen, fills both fields and taps submit. The request runs in the
	 * background, so callers wait for its outcome with waitFor.
	 */
	private LoginActivity login(String name, String password) {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		((EditText) activity.findViewById(R.id.login_username)).setText(name);
		((EditText) activity.findViewById(R.id.login_password)).setText(password);
		activity.findViewById(R.id.tv_login_submit).performClick();
		return activity;
	}

	@Test
	public void loggingInStoresTheUsersLoginString() {
		LoginActivity activity = login("lisi", "lisi2012");
		assertTrue(waitFor(activity::isFinishing));
		SharedPreferences prefs = activity.getSharedPreferences("login", 0);
		// The expected value is the login string the site server returns for this user. It must
		// reach both the preferences and the static ApiConfig field.
		assertEquals("c27e90b5a41d3f68", prefs.getString("loginstr", null));
		assertEquals("lisi", prefs.getString("username", null));
		assertEquals("c27e90b5a41d3f68", ApiConfig.loginString);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void aWrongPasswordShowsTheServersMessage() {
		LoginActivity activity = login("lisi", "wrong");
		// The toast carries the server's own error text, not a local message.
		assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertNull(activity.getSharedPreferences("login", 0).getString("loginstr", null));
	}

	@Test
	public void anEmptyFieldSendsNothing() {
		// A password of one space counts as empty. waitFor must run out with neither a finish nor
		// a toast, so this test takes the full wait.
		LoginActivity activity = login("lisi", " ");
		assertFalse(waitFor(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null));
	}
}
