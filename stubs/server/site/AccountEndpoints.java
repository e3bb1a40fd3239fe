/*
 * Stand-in for the site's account pages (/passport/*.aspx): users kept in memory, first read from
 * stubs/server/data/users.json (each with name, password, loginStr).
 */
package site;

import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class AccountEndpoints {
    static JSONArray users;

    static void register(SiteServer s) {
        users = SiteServer.loadData("users.json").optJSONArray("users");
        s.form("/passport/UserLogin.aspx", AccountEndpoints::login);
        s.form("/passport/UserNameEdit.aspx", AccountEndpoints::nameEdit);
        s.form("/passport/UserPswEdit.aspx", AccountEndpoints::passwordEdit);
        s.handle("/passport/UserInfo.aspx", AccountEndpoints::userInfo);
    }

    static JSONObject userByName(String name) {
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (u.optString("name").equals(name)) return u;
        }
        return null;
    }

    /** /passport/UserLogin.aspx, form u=NAME&p=PASSWORD */
    static Object login(Map<String, String> q) throws Exception {
        JSONObject u = userByName(q.get("u"));
        if (u == null || !u.optString("password").equals(q.get("p"))) {
            return SiteServer.reply(false, "用户名或密码错误");
        }
        return SiteServer.reply(true, "登录成功").put("loginStr", u.optString("loginStr"));
    }

    /** The user whose login string the request carries (LoginStr), or null. */
    static JSONObject userByLogin(Map<String, String> q) {
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (u.optString("loginStr").equals(q.get("LoginStr"))) return u;
        }
        return null;
    }

    /** /passport/UserNameEdit.aspx, form PassWord=..&NewUserName=..&LoginStr=.. : renames the user; a new login string. */
    static Object nameEdit(Map<String, String> q) throws Exception {
        JSONObject u = userByLogin(q);
        String name = q.getOrDefault("NewUserName", "");
        if (u == null) return SiteServer.reply(false, "请先登录");
        if (!u.optString("password").equals(q.get("PassWord"))) return SiteServer.reply(false, "密码错误");
        if (name.isEmpty()) return SiteServer.reply(false, "新用户名不能为空");
        if (userByName(name) != null) return SiteServer.reply(false, "该用户名已被使用");
        u.put("name", name).put("loginStr", Long.toHexString(new java.security.SecureRandom().nextLong()));
        return SiteServer.reply(true, "用户名修改成功").put("loginString", u.optString("loginStr"));
    }

    /** /passport/UserPswEdit.aspx, form OldPassWord=..&NewPassWord=..&LoginStr=.. : stores the new password. */
    static Object passwordEdit(Map<String, String> q) throws Exception {
        JSONObject u = userByLogin(q);
        if (u == null) return SiteServer.reply(false, "请先登录");
        if (!u.optString("password").equals(q.get("OldPassWord"))) return SiteServer.reply(false, "原密码错误");
        if (q.getOrDefault("NewPassWord", "").isEmpty()) return SiteServer.reply(false, "新密码不能为空");
        u.put("password", q.get("NewPassWord"));
        return SiteServer.reply(true, "密码修改成功");
    }

    /**
     * /passport/UserInfo.aspx?LoginStr=.. : the user's profile: a card (name and the site's two
     * profile links), rows of the user's fields and the site's rows, and the source (accounts.json).
     */
    static Object userInfo(Map<String, String> q) throws Exception {
        JSONObject u = userByLogin(q);
        if (u == null) return SiteServer.reply(false, "请先登录");
        JSONObject p = SiteServer.loadData("accounts.json").getJSONObject("profile");
        JSONArray items = new JSONArray().put(new JSONObject().put("title", "用户名").put("value", u.optString("name")));
        JSONArray fields = p.getJSONArray("fields"), rows = p.getJSONArray("rows");
        for (int i = 0; i < fields.length(); i++) {
            JSONObject f = fields.getJSONObject(i);
            if (u.has(f.getString("key"))) items.put(new JSONObject(f.toString()).put("value", u.optString(f.getString("key"))));
        }
        for (int i = 0; i < rows.length(); i++) items.put(rows.get(i));
        return SiteServer.reply(true, "").put("items", items).put("source", p.get("source")).put("card",
                new JSONObject().put("title", u.optString("name")).put("firstLink", p.get("firstLink"))
                        .put("secondLink", p.get("secondLink")));
    }
}
