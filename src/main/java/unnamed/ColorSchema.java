/*
 * Holds ARGB colours with built-in defaults, and overrides each from a JSON object through
 * ModuleStyle.color, passing the current default as the fallback.
 */
package unnamed;

import org.json.JSONObject;

/** The site's colours for module rows: plain, striped (dual), highlighted, separator lines, texts. */
public class ColorSchema {
	/**
	 * Opaque ARGB defaults; they stand when fromJson gets null, and each is handed to
	 * ModuleStyle.color as the fallback for its key.
	 */
	public int bgColor = 0xFFFFFFFF;
	public int textColor = 0xFF333333;
	public int textAltColor = 0xFFFFFFFF;
	public int dualColor = 0xFFFFFFFF;
	public int dualAltColor = 0xFFF0F0F0;
	public int highlightColor = 0xFF3A7BC8;
	public int highlightAltColor = 0xFF2F68AD;
	public int lineColor = 0xFFDDDDDD;
	public int lineAltColor = 0xFF999999;

	public static ColorSchema fromJson(JSONObject o) {
		ColorSchema c = new ColorSchema();
		// A null object gives a schema of defaults only.
		if (o == null)
			return c;
		c.bgColor = ModuleStyle.color(o, "bgColor", c.bgColor);
		c.textColor = ModuleStyle.color(o, "textColor", c.textColor);
		c.textAltColor = ModuleStyle.color(o, "textAltColor", c.textAltColor);
		c.dualColor = ModuleStyle.color(o, "dualColor", c.dualColor);
		c.dualAltColor = ModuleStyle.color(o, "dualAltColor", c.dualAltColor);
		c.highlightColor = ModuleStyle.color(o, "highlightColor", c.highlightColor);
		c.highlightAltColor = ModuleStyle.color(o, "highlightAltColor", c.highlightAltColor);
		c.lineColor = ModuleStyle.color(o, "lineColor", c.lineColor);
		c.lineAltColor = ModuleStyle.color(o, "lineAltColor", c.lineAltColor);
		return c;
	}
}
