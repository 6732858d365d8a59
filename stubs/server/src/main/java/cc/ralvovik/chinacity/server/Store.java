// Part of the stand-in for the app's backend server: the in-memory collections, loaded from
// seed.json, the place names of the app's city.json, and the helpers every operation shares
// (users, likes, follows, favourites, messages, media URLs, and shaping a record for the model a
// reply is parsed into).
package cc.ralvovik.chinacity.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    /** Info post keys by numeric type (type 8 is not used). */
    static final String[] KEYS = {"", "house", "zufang", "pinche", "ershou", "car", "storefront", "job", "", "geren"};
    /** Stored fields no reply shows. */
    private static final Set<String> INTERNAL = new HashSet<>(Arrays.asList(
            "password", "likes", "members", "imgs", "kind", "signs", "target_id", "owner"));

    private static final Pattern CDN = Pattern.compile("https?://[^/]*(?:\\.example|aliyuncs\\.com)/(.*)");

    final String base;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject site = new JsonObject();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Province, city and county names by code, from the app's own city.json. */
    final Map<String, String> places = new HashMap<>();
    /** The code of the city or province each place lies in. */
    final Map<String, String> parents = new HashMap<>();
    private int seq = 50000;

    Store(String base) {
        this.base = base;
        JsonObject seed = JsonParser.parseString(resource("/seed.json").replace("{base}", base)).getAsJsonObject();
        name(JsonParser.parseString(resource("/city.json")).getAsJsonArray(), "");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("site")) {
                e.getValue().getAsJsonObject().entrySet().forEach(x -> site.add(x.getKey(), x.getValue()));
            } else {
                List<JsonObject> rows = t(e.getKey());
                e.getValue().getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
            }
        }
    }

    private static String resource(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Names each place of the nested list and, through its cityList, the places inside it. */
    private void name(JsonArray list, String parent) {
        list.forEach(x -> {
            String code = str(x.getAsJsonObject(), "code");
            places.put(code, str(x.getAsJsonObject(), "name"));
            parents.put(code, parent);
            if (x.getAsJsonObject().has("cityList")) {
                name(x.getAsJsonObject().getAsJsonArray("cityList"), code);
            }
        });
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** Adds the record as the newest of its table, giving it an id when it has none. */
    JsonObject add(String table, JsonObject rec) {
        if (!rec.has("id")) {
            rec.addProperty("id", nextId());
        }
        t(table).add(0, rec);
        return rec;
    }

    JsonObject find(String table, String field, String value) {
        for (JsonObject o : t(table)) {
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    // ---- users

    /** The user whose openid or numeric id is the value, or null. */
    JsonObject user(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        for (JsonObject u : t("users")) {
            if (str(u, "openid").equals(v) || str(u, "id").equals(v)) {
                return u;
            }
        }
        return null;
    }

    String name(String openid) {
        JsonObject u = user(openid);
        return u == null ? "" : str(u, "name");
    }

    String avatar(String openid) {
        JsonObject u = user(openid);
        return u == null ? "" : str(u, "img");
    }

    String uid(String openid) {
        JsonObject u = user(openid);
        return u == null ? "0" : str(u, "id");
    }

    boolean follows(String follower, String followee) {
        for (JsonObject f : t("follows")) {
            if (str(f, "follower").equals(follower) && str(f, "followee").equals(followee)) {
                return true;
            }
        }
        return false;
    }

    /** The viewer's favourite of the item, or null. */
    JsonObject fav(String openid, String type, String id) {
        for (JsonObject f : t("favs")) {
            if (str(f, "openid").equals(openid) && str(f, "type").equals(type) && str(f, "xinxi_id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    // ---- likes: a set of openids on the record

    static JsonArray likes(JsonObject rec) {
        if (!rec.has("likes")) {
            rec.add("likes", new JsonArray());
        }
        return rec.getAsJsonArray("likes");
    }

    static boolean liked(JsonObject rec, String openid) {
        return !openid.isEmpty() && likes(rec).contains(new JsonPrimitive(openid));
    }

    /** Toggles the viewer's like; true when it is now liked. */
    static boolean toggleLike(JsonObject rec, String openid) {
        JsonPrimitive p = new JsonPrimitive(openid);
        if (likes(rec).remove(p)) {
            return false;
        }
        likes(rec).add(p);
        return true;
    }

    /** Writes a message for the target user about what the actor did, unless they are one person. */
    void message(String target, String type, String actor, String pid, String selfid, String fid, String title,
            String article) {
        if (target.isEmpty() || target.equals(actor)) {
            return;
        }
        JsonObject m = obj("owner", target, "type", type, "openid", actor, "pid", pid, "selfid", selfid,
                "fid", fid, "title", title, "article", article, "time", now(), "isnew", 1);
        add("messages", m);
    }

    // ---- media

    /**
     * A full URL for a stored media value: OSS keys, and URLs on the storage and CDN hosts the app
     * names (*.example, the aliyuncs bucket), are served by this server's /oss/.
     */
    String media(String v) {
        if (v == null) {
            return "";
        }
        Matcher m = CDN.matcher(v);
        if (m.matches()) {
            v = m.group(1);
        }
        if (v.isEmpty() || v.contains("http")) {
            return v;
        }
        return base + "/oss/" + (v.startsWith("/") ? v.substring(1) : v);
    }

    /**
     * The storage key of a media URL of this server, for the fields that the app's code puts a
     * media host in front of: an /oss/ key, or img/<name> for a seeded picture (/oss/ serves both).
     */
    String key(String v) {
        return v.startsWith(base + "/") ? v.substring(base.length() + 1).replaceFirst("^oss/", "") : v;
    }

    JsonArray mediaList(String csv) {
        JsonArray a = new JsonArray();
        for (String k : csv.split(",")) {
            if (!k.trim().isEmpty()) {
                a.add(media(k.trim()));
            }
        }
        return a;
    }

    /**
     * Finds a place by its address in the address book: the seeded places and the addresses of
     * posts, activities and sights; the longest name that the address contains (or that contains
     * the address) wins. Returns {lng, lat} or null.
     */
    double[] locate(String address) {
        address = address.trim();
        double[] best = null;
        int bestLength = 0;
        for (String table : new String[] {"places", "xinxi", "huodong", "culture"}) {
            for (JsonObject o : t(table)) {
                String at = str(o, table.equals("places") ? "name" : "address");
                String lng = str(o, o.has("lng") ? "lng" : o.has("longs") ? "longs"
                        : o.has("log") ? "log" : "longitude");
                String lat = str(o, o.has("lat") ? "lat" : "latitude");
                if (!address.isEmpty() && !at.isEmpty() && !lng.isEmpty() && at.length() > bestLength
                        && (address.contains(at) || at.contains(address))) {
                    best = new double[] {Req.leadNumber(lng), Req.leadNumber(lat)};
                    bestLength = at.length();
                }
            }
        }
        return best;
    }

    // ---- values

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        return Req.lead(str(o, k));
    }

    /** Builds an object from key/value pairs (Strings, Numbers, Booleans or JSON values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v == null ? "" : v.toString());
            }
        }
        return o;
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /**
     * A reply copy of the record: internal fields left out, and the comma-named nums as JSON
     * integers (the leading number of the text, else 0; int fields take no fraction). Other values stay as stored: text, or a
     * number where the store counts (any model's String field reads a number too).
     */
    static JsonObject shape(JsonObject rec, String nums) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            JsonElement v = e.getValue();
            if (INTERNAL.contains(e.getKey()) || v.isJsonNull()) {
                continue;
            }
            o.add(e.getKey(), v);
        }
        for (String k : nums.split(",")) {
            if (!k.isEmpty() && o.has(k) && o.get(k).isJsonPrimitive()) {
                o.addProperty(k, (long) Req.leadNumber(o.get(k).getAsString()));
            }
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String unix() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Text search over every plain value of the record. */
    static boolean matches(JsonObject o, String keywords) {
        if (keywords.isEmpty()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(keywords)) {
                return true;
            }
        }
        return false;
    }
}
