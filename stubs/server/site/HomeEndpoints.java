/*
 * Stand-in for the site's home page (/content/Index.aspx) and its search page (/content/Search.aspx)
 * over stubs/server/data/home.json (the page's modules, the styles they name, the items of each
 * module), and for the site's image service (/utility/ImageShow.ashx): a PNG of the asked size in one
 * colour per image name, made here.
 */
package site;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeEndpoints {
    static JSONObject data;

    static void register(SiteServer s) {
        data = SiteServer.loadData("home.json");
        s.handle("/content/Index.aspx", HomeEndpoints::index);
        s.handle("/content/Search.aspx", HomeEndpoints::search);
        s.handle("/utility/ImageShow.ashx", HomeEndpoints::image);
    }

    /** /content/Index.aspx : the page's modules in order, each with the style it names and its items. */
    static Object index(Map<String, String> q) throws Exception {
        JSONObject page = data.getJSONObject("page");
        JSONArray all = page.getJSONArray("modules"), items = data.getJSONArray("items"), modules = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = new JSONObject(all.getJSONObject(i).toString());
            JSONArray own = new JSONArray();
            for (int j = 0; j < items.length(); j++) {
                if (items.getJSONObject(j).optString("module").equals(m.optString("name"))) own.put(items.get(j));
            }
            modules.put(m.put("style", data.getJSONObject("styles").optJSONObject(m.optString("style"))).put("items", own));
        }
        return SiteServer.reply(true, "").put("title", page.optString("title"))
                .put("colorSchema", page.optJSONObject("colorSchema")).put("modules", modules);
    }

    /** /content/Search.aspx?Key=WORDS : a page listing the items whose title or summary holds the words. */
    static Object search(Map<String, String> q) throws Exception {
        String key = q.containsKey("Key") ? q.get("Key") : "";
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>搜索</title></head><body><h3>搜索：")
                .append(key.replace("&", "&amp;").replace("<", "&lt;")).append("</h3><ul>");
        int found = 0;
        JSONArray items = data.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.optString("title").contains(key) || item.optString("summary").contains(key)) {
                html.append("<li>").append(item.optString("title")).append("</li>");
                found++;
            }
        }
        if (found == 0) html.append("<li>没有找到相关内容</li>");
        return html.append("</ul></body></html>").toString();
    }

    /** /utility/ImageShow.ashx?U=NAME&W=..&H=.. : W x H (none: 240 x 160; one: 3:2), at most 2048 each way. */
    static Object image(Map<String, String> q) throws Exception {
        int w = size(q.get("W")), h = size(q.get("H"));
        if (w <= 0 && h <= 0) {
            w = 240;
            h = 160;
        } else if (h <= 0) {
            h = w * 2 / 3;
        } else if (w <= 0) {
            w = h * 3 / 2;
        }
        w = Math.min(w, 2048);
        h = Math.min(h, 2048);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, 0xFF404040 + (String.valueOf(q.get("U")).hashCode() & 0x7F7F7F));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static int size(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
