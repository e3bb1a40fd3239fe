/*
 * Stand-in for the site's new-content check (/content/NewCheck.aspx) and its push port (127.0.0.1:18081,
 * read by the app's TuisongService), and for the address of the app's newest version (/utility/Version.aspx),
 * over stubs/server/data/accounts.json ("news": published items by id; "version"). /standin/AddNews
 * publishes an item (as the site's editors would) and pushes it to each connected client.
 */
package site;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class NotifyEndpoints {
    public static final int PUSH_PORT = 18081;
    static JSONObject data;
    static final List<Socket> clients = new CopyOnWriteArrayList<>();

    static void register(SiteServer s) {
        data = SiteServer.loadData("accounts.json");
        s.handle("/content/NewCheck.aspx", NotifyEndpoints::newCheck);
        s.handle("/standin/AddNews", NotifyEndpoints::addNews);
        s.handle("/utility/Version.aspx", q -> new JSONObject(data.getJSONObject("version").toString())
                .put("success", true).put("message", ""));
        try {
            ServerSocket push = new ServerSocket(PUSH_PORT, 50, InetAddress.getByName("127.0.0.1"));
            Thread t = new Thread(() -> {
                while (true) {
                    try {
                        clients.add(push.accept());
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "site-push");
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            System.out.println("site: push port " + PUSH_PORT + " unavailable: " + e);
        }
    }

    /**
     * /content/NewCheck.aspx?ZID=..&LastID=N : how many items are newer than N, the newest id, its
     * title and what it opens (type and id); with none newer, a count of 0 and N.
     */
    static synchronized Object newCheck(Map<String, String> q) throws Exception {
        long last = Long.parseLong(q.getOrDefault("LastID", "0"));
        JSONArray news = data.getJSONArray("news");
        JSONObject newest = null;
        int count = 0;
        for (int i = 0; i < news.length(); i++) {
            JSONObject n = news.getJSONObject(i);
            if (n.getLong("id") > last) {
                count++;
                if (newest == null || n.getLong("id") > newest.getLong("id")) newest = n;
            }
        }
        JSONObject r = SiteServer.reply(true, "").put("newCount", count)
                .put("lastId", String.valueOf(newest == null ? last : newest.getLong("id")));
        if (newest != null) {
            r.put("newContent", newest.getString("title")).put("zhuiType", newest.getInt("zhuiType"))
                    .put("zhuiId", newest.getInt("zhuiId"));
        }
        return r;
    }

    /** /standin/AddNews?Title=..&ZhuiType=..&ZhuiID=.. : publishes an item with the next id and pushes it as one line. */
    static synchronized Object addNews(Map<String, String> q) throws Exception {
        JSONArray news = data.getJSONArray("news");
        long id = 0;
        for (int i = 0; i < news.length(); i++) id = Math.max(id, news.getJSONObject(i).getLong("id"));
        JSONObject item = new JSONObject().put("id", id + 1).put("title", q.get("Title"))
                .put("zhuiType", Integer.parseInt(q.getOrDefault("ZhuiType", "0")))
                .put("zhuiId", Integer.parseInt(q.getOrDefault("ZhuiID", "0")));
        news.put(item);
        for (Socket c : clients) {
            try {
                OutputStream out = c.getOutputStream();
                out.write((item + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                clients.remove(c);
            }
        }
        return SiteServer.reply(true, "").put("item", item);
    }
}
