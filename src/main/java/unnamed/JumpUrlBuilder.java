/*
 * Adds a leading slash only when the path lacks one and leaves building the address to
 * ApiConfig.baseUrl; a null path throws.
 */
package unnamed;

import android.content.Context;

/** Addresses of the site's pages (Jump.aspx?... links are relative to it). */
public class JumpUrlBuilder
{
	/** The site's address of path, with or without its leading "/"; "" gives the site's own base address. */
	public static String build(Context context, String path)
	{
		return ApiConfig.baseUrl(context, path.startsWith("/") ? path : "/" + path);
	}
}
