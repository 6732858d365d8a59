// Part of the stand-in for the app's backend server: classified posts of the eight kinds
// (publish, edit, delete, lists, search, detail, more-like-this, report), favourites and history.
package cc.ralvovik.chinacity.server;

import static cc.ralvovik.chinacity.server.StubServer.env;
import static cc.ralvovik.chinacity.server.StubServer.fail;
import static cc.ralvovik.chinacity.server.StubServer.ok;
import static cc.ralvovik.chinacity.server.StubServer.page;
import static cc.ralvovik.chinacity.server.Store.KEYS;
import static cc.ralvovik.chinacity.server.Store.obj;
import static cc.ralvovik.chinacity.server.Store.shape;
import static cc.ralvovik.chinacity.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class InfoOps {
    /** Numbers in every info reply: ids, flags and counters. */
    private static final String NUMS = "id,is_del,is_overdue,page_view,weid,yuedu,oneself,userid,isreport,uid";
    /** Request keys that are not part of a post. */
    private static final Set<String> FIXED = new HashSet<>(Arrays.asList("i", "t", "v", "from", "c", "a", "m", "do",
            "act", "openid", "weid", "type", "filelist", "xinxi_id", "sign"));
    private static final String[] AMENITIES = {"床", "衣柜", "沙发", "冰箱", "空调", "电视", "洗衣机", "热水器", "宽带", "暖气",
        "微波炉", "燃气灶", "阳台", "卫生间"};
    /** Job welfare by the ids the job form sends ("1,4" = 五险一金, 包吃). */
    private static final String[] WELFARE = {"五险一金", "年底双薪", "周末双休", "包吃", "包住", "房补", "话补", "交通补助", "饭补",
        "加班补助"};

    private InfoOps() {
    }

    /** The type key of a numeric type, or the key itself (search acts and favourite types mapped). */
    static String key(String type) {
        if (type.matches("\\d")) {
            return KEYS[Integer.parseInt(type)];
        }
        type = type.replace("xinxi_", "");
        return type.equals("pin") || type.equals("someone") ? "pinche" : type;
    }

    static JsonObject post(Store st, String uniqueId) {
        JsonObject x = st.find("xinxi", "unique_id", uniqueId);
        return x != null ? x : st.find("xinxi", "id", uniqueId);
    }

    /** A post with its derived fields, for the viewer. */
    static JsonObject info(Store st, JsonObject x, String viewer) {
        JsonObject o = shape(x, "");
        JsonArray imgs = x.has("imgs") ? x.getAsJsonArray("imgs") : new JsonArray();
        String pic = imgs.size() > 0 ? imgs.get(0).getAsString() : "";
        o.addProperty("pic", pic);
        o.addProperty("thumb", pic);
        o.add("oss_img", imgs);
        o.add("pic_list", imgs);
        // lists show a post's time as it comes; only the carpool rows format unix seconds themselves
        if (!str(x, "type").equals("pinche")) {
            dated(o);
        }
        if (x.has("louceng_1")) {
            o.addProperty("louceng", str(x, "louceng_1") + "/" + str(x, "louceng_2"));
        }
        JsonArray welfare = new JsonArray();
        for (String w : str(x, "welfare").split(",")) {
            if (w.trim().matches("[1-9]|10")) {
                welfare.add(WELFARE[Integer.parseInt(w.trim()) - 1]);
            } else if (!w.trim().isEmpty()) {
                welfare.add(w.trim());
            }
        }
        o.add("welfare", welfare);
        String owner = str(x, "openid");
        o.addProperty("user_name", st.name(owner));
        o.addProperty("user_avatar", st.avatar(owner));
        o.addProperty("avatar", st.avatar(owner));
        o.addProperty("userid", st.uid(owner));
        o.addProperty("uid", st.uid(owner));
        o.addProperty("is_del", 1);
        o.addProperty("is_overdue", overdue(str(x, "go_time")) ? 1 : 0);
        o.addProperty("isshoucang", st.fav(viewer, "xinxi_" + str(x, "type"), str(x, "unique_id")) != null ? "1" : "0");
        o.addProperty("userattention", st.follows(viewer, owner) ? "1" : "0");
        o.addProperty("oneself", owner.equals(viewer) ? 1 : 0);
        o.addProperty("isreport", st.where("reports", p -> str(p, "openid").equals(viewer)
                && str(p, "target").equals(str(x, "unique_id"))).isEmpty() ? 0 : 1);
        return shape(o, NUMS);
    }

    /** The post's unix seconds as yyyy-MM-dd HH:mm, as the screens that print its time as it comes read it. */
    private static JsonObject dated(JsonObject o) {
        if (str(o, "time").matches("\\d+")) {
            o.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(str(o, "time")) * 1000)));
        }
        return o;
    }

    static boolean overdue(String goTime) {
        if (goTime.isEmpty()) {
            return false;
        }
        if (goTime.matches("\\d{9,}")) {
            return Long.parseLong(goTime) * 1000 < System.currentTimeMillis();
        }
        for (String f : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(goTime).getTime() < System.currentTimeMillis();
            } catch (ParseException e) {
                // try the next format
            }
        }
        return false;
    }

    private static List<JsonObject> ofType(Store st, String key) {
        return st.where("xinxi", x -> str(x, "type").equals(key));
    }

    /** Adds a history row for a viewer who is logged in (one row per item, newest first). */
    static void viewed(Req r, String uniqueId, String kind) {
        String me = r.viewer();
        if (me.isEmpty()) {
            return;
        }
        r.st.t("history").removeIf(h -> str(h, "openid").equals(me) && str(h, "unique_id").equals(uniqueId));
        r.st.add("history", obj("openid", me, "unique_id", uniqueId, "kind", kind, "time", Store.now()));
    }

    /** Copies a publish or edit request's keys into the post. */
    private static void fill(Req r, JsonObject x) {
        r.p.forEach((k, v) -> {
            if (!FIXED.contains(k)) {
                x.addProperty(k, v);
            }
        });
        if (r.p.containsKey("filelist")) {
            x.add("imgs", r.st.mediaList(r.s("filelist")));
        }
        // the rental form sends its type as a code ("1" 整租, "0" 合租); lists and forms read the word
        if (r.s("rents").matches("[01]")) {
            x.addProperty("rents", r.s("rents").equals("1") ? "整租" : "合租");
        }
        if (!r.s("weid").matches("\\d+")) {
            return;
        }
        x.addProperty("weid", r.s("weid"));
    }

    static void register(StubServer s) {
        s.on("fabu", 'i', r -> {
            JsonObject me = r.me();
            String key = key(r.s("type"));
            if (key.isEmpty()) {
                throw fail("未知的信息类型");
            }
            if (r.s("phone").isEmpty()) {
                throw fail("请填写联系电话");
            }
            JsonObject x = obj("type", key, "openid", str(me, "openid"), "weid", "1", "time", Store.unix(),
                    "yuedu", 0, "page_view", 0, "ding", "0", "imgs", new JsonArray());
            fill(r, x);
            x.addProperty("id", r.st.nextId());
            x.addProperty("unique_id", "xx" + str(x, "id"));
            r.st.add("xinxi", x);
            return ok("发布成功", new JsonPrimitive(1));
        });
        s.on("my_xinxi/edit", 'i', r -> {
            JsonObject x = mine(r, r.s("xinxi_id"));
            fill(r, x);
            return ok("修改成功", new JsonPrimitive(1));
        });
        s.on("my_xinxi/del", 'i', r -> {
            JsonObject x = mine(r, r.s("unique_id"));
            String id = str(x, "unique_id");
            r.st.t("xinxi").remove(x);
            r.st.t("favs").removeIf(f -> str(f, "xinxi_id").equals(id) && str(f, "type").startsWith("xinxi_"));
            r.st.t("history").removeIf(h -> str(h, "unique_id").equals(id));
            return ok("删除成功", new JsonPrimitive(1));
        });
        s.on("my_xinxi/myxin", 'l', r -> {
            String owner = str(r.me(), "openid");
            // a user's posts print every time as it comes, and a carpool's title names its linkman as name
            return page(r, r.st.where("xinxi", x -> str(x, "openid").equals(owner)), x -> {
                JsonObject o = dated(info(r.st, x, r.viewer()));
                if (str(x, "type").equals("pinche") && !x.has("name")) {
                    o.addProperty("name", str(x, "linkman"));
                }
                return o;
            });
        });
        s.on("xinxi", 'l', r -> page(r, ofType(r.st, key(r.s("type"))), x -> info(r.st, x, r.viewer())));
        s.on("xinxi_newest/newest", 'l', r -> page(r, r.st.t("xinxi"), x -> info(r.st, x, r.viewer())));
        s.on("stick/list", 'l', r -> {
            List<JsonObject> pinned = r.st.where("xinxi", x -> str(x, "ding").equals("1"));
            pinned.sort(Comparator.comparing((JsonObject x) -> str(x, "ding_time")).reversed());
            return ok(StubServer.all(pinned, x -> info(r.st, x, r.viewer())));
        });
        s.on("xinxi_news", 'o', r -> {
            JsonObject x = post(r.st, r.s("id"));
            if (x == null) {
                throw fail("信息已删除");
            }
            x.addProperty("yuedu", Store.num(x, "yuedu") + 1);
            x.addProperty("page_view", Store.num(x, "page_view") + 1);
            viewed(r, str(x, "unique_id"), str(x, "type"));
            JsonObject o = info(r.st, x, r.viewer());
            switch (str(x, "type")) {
                case "pinche" -> o = shape(dated(o), "cost,number");
                case "geren" -> o.add("work", work(str(x, "work")));
                case "zufang" -> {
                    Set<String> on = new HashSet<>(Arrays.asList(str(x, "configure").split(",")));
                    JsonArray conf = new JsonArray();
                    for (int i = 0; i < AMENITIES.length; i++) {
                        conf.add(obj("name", AMENITIES[i], "status", on.contains(String.valueOf(i + 1)) ? 1 : 0));
                    }
                    o.add("configure", conf);
                }
                case "storefront" -> {
                    o.addProperty("latitude", str(x, "lat"));
                    o.addProperty("longitude", str(x, "longs"));
                }
                default -> {
                }
            }
            return ok(o);
        });
        s.on("xinxi_referrer", 'l', r -> {
            JsonObject self = post(r.st, r.s("id"));
            List<JsonObject> more = r.st.where("xinxi", x -> x != self && str(x, "type").equals(key(r.s("type"))));
            return page(r, more, x -> info(r.st, x, r.viewer()));
        });
        s.on("index_search", 'l', r -> page(r, r.st.where("xinxi", x -> str(x, "type").equals(key(r.s("act")))
                && Store.matches(x, r.s("keywords"))), x -> shape(info(r.st, x, r.viewer()), "renshu")));
        s.on("report/reportContent", 'l', r -> {
            String group = r.s("type").equals("pinche") ? "pingcheren" : r.s("type");
            JsonElement reasons = r.st.site.getAsJsonObject("report_reasons").get(group);
            return ok(reasons == null ? new JsonArray() : reasons);
        });
        s.on("report/report", 'o', r -> {
            JsonObject me = r.user();
            JsonObject x = post(r.st, r.s("unique_id"));
            if (me == null || x == null || r.s("reason").isEmpty()) {
                return env("400", me == null ? "您未登陆，请先登陆！" : x == null ? "信息不存在" : "请选择举报原因",
                        obj("status", 0));
            }
            TalkOps.report(r.st, str(me, "openid"), x, "xinxi_" + str(x, "type"), r.s("reason"), r.s("comment"));
            return ok("举报成功，我们会尽快处理", obj("status", 1));
        });
        favourites(s);
        history(s);
    }

    /** A post the acting user owns. */
    private static JsonObject mine(Req r, String uniqueId) {
        String me = str(r.me(), "openid");
        JsonObject x = post(r.st, uniqueId);
        if (x == null || !str(x, "openid").equals(me)) {
            throw fail("只能修改自己发布的信息");
        }
        return x;
    }

    /** The resume's work list: a JSON array of work entries, else one entry naming the company. */
    private static JsonArray work(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException e) {
            // plain text: wrapped below
        }
        JsonArray a = new JsonArray();
        if (!text.isEmpty()) {
            a.add(obj("company", text));
        }
        return a;
    }

    /** The favourited or viewed item, shaped for the favourites and history lists; null if gone. */
    private static JsonObject item(Req r, String type, String id) {
        if (type.equals("zixun") || type.equals("news")) {
            JsonObject n = TalkOps.news(r.st, id);
            return n == null ? null : TalkOps.newsOut(r.st, n, r.viewer());
        }
        if (type.equals("huodong")) {
            JsonObject h = r.st.find("huodong", "id", id);
            return h == null ? null : TalkOps.huodong(r.st, h, r.viewer());
        }
        JsonObject x = post(r.st, id);
        if (x == null) {
            return null;
        }
        JsonObject o = info(r.st, x, r.viewer());
        o.addProperty("laiyuan", str(o, "user_name"));
        return o;
    }

    private static void favourites(StubServer s) {
        s.on("scang/shouc", 'l', r -> {
            String me = str(r.me(), "openid");
            String type = r.s("type").startsWith("xinxi_") ? "xinxi_" + key(r.s("type")) : r.s("type");
            if (item(r, type, r.s("xinxi_id")) == null) {
                throw fail("内容不存在");
            }
            JsonObject f = r.st.fav(me, type, r.s("xinxi_id"));
            if (f != null) {
                r.st.t("favs").remove(f);
                return ok("取消成功", new JsonArray());
            }
            r.st.add("favs", obj("openid", me, "xinxi_id", r.s("xinxi_id"), "type", type, "time", Store.now()));
            return ok("收藏成功", new JsonArray());
        });
        s.on("sc_srect/Xinxi", 'l', r -> {
            String me = str(r.me(), "openid");
            List<JsonObject> favs = r.st.where("favs", f -> str(f, "openid").equals(me) && item(r, str(f, "type"),
                    str(f, "xinxi_id")) != null);
            if (favs.isEmpty()) {
                throw fail("暂无收藏");
            }
            return page(r, favs, f -> {
                JsonObject o = item(r, str(f, "type"), str(f, "xinxi_id"));
                o.addProperty("cangid", str(f, "id"));
                o.addProperty("type", str(f, "type"));
                o.remove("image");
                return shape(o, "age,cost,renshu,mileage,width,pinglun,yuedu,weid,is_del,height,mianji");
            });
        });
        s.on("sc_del/del", 'i', r -> {
            String me = str(r.me(), "openid");
            Set<String> ids = new HashSet<>(Arrays.asList(r.s("id_list").split(",")));
            r.st.t("favs").removeIf(f -> str(f, "openid").equals(me) && ids.contains(str(f, "id")));
            return ok("删除成功", new JsonPrimitive(1));
        });
    }

    private static void history(StubServer s) {
        s.on("browsing_history/list", 'l', r -> {
            String me = str(r.me(), "openid");
            List<JsonObject> rows = r.st.where("history", h -> str(h, "openid").equals(me)
                    && item(r, str(h, "kind"), str(h, "unique_id")) != null);
            return page(r, rows, h -> {
                JsonObject o = item(r, str(h, "kind"), str(h, "unique_id"));
                o.addProperty("xinxi_type", str(h, "kind"));
                o.addProperty("checked", false);
                return shape(o, "age,end_time,id,inspection,is_del,mileage,mortgage,page_view,strongrisk,uid,weid,"
                        + "yuedu");
            });
        });
        s.on("browsing_history/clean", 'o', r -> {
            String me = str(r.me(), "openid");
            int before = r.st.t("history").size();
            r.st.t("history").removeIf(h -> str(h, "openid").equals(me));
            return ok("清除成功", obj("cleanNum", before - r.st.t("history").size()));
        });
    }
}
