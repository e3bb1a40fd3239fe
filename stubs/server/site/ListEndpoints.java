/*
 * Stand-in for the site's list pages (/content/List.aspx, /content/ListDelete.aspx, /content/Group.aspx)
 * over stubs/server/data/lists.json: lists of entries (title, picture, the list under it, its actions)
 * sent a page of PAGE_SIZE at a time, the removal of an entry (the lists' 402 actions) and groups of actions.
 */
package site;

import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class ListEndpoints {
    /** Entries of a list sent per page. */
    static final int PAGE_SIZE = 4;
    static JSONObject data;

    static void register(SiteServer s) {
        data = SiteServer.loadData("lists.json");
        s.handle("/content/List.aspx", ListEndpoints::list);
        s.handle("/content/ListDelete.aspx", ListEndpoints::delete);
        s.handle("/content/Group.aspx", ListEndpoints::group);
    }

    /**
     * /content/List.aspx?ID=..&Page=.. : the list's title, page, pageCount and that page's entries; each
     * entry's picture as the address of a thumbnail on this server.
     */
    static synchronized Object list(Map<String, String> q) throws Exception {
        JSONObject list = data.getJSONObject("lists").optJSONObject(String.valueOf(q.get("ID")));
        if (list == null) return SiteServer.reply(false, "找不到该列表");
        JSONArray all = list.getJSONArray("entries");
        int page = Math.max(1, DetailEndpoints.number(q, "Page", 1));
        JSONArray entries = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.length(), page * PAGE_SIZE); i++) {
            JSONObject e = new JSONObject(all.getJSONObject(i).toString());
            if (!e.optString("imageUrl").isEmpty()) {
                e.put("imageUrl", "http://127.0.0.1:" + SiteServer.PORT + "/utility/ImageShow.ashx?U="
                        + e.getString("imageUrl") + "&W=120&H=90");
            }
            entries.put(e);
        }
        return SiteServer.reply(true, "").put("title", list.getString("title")).put("page", page)
                .put("pageCount", Math.max(1, (all.length() + PAGE_SIZE - 1) / PAGE_SIZE)).put("entries", entries);
    }

    /** /content/ListDelete.aspx?ID=..&Entry=.. : removes the entry from the list; a page saying so. */
    static synchronized Object delete(Map<String, String> q) throws Exception {
        JSONObject list = data.getJSONObject("lists").optJSONObject(String.valueOf(q.get("ID")));
        JSONArray all = list == null ? new JSONArray() : list.getJSONArray("entries");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("id").equals(q.get("Entry"))) {
                all.remove(i);
                return "<html><head><meta charset=\"utf-8\"><title>已删除</title></head><body>已删除</body></html>";
            }
        }
        return "<html><head><meta charset=\"utf-8\"><title>找不到该条目</title></head><body>找不到该条目</body></html>";
    }

    /** /content/Group.aspx?ID=.. : the group's actions (items). */
    static Object group(Map<String, String> q) throws Exception {
        JSONObject group = data.getJSONObject("groups").optJSONObject(String.valueOf(q.get("ID")));
        if (group == null) return SiteServer.reply(false, "找不到该分组");
        return SiteServer.reply(true, "").put("items", group.getJSONArray("items"));
    }
}
