/*
 * Stand-in for the site's server, the one the app is a client of (ApiConfig.baseUrl: /passport/*.aspx,
 * /content/*.aspx, /utility/ImageShow.ashx, ...). A small HTTP server on 127.0.0.1:18080 over the data
 * files in stubs/server/data/*.json. Tests and the start runner call ensureStarted(); main() runs it alone.
 * Each area registers its endpoints in its own class site.XxxEndpoints (list in the constructor).
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class SiteServer {
    public static final int PORT = 18080;

    /** Answers one path: gets the query (and form body) parameters, returns a JSONObject, a String or byte[]. */
    public interface Handler {
        Object answer(Map<String, String> params) throws Exception;
    }

    private static boolean started;
    private final HttpServer http;

    private SiteServer(HttpServer http) {
        this.http = http;
        AccountEndpoints.register(this);
        NotifyEndpoints.register(this);
        DetailEndpoints.register(this);
        MapEndpoints.register(this);
        HomeEndpoints.register(this);
        ContentEndpoints.register(this);
        ListEndpoints.register(this);
    }

    public static synchronized void ensureStarted() {
        if (started) return;
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            new SiteServer(http);
            http.start();
        } catch (BindException e) {
            System.out.println("site: port " + PORT + " in use, taken as the stand-in already running");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        started = true;
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("site: stand-in server on http://127.0.0.1:" + PORT + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    public void handle(String path, final Handler h) {
        handle(path, h, false);
    }

    /** A form: its fields come from a POST's body alone, never from the address. */
    void form(String path, Handler h) {
        handle(path, h, true);
    }

    private void handle(String path, final Handler h, final boolean form) {
        http.createContext(path, ex -> {
            byte[] body;
            String type = "application/json; charset=utf-8";
            int code = 200;
            try {
                Map<String, String> params = parse(form ? null : ex.getRequestURI().getRawQuery());
                params.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                Object r = h.answer(params);
                if (r instanceof byte[]) {
                    body = (byte[]) r;
                    type = "application/octet-stream";
                } else {
                    if (!(r instanceof JSONObject)) type = "text/html; charset=utf-8";
                    body = String.valueOf(r).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                code = 500;
                body = reply(false, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
            }
            send(ex, code, type, body);
        });
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query names are case-insensitive, as on the site (ASP.NET). */
    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (query == null || query.isEmpty()) return m;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    /** stubs/server/data under the project's basedir (Maven's basedir property, else the working directory). */
    public static File dataDir() {
        return new File(System.getProperty("basedir", "."), "stubs/server/data");
    }

    /** Reads stubs/server/data/NAME (e.g. "users.json"). */
    public static JSONObject loadData(String name) {
        try {
            return new JSONObject(Files.readString(new File(dataDir(), name).toPath()));
        } catch (Exception e) {
            throw new RuntimeException("site: cannot read data file " + name, e);
        }
    }

    /** {"success":..,"message":..} */
    public static JSONObject reply(boolean success, String message) {
        JSONObject o = new JSONObject();
        try {
            o.put("success", success);
            o.put("message", message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return o;
    }

    /** The first object with a "type" whose "id" (else "contentId") is ID, over all data files (for the start runner). */
    public static JSONObject findAction(String id) {
        File[] files = dataDir().listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return null;
        Arrays.sort(files);
        for (File f : files) {
            JSONObject found = find(loadData(f.getName()), id);
            if (found != null) return found;
        }
        return null;
    }

    private static JSONObject find(Object node, String id) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            if (o.has("type") && id.equals(o.has("id") ? o.optString("id") : o.optString("contentId"))) return o;
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                JSONObject f = find(o.opt(it.next()), id);
                if (f != null) return f;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                JSONObject f = find(a.opt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}
