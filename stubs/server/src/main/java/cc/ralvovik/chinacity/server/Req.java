// Part of the stand-in for the app's backend server: one request's parameters and its acting user.
package cc.ralvovik.chinacity.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    private static final Pattern LEAD = Pattern.compile("-?\\d+(\\.\\d+)?");

    final Map<String, String> p;
    final Store st;

    Req(Map<String, String> p, Store st) {
        this.p = p;
        this.st = st;
    }

    String s(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    int i(String key, int def) {
        String v = s(key);
        return v.isEmpty() ? def : lead(v);
    }

    int page() {
        return Math.max(1, i("page", 1));
    }

    /** The acting user: the first of openid, weid, user_id, uid, loginid naming a known user. */
    JsonObject user() {
        for (String k : new String[] {"openid", "weid", "user_id", "uid", "loginid"}) {
            JsonObject u = st.user(s(k));
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    /** The acting user, or a refusal when the caller is anonymous. */
    JsonObject me() {
        JsonObject u = user();
        if (u == null) {
            throw StubServer.fail("您未登陆，请先登陆！");
        }
        return u;
    }

    /** The viewer's openid, "" when anonymous. */
    String viewer() {
        JsonObject u = user();
        return u == null ? "" : Store.str(u, "openid");
    }

    /** The leading number of a text, 0 when there is none. */
    static int lead(String v) {
        return (int) leadNumber(v);
    }

    static double leadNumber(String v) {
        if (v == null) {
            return 0;
        }
        Matcher m = LEAD.matcher(v);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }
}
