/*
 * Stand-in for the site's map pages (/content/MapList.aspx, /content/MapCard.aspx), over
 * stubs/server/data/maps.json: map lists (entries with a card and, most of them, a place) and the
 * cards (name, address, phone, summary, map image name), each found by its id.
 */
package site;

import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class MapEndpoints {
    /** Entries of a map list sent per page. */
    static final int PAGE_SIZE = 20;
    static JSONObject data;

    static void register(SiteServer s) {
        data = SiteServer.loadData("maps.json");
        s.handle("/content/MapList.aspx", MapEndpoints::mapList);
        s.handle("/content/MapCard.aspx", MapEndpoints::mapCard);
    }

    /** /content/MapList.aspx?ID=..&Page=.. : a page of the list; each entry opens its card and has its place. */
    static Object mapList(Map<String, String> q) throws Exception {
        JSONArray list = data.getJSONObject("mapLists").optJSONArray(String.valueOf(q.get("ID")));
        if (list == null) return SiteServer.reply(false, "找不到该地图列表");
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("Page", "1")));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.length(), page * PAGE_SIZE); i++) {
            JSONObject e = list.getJSONObject(i);
            JSONObject item = new JSONObject().put("title", e.getString("title")).put("action",
                    new JSONObject().put("type", 10).put("contentId", e.getString("card")).put("title", e.getString("title")));
            if (e.has("latitude")) {
                item.put("content", new JSONObject().put("position", new JSONObject()
                        .put("latitude", e.getString("latitude")).put("longitude", e.getString("longitude"))));
            }
            items.put(item);
        }
        return SiteServer.reply(true, "").put("items", items);
    }

    /** /content/MapCard.aspx?ID=.. : the card of one place. */
    static Object mapCard(Map<String, String> q) throws Exception {
        JSONObject card = data.getJSONObject("mapCards").optJSONObject(String.valueOf(q.get("ID")));
        if (card == null) return SiteServer.reply(false, "找不到该地点");
        return SiteServer.reply(true, "").put("card", card);
    }
}
