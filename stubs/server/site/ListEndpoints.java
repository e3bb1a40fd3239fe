/*
 * Stand-in for the site's list pages (/content/List.aspx, /content/ListDelete.aspx, /content/Group.aspx)
 * over stubs/server/data/lists.json: lists of entries (title, picture, the list under it, its actions)
 * sent a page at a time, the removal of an entry (the lists' 402 actions) and groups of actions.
 */
package site;

import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class ListEndpoints {
    /** Entries of a list sent per page, unless the list names its own pageSize. */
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
        int page = Math.max(1, DetailEndpoints.number(q, "Page", 1)), size = list.optInt("pageSize", PAGE_SIZE);
        JSONArray entries = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++) {
            JSONObject e = new JSONObject(all.getJSONObject(i).toString());
            if (!e.optString("imageUrl").isEmpty()) {
                e.put("imageUrl", "http://127.0.0.1:" + SiteServer.PORT + "/utility/ImageShow.ashx?U="
                        + e.getString("imageUrl") + "&W=120&H=90");
            }
            entries.put(e);
        }
        return SiteServer.reply(true, "").put("title", list.getString("title")).put("page", page)
                .put("pageCount", Math.max(1, (all.length() + size - 1) / size)).put("entries", entries);
    }

    /** /content/ListDelete.aspx?ID=..&Entry=.. : removes the entry from the list; a page saying so. */
    static synchronized Object delete(Map<String, String> q) throws Exception {
        JSONObject list = data.getJSONObject("lists").optJSONObject(String.valueOf(q.get("ID")));
        JSONArray all = list == null ? new JSONArray() : list.getJSONArray("entries");
        String said = "找不到该条目";
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("id").equals(q.get("Entry"))) {
                all.remove(i);
                said = "已删除";
                break;
            }
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + said + "</title></head><body>" + said + "</body></html>";
    }

    /** /content/Group.aspx?ID=.. : the group's actions (items). */
    static Object group(Map<String, String> q) throws Exception {
        JSONObject group = data.getJSONObject("groups").optJSONObject(String.valueOf(q.get("ID")));
        if (group == null) return SiteServer.reply(false, "找不到该分组");
        return SiteServer.reply(true, "").put("items", group.getJSONArray("items"));
    }
}
