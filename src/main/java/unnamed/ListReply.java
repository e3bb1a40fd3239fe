package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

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

	public ListReply(JSONObject o) {
		detail = new DetailContent(o);
		title = o.optString("title");
		paging.page = o.optInt("page", 1);
		paging.pageCount = o.optInt("pageCount", 1);
		JSONArray array = o.optJSONArray("entries");
		for (int i = 0; array != null && i < array.length(); i++) {
			entries.add(new ListEntry(array.optJSONObject(i)));
		}
	}
}
