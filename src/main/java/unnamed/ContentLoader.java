/*
 * Gets the server's JSON replies and builds addresses on the server. fetch is the common path: it
 * joins the server address, path and query, adds the login parameter and parses the reply,
 * returning only once HttpHelper.request has given the whole text. The load methods build their
 * page paths and wrap the replies in result types. handleUrl decides what a link inside a web page
 * does, and may start another app or reset a content screen's loaded key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.ralrotra.client1643090.ContentShowActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;

/** Loading from the site's server: JSON replies, image addresses and the log. */
public class ContentLoader {
	/** The JSON reply for a path and query on the server, with the user's parameters added. */
	public static JSONObject fetch(Context context, String pathAndQuery) throws IOException, JSONException {
		// authParams starts with "&", so a path with no query first gets "?": "/a" becomes
		// "/a?&LoginStr=...", while "/a?ID=1" becomes "/a?ID=1&LoginStr=...".
		String url = ApiConfig.baseUrl(context, pathAndQuery)
				+ (pathAndQuery.indexOf('?') < 0 ? "?" : "") + ApiConfig.authParams(context);
		// A reply that is not a JSON object throws JSONException to the caller.
		return new JSONObject(HttpHelper.request(context, url, 0, false, true));
	}

	/**
	 * A commodity page (LoadHtmlRunnable): the item of a content type, with the request's extra, the
	 * request's page of pageSize (page 1 is where LoadHtmlRunnable starts; an incomplete picker moves
	 * the request on to its next page). The empty texts, the 0 and the flag do not change the request.
	 */
	public static CommodityDetailData.CommodityPageData load(Context context, String typeId, String itemId,
			String text1, String extra, int page, int number1, String text2, String text3, int pageSize,
			CommodityDetailData.CommodityRequest request, boolean flag) throws IOException, JSONException {
		CommodityDetailData.CommodityPageData data = new CommodityDetailData.CommodityPageData(fetch(context,
				"/content/Commodity.aspx?TypeID=" + URLEncoder.encode(typeId, "UTF-8") + "&ID="
				+ URLEncoder.encode(itemId, "UTF-8") + "&Extra=" + URLEncoder.encode(extra, "UTF-8") + "&Page="
				+ (page - 1 + request.page) + "&PageSize=" + pageSize));
		// An incomplete result moves the request on, so the next call fetches the following page;
		// a complete result leaves it where it is.
		if (!data.result.complete) {
			request.page++;
		}
		return data;
	}

	/**
	 * A page of a map list (CListMapLoader): the entries with their places. The 0 and the flag
	 * CListMapLoader passes do not change the request.
	 */
	public static MapListResult loadContentList(Context context, ActionGroupItem item, int page, int number,
			boolean flag) throws IOException, JSONException {
		return new MapListResult(fetch(context, "/content/MapList.aspx?ID="
				+ URLEncoder.encode(item.contentId, "UTF-8") + "&Page=" + page));
	}

	/**
	 * A page of a list (the content list and the grids): its title, entries, page and pageCount; the
	 * entries under the action's contentId. The 0 and the fresh flag do not change the request.
	 */
	public static ListReply load(Context context, ActionGroupItem item, int page, int number, boolean fresh)
			throws IOException, JSONException {
		return new ListReply(fetch(context, "/content/List.aspx?ID=" + URLEncoder.encode(item.contentId, "UTF-8")
				+ "&Page=" + page));
	}

	/** The server's address of an image scaled to w x h (0 keeps the original size). */
	public static String getThumbUrl(Context context, String url, int w, int h) {
		// Only the image address is encoded; the server part comes from the resource as it stands.
		return ApiConfig.baseUrl(context, "/utility/ImageShow.ashx?U=") + URLEncoder.encode(url)
				+ "&W=" + w + "&H=" + h;
	}

	public static String getImageUrl(Context context, String url, int w) {
		return getThumbUrl(context, url, w, 0);
	}

	/**
	 * What a link in a web page does: "actionitems:N" runs the page's Nth action,
	 * "reload:PARAM|EXTRA" reloads the page with new parameters, web addresses (the site's
	 * Jump.aspx links among them) open in the page, any other address goes to the app that views it.
	 */
	public static UrlActionResult handleUrl(Context context, String url) {
		UrlActionResult result = new UrlActionResult();
		if (url.startsWith("actionitems:")) {
			result.type = UrlActionType.ACTION;
			// The index is kept as text after the 12-character prefix: "actionitems:2" gives "2".
			result.index = url.substring(12);
		} else if (url.startsWith("reload:")) {
			// A "|" is appended and split keeps empty parts (-1), so values always has at least
			// two entries: "reload:a" gives "a" and "", and "reload:a|b" gives "a" and "b".
			String[] values = (url.substring(7) + "|").split("\\|", -1);
			result.reload = true;
			result.reloadParam = values[0];
			result.reloadExtra = values[1];
			if (context instanceof ContentShowActivity) {
				((ContentShowActivity) context).loadedKey = null; // loaded afresh, not its next item page
			}
		} else if (url.startsWith("http:") || url.startsWith("https:")) {
			result.openInWebView = true;
		} else {
			// Another app handles the address, so the returned result has no flags set.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		return result;
	}

	public static void log(String tag, String msg) {
		// String.valueOf turns a null message into "null", so Log.d always gets text.
		Log.d(tag, String.valueOf(msg));
	}
}
