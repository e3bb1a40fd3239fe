/*
 * Reads a module's drawing settings from JSON: missing numbers become 0, missing colours stay
 * black, and hideText stays false. A null object returns all the defaults unchanged.
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONObject;

/** How a home-page module is drawn (read from the site's style list). */
public class ModuleStyle {
	public int style;
	public int columns;
	public int bgStyle;
	public int lineStyle;
	public int imageSize;
	public int textAlign;
	public int textColor = Color.BLACK;
	public int selectedTextColor = Color.BLACK;
	public boolean hideText;
	public String searchUrl = "";

	public static ModuleStyle fromJson(JSONObject o) {
		ModuleStyle s = new ModuleStyle();
		if (o == null)
			return s;
		s.style = o.optInt("style");
		s.columns = o.optInt("columns");
		s.bgStyle = o.optInt("bgStyle");
		s.lineStyle = o.optInt("lineStyle");
		s.imageSize = o.optInt("imageSize");
		s.textAlign = o.optInt("textAlign");
		s.textColor = color(o, "textColor", s.textColor);
		s.selectedTextColor = color(o, "selectedTextColor", s.selectedTextColor);
		s.hideText = o.optBoolean("hideText");
		s.searchUrl = o.optString("searchUrl");
		return s;
	}

	/** A colour written "#RRGGBB" (or "#AARRGGBB"); def when absent. */
	static int color(JSONObject o, String key, int def) {
		String v = o.optString(key);
		// An empty or missing value keeps def; any other text goes to Color.parseColor, which
		// throws IllegalArgumentException when it cannot parse it.
		return v.length() == 0 ? def : Color.parseColor(v);
	}
}
