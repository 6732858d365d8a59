// Part of the stand-in for the app's backend server: login by SMS code or password, profiles,
// follows, help and feedback, addresses and the message box.
package cc.ralvovik.chinacity.server;

import static cc.ralvovik.chinacity.server.StubServer.all;
import static cc.ralvovik.chinacity.server.StubServer.fail;
import static cc.ralvovik.chinacity.server.StubServer.ok;
import static cc.ralvovik.chinacity.server.StubServer.page;
import static cc.ralvovik.chinacity.server.Store.obj;
import static cc.ralvovik.chinacity.server.Store.shape;
import static cc.ralvovik.chinacity.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Random;
import java.util.UUID;

final class UserOps {
    private static final Random RANDOM = new Random();

    private UserOps() {
    }

    static void register(StubServer s) {
        s.on("applogin/verify", 'b', r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.st.codes.put(phone, code);
            System.out.println("SMS to " + phone + ": 验证码 " + code);
            return ok("验证码已发送", new JsonPrimitive(true));
        });
        s.on("applogin/login", 'o', r -> {
            checkCode(r, r.s("phone"), r.s("verify"));
            JsonObject u = r.st.find("users", "user_tel", r.s("phone"));
            if (u == null) {
                u = newUser(r.st, r.s("phone"), r.s("phone"));
            }
            return ok("登录成功", shape(u, ""));
        });
        s.on("applogin/pwdlogin", 'o', r -> {
            JsonObject u = r.st.find("users", "user_tel", r.s("phone"));
            if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password"))) {
                throw fail("手机号或密码错误");
            }
            return ok("登录成功", shape(u, ""));
        });
        s.on("applogin/modpwd", 'b', r -> {
            // the 注册 panel and 忘记密码 both commit here: a new phone registers
            JsonObject u = r.st.find("users", "user_tel", r.s("phone"));
            checkCode(r, r.s("phone"), r.s("verify"));
            if (r.s("password").isEmpty()) {
                throw fail("请输入密码");
            }
            if (u == null) {
                newUser(r.st, r.s("phone"), r.s("phone")).addProperty("password", r.s("password"));
                return ok("注册成功", new JsonPrimitive(true));
            }
            u.addProperty("password", r.s("password"));
            return ok("密码修改成功", new JsonPrimitive(true));
        });
        s.on("applogin/modtel", 'o', r -> {
            JsonObject me = r.me();
            checkCode(r, r.s("phone"), r.s("verify"));
            JsonObject other = r.st.find("users", "user_tel", r.s("phone"));
            if (other != null && other != me) {
                throw fail("该手机号已绑定其他账号");
            }
            me.addProperty("user_tel", r.s("phone"));
            return ok("绑定成功", shape(me, ""));
        });
        s.on("applogin/showtel", 'o', r -> ok(obj("user_tel", str(r.me(), "user_tel"))));
        s.on("applogin/thirdPartyPlatformLogin", 'o', r -> {
            // The caller's arguments land in other slots: sort name, avatar and sex by content.
            String img = "", sex = "", name = "";
            for (String v : new String[] {r.s("gender"), r.s("name"), r.s("iconurl")}) {
                if (v.contains("http")) {
                    img = v;
                } else if (v.matches("[012男女]")) {
                    sex = v.equals("1") ? "男" : v.equals("2") ? "女" : v.equals("0") ? "" : v; // the app shows the word
                } else if (!v.isEmpty()) {
                    name = v;
                }
            }
            String unionid = r.s("unionid").isEmpty() ? r.s("openid") : r.s("unionid");
            JsonObject u = r.st.find("users", "unionid", unionid);
            if (u == null) {
                u = newUser(r.st, "", name.isEmpty() ? "微信用户" : name);
                u.addProperty("unionid", unionid);
                u.addProperty("img", img.isEmpty() ? str(u, "img") : img);
                u.addProperty("sex", sex);
            }
            return ok("登录成功", shape(u, ""));
        });
        s.on("userinfo/UserInfo", 'o', r -> ok(shape(r.me(), "")));
        s.on("userinfo/Edituser", 'l', r -> {
            JsonObject me = r.me();
            for (String k : new String[] {"name", "sex", "age", "jianjie", "img", "user_site"}) {
                if (!r.s(k).isEmpty()) {
                    me.addProperty(k, k.equals("img") ? r.st.media(r.s(k)) : r.s(k));
                }
            }
            if (!r.s("tel").isEmpty()) {
                me.addProperty("user_tel", r.s("tel"));
            }
            return ok("修改成功", new JsonArray());
        });
        s.on("userinfo/HomeData", 'o', r -> {
            JsonObject u = r.st.user(r.s("user_id"));
            if (u == null) {
                throw fail("用户不存在");
            }
            String viewer = viewerOf(r);
            JsonObject o = shape(u, "");
            o.addProperty("user_id", str(u, "id"));
            o.addProperty("is_follow", r.st.follows(viewer, str(u, "openid")) ? "1" : "0");
            o.addProperty("oneself", viewer.equals(str(u, "openid")) ? "1" : "0");
            return ok(o);
        });
        s.on("user_attention/getnum", 'o', r -> {
            JsonObject u = r.st.user(r.s("user_id"));
            if (u == null) {
                u = r.me();
            }
            String oid = str(u, "openid");
            int likes = 0;
            for (String table : new String[] {"quan", "comments"}) {
                for (JsonObject o : r.st.where(table, o -> str(o, "openid").equals(oid))) {
                    likes += Store.likes(o).size();
                }
            }
            return ok(obj("fansNum", String.valueOf(r.st.where("follows", f -> str(f, "followee").equals(oid)).size()),
                    "gzNum", String.valueOf(r.st.where("follows", f -> str(f, "follower").equals(oid)).size()),
                    "greatNum", String.valueOf(likes)));
        });
        s.on("user_attention/attention user_attention/cancel", 'o', r -> {
            JsonObject me = r.me();
            JsonObject target = r.st.user(r.s("byopenid"));
            if (target == null) {
                throw fail("用户不存在");
            }
            String a = str(me, "openid"), b = str(target, "openid");
            if (a.equals(b)) {
                throw fail("自己不能关注自己");
            }
            boolean was = r.st.follows(a, b);
            r.st.t("follows").removeIf(f -> str(f, "follower").equals(a) && str(f, "followee").equals(b));
            boolean now = !was && r.s("act").equals("attention");
            if (now) {
                r.st.add("follows", obj("follower", a, "followee", b, "time", Store.now()));
                r.st.message(b, "attention", a, "", "", "", "", "");
            }
            return ok(now ? "关注成功" : "取消关注", obj("useratt", now ? "1" : "0"));
        });
        s.on("user_attention/Attentionlist", 'l', r -> {
            JsonObject u = r.st.user(r.s("user_id"));
            if (u == null) {
                return ok(new JsonArray());
            }
            String oid = str(u, "openid");
            JsonObject viewerUser = r.st.user(r.s("loginid"));
            String viewer = viewerUser == null ? "" : str(viewerUser, "openid");
            boolean fans = r.s("type").equals("fans");
            List<JsonObject> rows = r.st.where("follows", f -> str(f, fans ? "followee" : "follower").equals(oid));
            return ok(all(rows, f -> {
                JsonObject p = r.st.user(str(f, fans ? "follower" : "followee"));
                return obj("userid", str(p, "id"), "openid", str(p, "openid"), "name", str(p, "name"),
                        "avatar", str(p, "img"), "jianjie", str(p, "jianjie"),
                        "is_follow", r.st.follows(viewer, str(p, "openid")) ? "1" : "0");
            }));
        });
        s.on("user_attention/quanattention", 'l', r -> {
            String me = str(r.me(), "openid");
            List<JsonObject> posts = r.st.where("quan", q -> r.st.follows(me, str(q, "openid")));
            return page(r, posts, q -> TalkOps.post(r.st, q, me));
        });
        s.on("userinfo/helplist", 'l', r -> ok(r.st.site.get("help")));
        s.on("userinfo/helpinfo", 'o', r -> {
            for (var g : r.st.site.getAsJsonArray("help")) {
                for (var c : g.getAsJsonObject().getAsJsonArray("childs")) {
                    if (str(c.getAsJsonObject(), "id").equals(r.s("id"))) {
                        return ok(c);
                    }
                }
            }
            throw fail("没有找到该问题");
        });
        s.on("user_feedback/feedback", 'l', r -> {
            JsonObject me = r.me();
            if (r.s("content").isEmpty()) {
                throw fail("请输入反馈内容");
            }
            r.st.add("feedback", obj("openid", str(me, "openid"), "type", r.s("type"), "content", r.s("content"),
                    "contact_info", r.s("contact_info"), "time", Store.now()));
            return ok("提交成功，感谢您的反馈", new JsonArray());
        });
        addresses(s);
        messages(s);
    }

    /** The viewer from the openid slot alone (used where other slots name the target). */
    static String viewerOf(Req r) {
        JsonObject u = r.st.user(r.s("openid"));
        return u == null ? "" : str(u, "openid");
    }

    private static void checkCode(Req r, String phone, String code) {
        String sent = r.st.codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw fail("验证码错误");
        }
        r.st.codes.remove(phone);
    }

    static JsonObject newUser(Store st, String phone, String name) {
        JsonObject u = obj("openid", UUID.randomUUID().toString().replace("-", ""), "user_tel", phone,
                "name", name, "img", st.base + "/img/avatar.png", "sex", "", "age", "", "jianjie", "",
                "user_site", "", "user_address", "", "uniacid", "192", "state", "1", "time", Store.now(),
                "unionid", "", "credit1", 0, "continuity_sign", 0);
        u.addProperty("id", String.valueOf(10000 + st.t("users").size() + 1));
        while (st.user(str(u, "id")) != null) {
            u.addProperty("id", String.valueOf(Integer.parseInt(str(u, "id")) + 1));
        }
        return st.add("users", u);
    }

    private static void addresses(StubServer s) {
        s.on("address/addressList", 'l', r -> {
            String me = str(r.me(), "openid");
            return ok(all(r.st.where("addresses", a -> str(a, "openid").equals(me)), a -> shape(a, "")));
        });
        s.on("address/addressAdd", 'l', r -> {
            String me = str(r.me(), "openid");
            if (r.s("name").isEmpty() || r.s("phone").isEmpty() || r.s("address").isEmpty()) {
                throw fail("请填写完整的收货信息");
            }
            JsonObject a = obj("openid", me, "isDefault", r.s("isDefault").equals("1") ? "1" : "0");
            fill(r, a);
            if (r.st.where("addresses", x -> str(x, "openid").equals(me)).isEmpty()) {
                a.addProperty("isDefault", "1");
            }
            setDefault(r.st, me, a);
            r.st.add("addresses", a);
            return ok("success", new JsonArray());
        });
        s.on("address/addressUp", 'i', r -> {
            JsonObject a = myAddress(r);
            fill(r, a);
            setDefault(r.st, str(a, "openid"), a);
            return ok(1);
        });
        s.on("address/addressDel", 'i', r -> {
            JsonObject a = myAddress(r);
            r.st.t("addresses").remove(a);
            return ok(1);
        });
        s.on("address/addressDefault", 'l', r -> {
            JsonObject a = myAddress(r);
            a.addProperty("isDefault", r.s("isDefault").equals("0") ? "0" : "1");
            setDefault(r.st, str(a, "openid"), a);
            return ok("success", new JsonArray());
        });
    }

    private static void fill(Req r, JsonObject a) {
        for (String k : new String[] {"name", "phone", "province", "city", "county", "address", "isDefault"}) {
            if (r.p.containsKey(k)) {
                a.addProperty(k, r.s(k));
            }
        }
    }

    private static void setDefault(Store st, String openid, JsonObject a) {
        if (str(a, "isDefault").equals("1")) {
            st.where("addresses", x -> str(x, "openid").equals(openid) && x != a)
                    .forEach(x -> x.addProperty("isDefault", "0"));
        }
    }

    private static JsonObject myAddress(Req r) {
        String me = str(r.me(), "openid");
        JsonObject a = r.st.find("addresses", "id", r.s("id"));
        if (a == null || !str(a, "openid").equals(me)) {
            throw fail("地址不存在");
        }
        return a;
    }

    private static void messages(StubServer s) {
        s.on("info/message", 'l', r -> {
            String me = str(r.me(), "openid");
            String type = r.s("type");
            List<JsonObject> rows = r.st.where("messages", m -> str(m, "owner").equals(me) && switch (type) {
                case "pinglun" -> str(m, "type").equals("quan") || str(m, "type").equals("news");
                case "laud" -> str(m, "type").endsWith("_laud");
                case "attention" -> str(m, "type").equals("attention");
                case "report" -> str(m, "type").toLowerCase().endsWith("report");
                default -> true;
            });
            return page(r, rows, "size", m -> {
                JsonObject o = shape(m, "isnew");
                String actor = str(m, "openid");
                o.addProperty("uid", r.st.uid(actor));
                o.addProperty("name", r.st.name(actor));
                o.addProperty("avatar", r.st.avatar(actor));
                o.addProperty("agentid", str(m, "fid"));
                JsonObject target = TalkOps.target(r.st, str(m, "type"), str(m, "pid"));
                o.addProperty("img", TalkOps.image(target));
                o.addProperty("video", str(target, "vod").isEmpty() ? str(target, "video") : str(target, "vod"));
                o.addProperty("guan_zhu", r.st.follows(me, actor) ? "1" : "0");
                return o;
            });
        });
        s.on("message/bub", 'b', r -> {
            String me = str(r.me(), "openid");
            return ok(new JsonPrimitive(!r.st.where("messages",
                    m -> str(m, "owner").equals(me) && Store.num(m, "isnew") == 1).isEmpty()));
        });
        s.on("message_processing/checkDetails", 'l', r -> {
            String me = str(r.me(), "openid");
            String type = r.s("type");
            r.st.where("messages", m -> str(m, "owner").equals(me) && str(m, "pid").equals(r.s("id"))
                    && str(m, "selfid").equals(r.s("pid"))).forEach(m -> m.addProperty("isnew", 0));
            JsonObject t = TalkOps.target(r.st, type, r.s("id"));
            if (t == null) {
                throw fail("内容已删除");
            }
            String author = str(t, "openid");
            JsonObject o = obj("id", r.s("id"), "title", str(t, "title").isEmpty() ? str(t, "body") : str(t, "title"),
                    "name", r.st.name(author), "avatar", r.st.avatar(author), "time", str(t, "time"),
                    "openid", author, "img", TalkOps.image(t), "vod", str(t, "vod").isEmpty() ? str(t, "video")
                            : str(t, "vod"), "laiyuan", str(t, "laiyuan"),
                    "attention", r.st.follows(me, author) ? "1" : "0", "laud", Store.likes(t).size(),
                    "is_zan", Store.liked(t, me) ? 1 : 0,
                    "pinglun", TalkOps.comments(r.st, TalkOps.kindOf(type), r.s("id")).size(),
                    "oneself", author.equals(me) ? 1 : 0, "self", author.equals(me) ? 1 : 0, "start", 1,
                    "create_start", 1, "pid", r.s("pid"));
            JsonObject c = r.st.find("comments", "id", r.s("pid"));
            part(r.st, o, "c_", c, me);
            JsonObject p = c == null ? null : r.st.find("comments", "id",
                    Store.num(c, "agentid") != 0 ? str(c, "agentid") : str(c, "pid"));
            part(r.st, o, "p_", p, me);
            o.addProperty("p_start", p == null ? 0 : 1);
            String[] shortened = {"content", "avatar", "name", "time", "laud", "is_zan", "openid", "attention"};
            for (String k : shortened) {
                o.add("p" + k, o.get("p_" + k));
            }
            o.add("pstart", o.get("p_start"));
            JsonArray a = new JsonArray();
            a.add(o);
            return ok(a);
        });
    }

    private static void part(Store st, JsonObject o, String prefix, JsonObject c, String me) {
        String author = str(c, "openid");
        o.addProperty(prefix + "content", str(c, "content"));
        o.addProperty(prefix + "avatar", st.avatar(author));
        o.addProperty(prefix + "name", st.name(author));
        o.addProperty(prefix + "time", str(c, "time"));
        o.addProperty(prefix + "openid", author);
        o.addProperty(prefix + "attention", c != null && st.follows(me, author) ? "1" : "0");
        o.addProperty(prefix + "laud", c == null ? 0 : Store.likes(c).size());
        o.addProperty(prefix + "is_zan", c != null && Store.liked(c, me) ? 1 : 0);
        o.addProperty(prefix + "self", c != null && author.equals(me) ? 1 : 0);
    }
}
