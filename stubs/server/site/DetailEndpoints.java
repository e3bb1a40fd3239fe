/*
 * Stand-in for the site's detail pages (/content/Commodity.aspx, /content/Person.aspx,
 * /content/ActionPage.aspx), over stubs/server/data/detail.json: commodity pages, person pages with
 * their lists and action sheets, and action pages, each found by its id.
 */
package site;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONObject;

public class DetailEndpoints {
    /** Actions of a person's sheet sent per page. */
    static final int SHEET_PAGE = 3;
    static JSONObject data;

    static void register(SiteServer s) {
        data = SiteServer.loadData("detail.json");
        s.handle("/content/Commodity.aspx", DetailEndpoints::commodity);
        s.handle("/content/Person.aspx", DetailEndpoints::person);
        s.handle("/content/ActionPage.aspx", DetailEndpoints::actionPage);
    }

    static int number(Map<String, String> q, String name, int otherwise) {
        try {
            return Integer.parseInt(q.get(name));
        } catch (Exception e) {
            return otherwise;
        }
    }

    /**
     * /content/Commodity.aspx?ID=..&Page=..&PageSize=.. : the commodity's title, menu and content; an
     * unknown id gets a failure with the commodities to choose from, PageSize of them per page.
     */
    static Object commodity(Map<String, String> q) throws Exception {
        JSONObject all = data.getJSONObject("commodities");
        JSONObject c = all.optJSONObject(String.valueOf(q.get("ID")));
        if (c == null) {
            int size = number(q, "PageSize", 20), end = number(q, "Page", 1) * size;
            JSONArray choices = new JSONArray();
            TreeSet<String> ids = new TreeSet<>();
            for (Iterator<String> it = all.keys(); it.hasNext(); ) ids.add(it.next());
            for (String id : ids) {
                if (choices.length() < end) choices.put(new JSONObject().put("type", 7).put("contentId", id)
                        .put("title", all.getJSONObject(id).getJSONObject("commodity").optString("title")));
            }
            return SiteServer.reply(false, "找不到该商品，请选择").put("actions", choices).put("complete", ids.size() <= end);
        }
        return SiteServer.reply(true, "").put("title", c.getJSONObject("commodity").optString("title"))
                .put("menuItems", c.optJSONArray("menuItems")).put("content", c);
    }

    /** /content/Person.aspx?ID=..&Page=.. : the person's page; its sheet holds Page pages of actions. */
    static Object person(Map<String, String> q) throws Exception {
        JSONObject p = data.getJSONObject("persons").optJSONObject(String.valueOf(q.get("ID")));
        if (p == null) return SiteServer.reply(false, "找不到该人员");
        JSONObject r = new JSONObject(p.toString());
        JSONArray actions = p.getJSONObject("sheet").getJSONArray("actions"), sent = new JSONArray();
        int end = number(q, "Page", 1) * SHEET_PAGE;
        for (int i = 0; i < actions.length() && i < end; i++) sent.put(actions.get(i));
        r.put("sheet", new JSONObject().put("actions", sent).put("loaded", actions.length() <= end));
        return r.put("success", true).put("message", "");
    }

    /** /content/ActionPage.aspx?ID=.. : the action page. */
    static Object actionPage(Map<String, String> q) throws Exception {
        JSONObject a = data.getJSONObject("actionPages").optJSONObject(String.valueOf(q.get("ID")));
        if (a == null) return SiteServer.reply(false, "找不到该页面");
        return new JSONObject(a.toString()).put("success", true).put("message", "");
    }
}
