/*
 * Parses one page of a list reply: a DetailContent for the result, the title, the paging numbers,
 * and a ListEntry for each array element. loadPage wraps ContentLoader.load, so callers always get
 * a reply and never an exception.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import cn.ralrotra.client1643090.R;

/** The server's reply for one page of a list: success and message, the list's title, paging and entries. */
public class ListReply {
	public DetailContent detail;
	public String title;
	public Paging paging = new Paging();
	public ArrayList<ListEntry> entries = new ArrayList<ListEntry>();

	public static class Paging {
		public int page;
		public int pageCount;
	}

	/** The page of the action's list; a failed load gives an unsuccessful reply whose message tells why. */
	public static ListReply loadPage(Context context, ActionGroupItem item, int page, boolean fresh) {
		try {
			return ContentLoader.load(context, item, page, 0, fresh);
		} catch (Exception e) {
			// An empty object gives success false, page 1 of 1 and no entries, so a failed load
			// adds no load-more row.
			ListReply reply = new ListReply(new JSONObject());
			reply.detail.message = context.getString(R.string.list_load_failed, e.getMessage());
			return reply;
		}
	}

	public ListReply(JSONObject o) {
		detail = new DetailContent(o);
		title = o.optString("title");
		// Missing paging keys default to page 1 of 1.
		paging.page = o.optInt("page", 1);
		paging.pageCount = o.optInt("pageCount", 1);
		JSONArray array = o.optJSONArray("entries");
		for (int i = 0; array != null && i < array.length(); i++) {
			entries.add(new ListEntry(array.optJSONObject(i)));
		}
	}
}
