/*
 * Stand-in for the site's content pages (/content/Show.aspx), its page-read counter
 * (/content/PageRead.aspx), its web pages (/web/ID.html), its Jump.aspx redirect and its media
 * service (/utility/MediaShow.ashx), over stubs/server/data/content.json. Media are WAV tones made
 * here (seconds and pitch from the data); pictures come from HomeEndpoints' /utility/ImageShow.ashx.
 */
package site;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class ContentEndpoints {
    /** Items of a content page sent per page. */
    static final int PAGE_SIZE = 5;
    static JSONObject data;
    static final Map<String, Integer> reads = new TreeMap<>();

    static void register(SiteServer s) {
        data = SiteServer.loadData("content.json");
        s.handle("/content/Show.aspx", ContentEndpoints::show);
        s.handle("/content/PageRead.aspx", ContentEndpoints::pageRead);
        s.handle("/Jump.aspx", ContentEndpoints::jump);
        s.handle("/utility/MediaShow.ashx", ContentEndpoints::media);
        JSONObject pages = data.optJSONObject("webPages");
        for (Iterator<String> it = pages.keys(); it.hasNext(); ) {
            String id = it.next();
            JSONObject page = pages.optJSONObject(id);
            s.handle("/web/" + id + ".html", q -> "<html><head><meta charset=\"utf-8\"><title>" + page.getString("title")
                    + "</title></head><body>" + page.getString("body") + "</body></html>");
        }
    }

    /**
     * /content/Show.aspx?ID=..&Param=..&Extra=..&Page=.. : the page ID (or Param, when given) with its
     * actions and one page of its items (those whose title holds Extra); images of the body on this server.
     */
    static Object show(Map<String, String> q) throws Exception {
        String id = q.getOrDefault("Param", "").isEmpty() ? q.get("ID") : q.get("Param");
        JSONObject c = data.getJSONObject("contents").optJSONObject(String.valueOf(id));
        if (c == null) return SiteServer.reply(false, "找不到该内容");
        String extra = q.getOrDefault("Extra", "");
        JSONArray all = c.getJSONArray("items"), items = new JSONArray();
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("Page", "1"))), matched = 0;
        for (int i = 0; i < all.length(); i++) {
            if (!all.getJSONObject(i).getString("title").contains(extra)) continue;
            if (matched >= (page - 1) * PAGE_SIZE && matched < page * PAGE_SIZE) items.put(all.get(i));
            matched++;
        }
        return SiteServer.reply(true, "").put("title", c.getString("title")).put("detail", c.getString("detail"))
                .put("body", c.getString("body").replace("src=\"/", "src=\"http://127.0.0.1:" + SiteServer.PORT + "/"))
                .put("actions", c.getJSONArray("actions")).put("items", items).put("allLoaded", page * PAGE_SIZE >= matched);
    }

    /** /content/PageRead.aspx?U=ADDRESS : counts the reads of the address. */
    static Object pageRead(Map<String, String> q) throws Exception {
        synchronized (reads) {
            int n = reads.getOrDefault(q.get("U"), 0) + 1;
            reads.put(q.get("U"), n);
            return SiteServer.reply(true, "").put("count", n);
        }
    }

    /** /Jump.aspx?ID=.. : a page that sends the browser on to the web page ID. */
    static Object jump(Map<String, String> q) {
        String to = "/web/" + q.get("ID") + ".html";
        return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + to + "\"></head><body><a href=\""
                + to + "\">" + to + "</a></body></html>";
    }

    /** /utility/MediaShow.ashx?ID=.. : the medium ID, a WAV tone (8 kHz, 8 bit, mono). */
    static Object media(Map<String, String> q) throws Exception {
        JSONObject m = data.getJSONObject("media").getJSONObject(String.valueOf(q.get("ID")));
        int rate = 8000, n = rate * m.getInt("seconds");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes("US-ASCII"));
        writeLittleEndian(out, 36 + n, 4);
        out.write("WAVEfmt ".getBytes("US-ASCII"));
        writeLittleEndian(out, 16, 4);
        writeLittleEndian(out, 1, 2);
        writeLittleEndian(out, 1, 2);
        writeLittleEndian(out, rate, 4);
        writeLittleEndian(out, rate, 4);
        writeLittleEndian(out, 1, 2);
        writeLittleEndian(out, 8, 2);
        out.write("data".getBytes("US-ASCII"));
        writeLittleEndian(out, n, 4);
        for (int i = 0; i < n; i++) out.write(128 + (int) (60 * Math.sin(2 * Math.PI * m.getInt("hz") * i / rate)));
        return out.toByteArray();
    }

    private static void writeLittleEndian(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(value >> (8 * i));
    }
}
