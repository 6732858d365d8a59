// Part of the stand-in for the app's backend server: news, the circle (posts, topics), the one
// comment engine shared by news, circle, activities and sights, and activities with sign-up.
package cc.ralvovik.chinacity.server;

import static cc.ralvovik.chinacity.server.StubServer.all;
import static cc.ralvovik.chinacity.server.StubServer.fail;
import static cc.ralvovik.chinacity.server.StubServer.ok;
import static cc.ralvovik.chinacity.server.StubServer.page;
import static cc.ralvovik.chinacity.server.Store.likes;
import static cc.ralvovik.chinacity.server.Store.liked;
import static cc.ralvovik.chinacity.server.Store.obj;
import static cc.ralvovik.chinacity.server.Store.shape;
import static cc.ralvovik.chinacity.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TalkOps {
    private static final String COMMENT_NUMS = "pinglun_num,num,is_zan,is_zan_num,oneself,level,noself,zan";

    private TalkOps() {
    }

    // ---- shared shapes

    static JsonObject news(Store st, String id) {
        JsonObject n = st.find("news", "unique_id", id);
        return n != null ? n : st.find("news", "id", id);
    }

    /** The commented or liked item a message or comment points at: a circle post or an article. */
    static JsonObject target(Store st, String type, String id) {
        return type.startsWith("quan") ? st.find("quan", "id", id) : type.startsWith("huodong")
                ? st.find("huodong", "id", id) : news(st, id);
    }

    static String kindOf(String type) {
        return type.startsWith("quan") ? "quan" : type.startsWith("huodong") ? "huodong" : "news";
    }

    static String image(JsonObject t) {
        for (String k : new String[] {"pic_img", "descimgs"}) {
            if (t != null && t.has(k) && t.getAsJsonArray(k).size() > 0) {
                return t.getAsJsonArray(k).get(0).getAsString();
            }
        }
        return str(t, t != null && t.has("vodimg") ? "vodimg" : "thumb");
    }

    /** Comments of one item (kind news/quan/huodong/mp, id as the comments store it). */
    static List<JsonObject> comments(Store st, String kind, String id) {
        return st.where("comments", c -> str(c, "kind").equals(kind) && str(c, "target_id").equals(id));
    }

    private static List<JsonObject> replies(Store st, JsonObject c) {
        return st.where("comments", x -> str(x, "pid").equals(str(c, "id")));
    }

    static JsonObject newsOut(Store st, JsonObject n, String viewer) {
        JsonObject o = shape(n, "");
        String id = str(n, "unique_id"), author = str(n, "openid");
        boolean shou = st.fav(viewer, "zixun", id) != null;
        int zan = likes(n).size(), pl = comments(st, "news", id).size();
        int shouNum = st.where("favs", f -> str(f, "type").equals("zixun") && str(f, "xinxi_id").equals(id)).size();
        for (String k : new String[] {"is_shou", "isshou"}) {
            o.addProperty(k, shou ? "1" : "0");
        }
        for (String k : new String[] {"is_zan", "iszan"}) {
            o.addProperty(k, liked(n, viewer) ? "1" : "0");
        }
        o.addProperty("laudnum", zan);
        o.addProperty("zan", zan);
        o.addProperty("pinglunnum", pl);
        o.addProperty("pinglun", pl);
        o.addProperty("shou_num", shouNum);
        o.addProperty("is_del", 1);
        o.addProperty("user_name", author.isEmpty() ? str(n, "zuozhe") : st.name(author));
        o.addProperty("user_avatar", st.avatar(author));
        o.addProperty("userattention", st.follows(viewer, author) ? "1" : "0");
        return shape(o, "yuedu,zan,ding,tuijian,pinglun,is_del,weid,cai");
    }

    static JsonObject post(Store st, JsonObject q, String viewer) {
        JsonObject o = shape(q, "");
        String author = str(q, "openid");
        JsonObject topic = st.find("topics", "id", str(q, "topic_id"));
        o.addProperty("user_id", st.uid(author));
        o.addProperty("name", st.name(author));
        o.addProperty("avatar", st.avatar(author));
        o.addProperty("zan_num", likes(q).size());
        o.addProperty("ping_num", comments(st, "quan", str(q, "id")).size());
        boolean zan = liked(q, viewer);
        o.addProperty("userzan", zan ? "1" : "0");
        o.addProperty("userzanimg", st.base + "/img/" + (zan ? "zan_on" : "zan_off") + ".png");
        o.addProperty("topic_title", str(topic, "title"));
        o.addProperty("userattention", st.follows(viewer, author) ? "1" : "0");
        o.addProperty("oneself", author.equals(viewer) ? 1 : 0);
        // keys: the picture grid, the detail's video and the follow and topic lists put a host in front
        JsonArray pics = new JsonArray();
        q.getAsJsonArray("pic_img").forEach(p -> pics.add(st.key(p.getAsString())));
        o.add("pic_img", pics);
        o.addProperty("vod", st.key(str(q, "vod")));
        o.addProperty("vodimg", st.key(str(q, "vodimg")));
        return shape(o, "oneself,zan_num,ping_num,yuedu");
    }

    /** One comment as every comment model reads it. */
    static JsonObject comment(Store st, JsonObject c, String viewer) {
        JsonObject o = shape(c, "");
        String author = str(c, "openid");
        JsonObject u = st.user(author);
        String uid = str(u, "id"), name = str(u, "name"), avatar = str(u, "img");
        int zan = likes(c).size(), num = replies(st, c).size();
        boolean self = author.equals(viewer);
        o.add("user", obj("id", uid, "img", avatar, "name", name, "openid", author));
        for (String k : new String[] {"uid", "userid", "user_id"}) {
            o.addProperty(k, uid);
        }
        for (String k : new String[] {"name", "openName"}) {
            o.addProperty(k, name);
        }
        for (String k : new String[] {"avatar", "openImg"}) {
            o.addProperty(k, avatar);
        }
        for (String k : new String[] {"laud_num", "is_zan_num", "zhi_zan", "zan"}) {
            o.addProperty(k, zan);
        }
        o.addProperty("pinglun_num", num);
        o.addProperty("num", num);
        o.addProperty("is_zan", liked(c, viewer) ? 1 : 0);
        for (String k : new String[] {"is_follow", "attention"}) {
            o.addProperty(k, st.follows(viewer, author) ? "1" : "0");
        }
        o.addProperty("oneself", self ? 1 : 0);
        o.addProperty("noself", self ? 0 : 1);
        o.addProperty("newsid", str(c, "target_id"));
        o.addProperty("ft_id", str(c, "target_id"));
        o.addProperty("type", str(c, "kind"));
        o.addProperty("create_time", str(c, "time"));
        o.addProperty("level", str(c, "pid").equals("0") ? 1 : Store.num(c, "agentid") == 0 ? 2 : 3);
        JsonObject father = st.find("comments", "id", Store.num(c, "agentid") != 0 ? str(c, "agentid") : str(c, "pid"));
        if (father != null) {
            String fa = str(father, "openid");
            o.addProperty("father_content", str(father, "content"));
            o.add("father_info", obj("name", st.name(fa), "id", str(father, "id")));
            o.addProperty("p_avatar", st.avatar(fa));
            o.addProperty("p_name", st.name(fa));
            o.addProperty("p_time", str(father, "time"));
            o.addProperty("p_content", str(father, "content"));
        }
        return shape(o, COMMENT_NUMS);
    }

    /** Stores a comment (pid the thread, agentid the reply answered) and tells whom it concerns. */
    static JsonObject addComment(Store st, String kind, String targetId, String pid, String agentid, String openid,
            String content) {
        if (content.trim().isEmpty()) {
            throw fail("评论内容不能为空");
        }
        JsonObject c = st.add("comments", obj("kind", kind, "target_id", targetId, "pid", pid.isEmpty() ? "0" : pid,
                "agentid", agentid.isEmpty() ? "0" : agentid, "openid", openid, "content", content,
                "time", Store.now(), "status", "1", "weid", "1"));
        JsonObject answered = st.find("comments", "id", Store.num(c, "agentid") != 0 ? agentid : pid);
        JsonObject t = target(st, kind, targetId);
        String title = str(t, "title").isEmpty() ? str(t, "body") : str(t, "title");
        if (kind.equals("news") || kind.equals("quan")) {
            st.message(answered != null ? str(answered, "openid") : str(t, "openid"), kind, openid, targetId,
                    str(c, "id"), answered == null ? "" : str(answered, "id"), title, content);
        }
        return c;
    }

    static void register(StubServer s) {
        newsOps(s);
        commentOps(s);
        circleOps(s);
        huodongOps(s);
    }

    private static void newsOps(StubServer s) {
        s.on("xinwen_all/navigation", 'l', r -> ok(r.st.site.get("news_types")));
        s.on("xinwen_all/navlist", 'l', r -> page(r, r.st.where("news", n -> str(n, "blei").equals(r.s("blei"))),
                n -> newsOut(r.st, n, r.viewer())));
        s.on("xinwen_content", 'o', r -> {
            JsonObject n = news(r.st, r.s("newsid"));
            if (n == null) {
                throw fail("文章不存在");
            }
            n.addProperty("yuedu", Store.num(n, "yuedu") + 1);
            InfoOps.viewed(r, str(n, "unique_id"), "news");
            return ok(newsOut(r.st, n, r.viewer()));
        });
        s.on("xinwen_referrer/referrer", 'l', r -> {
            JsonObject n = news(r.st, r.s("id"));
            return page(r, r.st.where("news", x -> x != n && str(x, "blei").equals(str(n, "blei"))),
                    x -> newsOut(r.st, x, r.viewer()));
        });
        s.on("xinwen_laud/laud", 'i', r -> {
            JsonObject me = r.me();
            JsonObject n = news(r.st, r.s("id"));
            if (n == null) {
                throw fail("文章不存在");
            }
            boolean now = Store.toggleLike(n, str(me, "openid"));
            if (now) {
                r.st.message(str(n, "openid"), "news_laud", str(me, "openid"), str(n, "unique_id"), "", "",
                        str(n, "title"), "");
            }
            return ok(now ? "点赞成功" : "取消点赞", new JsonPrimitive(likes(n).size()));
        });
        s.on("xinwen_news", 'l', r -> page(r, r.st.where("news", n -> str(n, "type_id").equals(r.s("type_id"))),
                n -> newsOut(r.st, n, r.viewer())));
        s.on("special_head", 'l', r -> ok(r.st.site.get("column_tabs")));
        s.on("index_search/xinwen", 'l', r -> page(r, r.st.where("news",
                n -> Store.matches(n, r.s("keywords"))), n -> newsOut(r.st, n, r.viewer())));
        s.on("index_headline/headline", 'l', r -> {
            List<JsonObject> list = r.st.t("news");
            return ok(all(list.subList(0, Math.min(5, list.size())), n -> obj("id", str(n, "id"),
                    "title", str(n, "title"), "xinxi_unique_id", str(n, "unique_id"))));
        });
    }

    private static void commentOps(StubServer s) {
        s.on("xinwen_review/review", 'l', r -> page(r, thread(r.st, "news", r.s("id"), "0"),
                c -> comment(r.st, c, r.viewer())));
        s.on("xinwen_again/again", 'l', r -> page(r, thread(r.st, "news", r.s("id"), r.s("pid")),
                c -> comment(r.st, c, r.viewer())));
        s.on("xinwen_comment/commentone xinwen_comment/commenttwo xinwen_comment/commentthree", 'l', r -> {
            JsonObject me = r.me();
            JsonObject n = news(r.st, r.s("newsid"));
            if (n == null) {
                JsonObject parent = r.st.find("comments", "id", r.s("pid"));
                n = parent == null ? null : news(r.st, str(parent, "target_id"));
            }
            if (n == null) {
                throw fail("文章不存在");
            }
            addComment(r.st, "news", str(n, "unique_id"), r.s("pid"), r.s("agentid"), str(me, "openid"),
                    r.s("content"));
            return ok("评论成功", new JsonArray());
        });
        s.on("xinwen_running/zan quan_running/zan huodong_running/zan", 'o', r -> {
            JsonObject me = r.me();
            JsonObject c = r.st.find("comments", "id", r.s("pinglunid"));
            if (c == null) {
                throw fail("评论不存在");
            }
            boolean now = Store.toggleLike(c, str(me, "openid"));
            if (now) {
                String kind = str(c, "kind").equals("quan") ? "quan" : "news";
                r.st.message(str(c, "openid"), kind + "_pinglun_laud", str(me, "openid"), str(c, "target_id"),
                        str(c, "id"), str(c, "pid"), "", str(c, "content"));
            }
            return ok(now ? "点赞成功" : "取消点赞", obj("is_num", likes(c).size(), "yes", now ? 1 : 0));
        });
        s.on("xinwen_report/report quan_report/report", 'i', r -> {
            JsonObject me = r.me();
            boolean quan = r.s("do").equals("quan_report");
            JsonObject t = quan ? r.st.find("quan", "id", r.s("id")) : r.st.find("comments", "id", r.s("pinglunid"));
            if (t == null) {
                throw fail("内容不存在");
            }
            report(r.st, str(me, "openid"), t, quan ? "quan" : "comment", "", "");
            return quan ? ok("举报成功", new JsonArray()) : ok("举报成功", new JsonPrimitive(1));
        });
        s.on("message_processing/commentList", 'l', r -> {
            String kind = r.s("type").equals("news") ? "news" : "quan";
            String id = kind.equals("news") ? str(news(r.st, r.s("id")), "unique_id") : r.s("id");
            String pid = r.s("pid").isEmpty() ? "0" : r.s("pid");
            return page(r, thread(r.st, kind, id, pid), c -> comment(r.st, c, r.viewer()));
        });
        s.on("message_processing/quanComment", 'i', r -> {
            JsonObject me = r.me();
            JsonObject parent = r.st.find("comments", "id", r.s("pid"));
            if (parent != null) {
                String top = str(parent, "pid").equals("0") ? str(parent, "id") : str(parent, "pid");
                String agent = str(parent, "pid").equals("0") ? "0" : str(parent, "id");
                addComment(r.st, str(parent, "kind"), str(parent, "target_id"), top, agent, str(me, "openid"),
                        r.s("content"));
            } else {
                if (r.st.find("quan", "id", r.s("id")) == null) {
                    throw fail("动态不存在");
                }
                addComment(r.st, "quan", r.s("id"), "0", "0", str(me, "openid"), r.s("content"));
            }
            return ok("评论成功", new JsonPrimitive(1));
        });
        s.on("comment_report/list", 'l', r -> ok(r.st.site.get("comment_reasons")));
        s.on("comment_report/report", 'l', r -> {
            JsonObject me = r.me();
            JsonObject c = r.st.find("comments", "id", r.s("pid"));
            if (c == null) {
                throw fail("评论不存在");
            }
            report(r.st, str(me, "openid"), c, r.s("type"), r.s("reason"), "");
            return ok("举报成功，我们会尽快处理", new JsonArray());
        });
        s.on("my_comment/myComment", 'l', r -> {
            JsonObject target = r.st.user(r.s("openid"));
            JsonObject u = target != null ? target : r.me();
            String oid = str(u, "openid");
            List<JsonObject> mine = r.st.where("comments", c -> str(c, "openid").equals(oid)
                    && (str(c, "kind").equals("quan") || str(c, "kind").equals("news")));
            return page(r, mine, "size", c -> {
                JsonObject t = target(r.st, str(c, "kind"), str(c, "target_id"));
                JsonObject q = r.st.find("comments", "id", Store.num(c, "agentid") != 0 ? str(c, "agentid")
                        : str(c, "pid"));
                boolean top = str(c, "pid").equals("0");
                // body is the answered comment (empty at top level) and to_body the user's own
                // text, as UserMyCommentAdapter reads them.
                String video = str(t, "vod").isEmpty() ? str(t, "video") : str(t, "vod");
                return obj("selfid", str(c, "id"), "pid", str(c, "target_id"), "type", str(c, "kind"),
                        "title", str(t, "title").isEmpty() ? str(t, "body") : str(t, "title"),
                        "body", str(q, "content"), "name", str(u, "name"), "user_img", str(u, "img"),
                        "img", t == null ? "" : r.st.key(image(t)), "time", str(c, "time"), "start", t == null ? 0 : 1,
                        "pinglun_start", top || q != null ? 1 : 0, "to_name", r.st.name(str(q, "openid")),
                        "to_body", str(c, "content"), "fatie_name", r.st.name(str(t, "openid")),
                        "laudNum", likes(c).size(), "pinglunNum", replies(r.st, c).size(), "video", video);
            });
        });
        s.on("my_comment/DelMyComment", 'i', r -> {
            String me = str(r.me(), "openid");
            JsonObject c = r.st.find("comments", "id", r.s("id"));
            if (c == null || !str(c, "openid").equals(me)) {
                throw fail("评论不存在");
            }
            r.st.t("comments").removeIf(x -> x == c || str(x, "pid").equals(str(c, "id")));
            return ok("delete success", new JsonPrimitive(1));
        });
        s.on("famous_comment/getComments", 'l', r -> {
            return page(r, thread(r.st, "mp", r.s("ft_id"), "0"), c -> comment(r.st, c, viewer(r)));
        });
        s.on("famous_comment/createComment", 'l', r -> {
            JsonObject me = r.me();
            addComment(r.st, "mp", r.s("ft_id"), "0", "0", str(me, "openid"), r.s("content"));
            return ok("评论成功", new JsonArray());
        });
    }

    private static String viewer(Req r) {
        return UserOps.viewerOf(r);
    }

    /** The comments of a thread: top level (pid 0) of one item, or the replies under one comment. */
    private static List<JsonObject> thread(Store st, String kind, String id, String pid) {
        List<JsonObject> list = pid.equals("0") ? st.where("comments", c -> str(c, "kind").equals(kind)
                && str(c, "target_id").equals(id) && str(c, "pid").equals("0"))
                : st.where("comments", c -> str(c, "pid").equals(pid));
        if (!pid.equals("0")) {
            list.sort(Comparator.comparing(c -> Store.num(c, "id")));
        }
        return list;
    }

    /** Records a report and tells the reporter and the reported author. */
    static void report(Store st, String reporter, JsonObject t, String kind, String reason, String comment) {
        st.add("reports", obj("openid", reporter, "target", str(t, t.has("unique_id") ? "unique_id" : "id"),
                "kind", kind, "reason", reason, "comment", comment, "time", Store.now()));
        String title = str(t, "title").isEmpty() ? str(t, "content").isEmpty() ? str(t, "body")
                : str(t, "content") : str(t, "title");
        String id = str(t, t.has("unique_id") ? "unique_id" : "id");
        st.message(str(t, "openid"), kind.startsWith("xinxi") ? "beXinxiReport" : "beReport", reporter, id, "", "",
                title, reason);
        JsonObject m = obj("owner", reporter, "type", "report", "openid", reporter, "pid", id, "selfid", "",
                "fid", "", "title", title, "article", reason, "time", Store.now(), "isnew", 1);
        st.add("messages", m);
    }

    private static void circleOps(StubServer s) {
        s.on("quan/quan", 'l', r -> page(r, r.st.t("quan"), q -> post(r.st, q, r.viewer())));
        s.on("quan_text/text quan_img/img quan_img/vod", 'i', r -> {
            JsonObject me = r.me();
            String act = r.s("act");
            if (r.s("body").isEmpty() && r.s("filelist").isEmpty()) {
                throw fail("请输入内容");
            }
            JsonObject q = obj("openid", str(me, "openid"), "type", act.equals("img") ? "pic" : act,
                    "body", r.s("body"), "pic_img", act.equals("img") ? r.st.mediaList(r.s("filelist"))
                            : new JsonArray(), "vod", act.equals("vod") ? r.st.media(r.s("filelist")) : "",
                    "vodimg", act.equals("vod") ? r.st.base + "/img/video.png" : "", "address", r.s("address"),
                    "topic_id", r.s("topic_id"), "time", Store.now(), "yuedu", 0, "appear", "1",
                    "survey_time", Store.now(), "weid", "1");
            r.st.add("quan", q);
            return ok("发布成功", new JsonPrimitive(1));
        });
        s.on("quan_details/details", 'o', r -> {
            JsonObject q = r.st.find("quan", "id", r.s("id"));
            if (q == null) {
                throw fail("动态已删除");
            }
            q.addProperty("yuedu", Store.num(q, "yuedu") + 1);
            return ok(post(r.st, q, r.viewer()));
        });
        s.on("quan_delete/delete", 'i', r -> {
            String me = str(r.me(), "openid");
            JsonObject q = r.st.find("quan", "id", r.s("id"));
            if (q == null || !str(q, "openid").equals(me)) {
                throw fail("只能删除自己的动态");
            }
            r.st.t("quan").remove(q);
            r.st.t("comments").removeIf(c -> str(c, "kind").equals("quan") && str(c, "target_id").equals(r.s("id")));
            return ok("删除成功", new JsonPrimitive(1));
        });
        s.on("quan_laud/laud", 'i', r -> {
            JsonObject me = r.me();
            JsonObject q = r.st.find("quan", "id", r.s("id"));
            if (q == null) {
                throw fail("动态已删除");
            }
            boolean now = Store.toggleLike(q, str(me, "openid"));
            if (now) {
                r.st.message(str(q, "openid"), "quan_laud", str(me, "openid"), str(q, "id"), "", "", str(q, "body"),
                        "");
            }
            return ok(now ? "点赞成功" : "取消点赞", new JsonPrimitive(likes(q).size()));
        });
        s.on("topic/HotTopic", 'l', r -> ok(all(r.st.t("topics"), t -> topic(r.st, t))));
        s.on("topic/index", 'l', r -> page(r, r.st.where("topics", t -> Store.matches(t, r.s("keywords"))),
                t -> topic(r.st, t)));
        s.on("topic/info", 'o', r -> {
            JsonObject t = r.st.find("topics", "id", r.s("id"));
            if (t == null) {
                throw fail("话题不存在");
            }
            return ok(topic(r.st, t));
        });
        s.on("topic/dynamic", 'l', r -> page(r, r.st.where("quan", q -> str(q, "topic_id").equals(r.s("topic_id"))),
                q -> post(r.st, q, r.viewer())));
        s.on("userinfo/HomeDynamic", 'l', r -> {
            JsonObject u = r.st.user(r.s("user_id"));
            if (u == null) {
                u = r.me();
            }
            String oid = str(u, "openid");
            return page(r, r.st.where("quan", q -> str(q, "openid").equals(oid)), q -> post(r.st, q, oid));
        });
        s.on("my_quan", 'l', r -> {
            String me = str(r.me(), "openid");
            return page(r, r.st.where("quan", q -> str(q, "openid").equals(me)),
                    q -> post(r.st, q, me));
        });
    }

    private static JsonObject topic(Store st, JsonObject t) {
        JsonObject o = shape(t, "");
        o.addProperty("joins", String.valueOf(st.where("quan", q -> str(q, "topic_id").equals(str(t, "id"))).size()));
        return o;
    }

    static JsonObject huodong(Store st, JsonObject h, String viewer) {
        JsonObject o = shape(h, "");
        String id = str(h, "id");
        int members = h.has("members") ? h.getAsJsonArray("members").size() : 0;
        o.addProperty("counting_join", String.valueOf(members));
        o.addProperty("chenggong", String.valueOf(members));
        o.addProperty("shengyu", Math.max(0, Store.num(h, "renshu") - members));
        o.addProperty("status", member(h, viewer) != null ? "1" : "0");
        o.addProperty("is_shoucang", st.fav(viewer, "huodong", id) != null ? "1" : "0");
        o.addProperty("shou_counting", String.valueOf(st.where("favs",
                f -> str(f, "type").equals("huodong") && str(f, "xinxi_id").equals(id)).size()));
        o.addProperty("pinglun", String.valueOf(comments(st, "huodong", id).size()));
        o.addProperty("zan", String.valueOf(likes(h).size()));
        o.addProperty("qk", ended(h) ? "已结束" : "进行中");
        o.addProperty("thumb", st.key(str(h, "thumb"))); // a key: the home screen's strip puts a host in front
        return shape(o, "shengyu");
    }

    static boolean ended(JsonObject h) {
        return str(h, "endtime").compareTo(Store.now()) < 0;
    }

    private static JsonArray members(JsonObject h) {
        if (!h.has("members")) {
            h.add("members", new JsonArray());
        }
        return h.getAsJsonArray("members");
    }

    private static JsonObject member(JsonObject h, String openid) {
        for (JsonElement m : members(h)) {
            if (str(m.getAsJsonObject(), "openid").equals(openid)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject activity(Req r, String key) {
        JsonObject h = r.st.find("huodong", "id", r.s(key));
        if (h == null) {
            throw fail("活动不存在");
        }
        return h;
    }

    private static void huodongOps(StubServer s) {
        s.on("huodong_activity/newest", 'l', r -> {
            List<JsonObject> list = r.st.t("huodong");
            return ok(all(list.subList(0, Math.min(5, list.size())), h -> huodong(r.st, h, r.viewer())));
        });
        s.on("huodong_activity/more", 'l', r -> page(r, r.st.t("huodong"),
                h -> huodong(r.st, h, r.viewer())));
        s.on("huodong_details/details", 'o', r -> {
            JsonObject h = activity(r, "id");
            h.addProperty("yuedu", Store.num(h, "yuedu") + 1);
            return ok(huodong(r.st, h, r.viewer()));
        });
        s.on("huodong_member/member", 'l', r -> ok(all(jsonList(members(activity(r, "id"))), m -> {
            JsonObject o = shape(r.st.user(str(m, "openid")), "");
            o.addProperty("user_name", str(m, "username"));
            return o;
        })));
        s.on("huodong_details/baoming", 'l', r -> {
            JsonObject me = r.me();
            JsonObject h = activity(r, "id");
            if (member(h, str(me, "openid")) != null) {
                throw fail("您已报名该活动");
            }
            if (Store.num(h, "renshu") > 0 && members(h).size() >= Store.num(h, "renshu")) {
                throw fail("报名人数已满");
            }
            if (ended(h)) {
                throw fail("活动已结束");
            }
            members(h).add(obj("openid", str(me, "openid"), "username", r.s("username"), "tel", r.s("tel"),
                    "time", Store.now()));
            return ok("报名成功", new JsonArray());
        });
        s.on("huodong_quxiao/quxiao", 'i', r -> {
            JsonObject me = r.me();
            JsonObject h = activity(r, "huodongid");
            JsonObject m = member(h, str(me, "openid"));
            if (m == null) {
                throw fail("您未报名该活动");
            }
            members(h).remove(m);
            return ok("已取消报名", new JsonPrimitive(1));
        });
        s.on("huodong_details/ping", 'l', r -> page(r, thread(r.st, "huodong", r.s("id"), "0"),
                c -> comment(r.st, c, r.viewer())));
        s.on("huodong_details/pinglun", 'l', r -> {
            JsonObject me = r.me();
            activity(r, "id");
            addComment(r.st, "huodong", r.s("id"), "0", "0", str(me, "openid"), r.s("content"));
            return ok("评论成功", new JsonArray());
        });
        s.on("wo_huodong/quan wo_huodong/dai wo_huodong/wan", 'l', r -> {
            String me = str(r.me(), "openid");
            String act = r.s("act");
            return page(r, r.st.where("huodong", h -> member(h, me) != null && (act.equals("quan")
                    || act.equals("wan") == ended(h))), h -> huodong(r.st, h, me));
        });
    }

    static List<JsonObject> jsonList(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
