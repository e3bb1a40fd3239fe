/*
 * Builds server addresses from the server_url string resource and supplies the login parameter
 * that ContentLoader.fetch appends to every request.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;

import cn.ralrotra.client1643090.R;

/** Where the site's server is and what every request carries. */
public class ApiConfig {
	public static String loginString;
	public static String pageExtension = "aspx";

	public static String baseUrl(Context context, String path) {
		return context.getString(R.string.server_url) + path;
	}

	/** The query parameters that identify the logged-in user. */
	public static String authParams(Context context) {
		if (loginString == null) {
			// Read from preferences once and then cached in the static field, so a later change in
			// preferences is seen only if loginString is set again. A missing entry gives an empty
			// login string.
			loginString = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
		}
		return "&LoginStr=" + URLEncoder.encode(loginString);
	}
}
