/*
 * Small static helpers for density conversion, screen width, resource lookup by name, and the file
 * name of an address.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Screen sizes, resources by name and file names. */
public class AppUtils {
	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dip at density 1.5 is 4.5,
		// plus 0.5 gives 5.0, so 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	/** The drawable of that name, or 0 when there is none. */
	public static int findDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		// As with findDrawableId, 0 means there is no layout of that name.
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	/** The last part of an address, without its query. */
	public static String fileNameOf(String url) {
		// With no slash, lastIndexOf gives -1 and the whole address is kept; "a/b.png?x=1" gives
		// "b.png".
		String name = url.substring(url.lastIndexOf('/') + 1);
		int query = name.indexOf('?');
		return query < 0 ? name : name.substring(0, query);
	}
}
