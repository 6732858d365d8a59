// Part of the stand-in for the app's backend server: daily sign-in, tasks and the points
// ledger, the points mall with orders and coupons, and the site catalogue (areas, banners,
// bulletins, county facts, specialties, culture, weather, hotline numbers).
package cc.ralvovik.chinacity.server;

import static cc.ralvovik.chinacity.server.StubServer.all;
import static cc.ralvovik.chinacity.server.StubServer.fail;
import static cc.ralvovik.chinacity.server.StubServer.ok;
import static cc.ralvovik.chinacity.server.StubServer.page;
import static cc.ralvovik.chinacity.server.Store.obj;
import static cc.ralvovik.chinacity.server.Store.shape;
import static cc.ralvovik.chinacity.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

final class SiteOps {
    private static final int SIGN_POINTS = 10;
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] SKY = {"晴", "多云", "阴", "小雨", "阵雨", "晴"};
    private static final String[] WIND = {"东风", "南风", "西北风", "北风", "东南风"};

    private SiteOps() {
    }

    /** Adds points to the user and a ledger row. */
    static void points(Store st, JsonObject u, int n, String attribute, String tab, String content) {
        u.addProperty("credit1", Store.num(u, "credit1") + n);
        st.add("ledger", obj("openid", str(u, "openid"), "create_time", Store.now() + ":00", "attribute", attribute,
                "type", n >= 0 ? "1" : "2", "tab", tab, "integral", (n >= 0 ? "+" : "") + n,
                "content", (n >= 0 ? "+" : "") + n, "remark", content));
    }

    private static JsonArray signs(JsonObject u) {
        if (!u.has("signs")) {
            u.add("signs", new JsonArray());
        }
        return u.getAsJsonArray("signs");
    }

    static void register(StubServer s) {
        s.on("member_sign/index", 'o', r -> {
            JsonObject u = r.me();
            boolean signed = signs(u).contains(new JsonPrimitive(Store.today()));
            return ok(obj("sign_status", signed ? 1 : 0, "continuity_sign", str(u, "continuity_sign"),
                    "credit1", str(u, "credit1")));
        });
        s.on("member_sign/sign", 'o', r -> {
            JsonObject u = r.me();
            String today = Store.today();
            boolean done = signs(u).contains(new JsonPrimitive(today));
            if (!done) {
                String yesterday = LocalDate.now().minusDays(1).toString();
                int run = signs(u).contains(new JsonPrimitive(yesterday)) ? Store.num(u, "continuity_sign") + 1 : 1;
                u.addProperty("continuity_sign", run);
                signs(u).add(today);
                points(r.st, u, SIGN_POINTS, "sign", "签到", "每日签到");
            }
            return ok(done ? "今日已签到" : "签到成功", obj("member_credit1", Store.num(u, "credit1"),
                    "status", 1, "datetime", Store.now(), "credit1", String.valueOf(SIGN_POINTS),
                    "continuity_sign", Store.num(u, "continuity_sign"),
                    "log", "连续签到" + str(u, "continuity_sign") + "天"));
        });
        s.on("member_sign/SignRecord", 'l', r -> {
            JsonObject u = r.me();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JsonArray week = new JsonArray();
            for (int i = 0; i < 7; i++) {
                week.add(signs(u).contains(new JsonPrimitive(monday.plusDays(i).toString())) ? "1" : "0");
            }
            return ok(week);
        });
        s.on("integral/taskList integral/newTask", 'l', r -> {
            String me = r.viewer();
            String kind = r.s("act").equals("newTask") ? "new" : "daily";
            return ok(all(r.st.where("tasks", t -> str(t, "kind").equals(kind)), t -> {
                JsonObject o = shape(t, "integral");
                o.addProperty("num", String.valueOf(taskDone(r.st, me, t).size()));
                return o;
            }));
        });
        s.on("integral/taskDone", 'l', r -> {
            JsonObject u = r.me();
            JsonObject t = r.st.find("tasks", "id", r.s("id"));
            if (t == null) {
                throw fail("任务不存在");
            }
            if (taskDone(r.st, str(u, "openid"), t).size() >= Math.max(1, Store.num(t, "plus"))) {
                throw fail("你已领过积分");
            }
            r.st.add("task_log", obj("openid", str(u, "openid"), "task", str(t, "id"), "date", Store.today()));
            points(r.st, u, Store.num(t, "integral"), "task", "任务", str(t, "title"));
            return ok("获得" + str(t, "integral") + "积分", new JsonArray());
        });
        mall(s);
        catalogue(s);
    }

    /** The user's completions of the task: today's for a daily task, all for a new-user task. */
    private static List<JsonObject> taskDone(Store st, String openid, JsonObject t) {
        boolean daily = str(t, "kind").equals("daily");
        return st.where("task_log", l -> str(l, "openid").equals(openid) && str(l, "task").equals(str(t, "id"))
                && (!daily || str(l, "date").equals(Store.today())));
    }

    private static JsonObject product(Req r) {
        JsonObject p = r.st.find("products", "id", r.s(r.p.containsKey("pid") ? "pid" : "product_id"));
        if (p == null) {
            throw fail("商品不存在");
        }
        return p;
    }

    private static JsonObject defaultAddress(Store st, String openid) {
        List<JsonObject> list = st.where("addresses", a -> str(a, "openid").equals(openid)
                && str(a, "isDefault").equals("1"));
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject order(Req r, JsonObject u, JsonObject p, JsonObject a) {
        int qty = Math.max(1, r.i("qty", 1));
        String place = str(a, "province") + str(a, "city") + str(a, "county") + str(a, "address");
        return obj("product_id", str(p, "id"), "address_id", str(a, "id"), "qty", String.valueOf(qty),
                "user_id", str(u, "id"), "pointtotal", qty * Store.num(p, "point"), "consignee", str(a, "name"),
                "tel", str(a, "phone"), "address", place, "weid", "1");
    }

    private static void mall(StubServer s) {
        s.on("pointsmall/index", 'o', r -> {
            JsonObject u = r.user();
            JsonArray bulletin = new JsonArray();
            r.st.site.getAsJsonArray("mall_notes").forEach(b -> bulletin.add(obj("title", b.getAsString())));
            JsonElement products = page(r, r.st.t("products"), p -> shape(p, "")).get("datas");
            return ok(obj("user", obj("credit1", u == null ? "0" : str(u, "credit1")), "bulletin", bulletin,
                    "products", products));
        });
        s.on("pointsmall/show", 'o', r -> ok(shape(product(r), "")));
        s.on("pointsmall/createOrder", 'o', r -> {
            JsonObject u = r.me();
            JsonObject p = product(r);
            JsonObject a = defaultAddress(r.st, str(u, "openid"));
            if (a == null) {
                throw fail("请先设置默认收货地址");
            }
            JsonObject o = order(r, u, p, a);
            o.add("product", obj("description", str(p, "description"), "name", str(p, "name"), "id", str(p, "id"),
                    "images", p.get("images")));
            return ok(o);
        });
        s.on("pointsmall/submitOrder", 'o', r -> {
            JsonObject u = r.me();
            JsonObject p = product(r);
            int qty = Math.max(1, r.i("qty", 1));
            int cost = qty * Store.num(p, "point");
            boolean goods = str(p, "type").equals("1");
            JsonObject a = goods ? defaultAddress(r.st, str(u, "openid")) : new JsonObject();
            if (a == null) {
                throw fail("请先设置默认收货地址");
            }
            if (Store.num(p, "reserve") < qty) {
                throw fail("库存不足");
            }
            if (Store.num(u, "credit1") < cost) {
                throw fail("积分不足");
            }
            p.addProperty("reserve", String.valueOf(Store.num(p, "reserve") - qty));
            points(r.st, u, -cost, "consume", "消费", "兑换" + str(p, "name"));
            JsonObject o = order(r, u, p, a);
            r.st.add("orders", obj("openid", str(u, "openid"), "oid", "DH" + System.currentTimeMillis(),
                    "product_id", str(p, "id"), "pcu", String.valueOf(qty), "pointtotal", String.valueOf(cost),
                    "order_time", Store.now() + ":00", "address", str(o, "address")));
            if (!goods) {
                Random random = new Random();
                for (int i = 0; i < qty; i++) {
                    r.st.add("coupons", obj("openid", str(u, "openid"), "coupon_id", r.st.nextId(),
                            "title", str(p, "name"), "shopname", str(p, "shopname"), "face_value", str(p, "face_value"),
                            "description", str(p, "description"), "end_time", LocalDate.now().plusDays(30).toString(),
                            "status", "1", "code", String.format("%08d", random.nextInt(100000000))));
                }
            }
            return ok("兑换成功", o);
        });
        s.on("pointsmall/getRedemptionOrders", 'l', r -> {
            String me = str(r.me(), "openid");
            return page(r, r.st.where("orders", o -> str(o, "openid").equals(me)), o -> {
                JsonObject p = r.st.find("products", "id", str(o, "product_id"));
                JsonObject x = shape(o, "");
                x.addProperty("name", str(p, "name"));
                x.addProperty("point", str(p, "point"));
                x.addProperty("description", str(p, "description"));
                x.addProperty("image", str(p, "image"));
                return x;
            });
        });
        s.on("pointsmall/getUserpointsDetail", 'l', r -> {
            String me = str(r.me(), "openid");
            return page(r, r.st.where("ledger", l -> str(l, "openid").equals(me)), "size", l -> shape(l, ""));
        });
        s.on("pointsmall/userRedemptionOrders", 'o', r -> {
            JsonObject u = r.me();
            return ok(obj("user", obj("img", str(u, "img"), "name", str(u, "name"), "credit1", str(u, "credit1"))));
        });
        s.on("pointsmall/pointsRedemption", 'l', r -> {
            int credit = Store.num(r.me(), "credit1");
            return ok(all(r.st.where("products", p -> Store.num(p, "point") <= credit), p -> shape(p, "")));
        });
        s.on("coupon/couponlist1 coupon/couponlist2 coupon/couponlist3", 'l', r -> {
            String me = str(r.me(), "openid");
            String want = r.s("act").substring("couponlist".length());
            return page(r, r.st.where("coupons", c -> str(c, "openid").equals(me) && status(c).equals(want)),
                    c -> shape(c, ""));
        });
        s.on("coupon/usecoupon", 'l', r -> {
            String me = str(r.me(), "openid");
            JsonObject c = r.st.find("coupons", "coupon_id", r.s("id"));
            if (c == null || !str(c, "openid").equals(me) || !status(c).equals("1")) {
                throw fail("优惠券不可用");
            }
            if (!r.s("code").equals(str(c, "code"))) {
                throw fail("核销码错误");
            }
            c.addProperty("status", "2");
            c.addProperty("used_code", r.s("code"));
            return ok("使用成功", new JsonArray());
        });
    }

    /** A coupon's status: 1 unused, 2 used, 3 expired (unused past its end date). */
    private static String status(JsonObject c) {
        String st = str(c, "status");
        return st.equals("1") && str(c, "end_time").compareTo(Store.today()) < 0 ? "3" : st;
    }

    private static JsonArray seed(Req r, String name) {
        return r.st.site.getAsJsonArray(name);
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        throw fail("内容不存在");
    }

    private static void catalogue(StubServer s) {
        s.on("index_flash", 'l', r -> ok(seed(r, "banners")));
        s.on("xinxi_refer/swiper", 'l', r -> ok(seed(r, "info_banners")));
        s.on("advertising/AppOpenScreen", 'o', r -> ok(r.st.site.get("open_screen")));
        s.on("gonggao", 'l', r -> page(r, r.st.t("bulletins"), b -> shape(b, "")));
        s.on("bulletin_details/details", 'o', r -> {
            JsonObject b = byId(r.st.t("bulletins"), r.s("id"));
            b.addProperty("yuedu", Store.num(b, "yuedu") + 1);
            return ok(shape(b, ""));
        });
        s.on("common", 'o', r -> {
            JsonObject a = r.st.find("areas", "districtid", r.s("districtid"));
            if (a == null) {
                if (r.s("districtid").isEmpty()) {
                    throw fail("数据更新中");
                }
                String id = r.s("districtid");
                String city = r.st.parents.getOrDefault(id, "");
                String province = r.st.parents.getOrDefault(city, "");
                a = obj("districtid", id, "districtname", placeName(r.st, id, id),
                        "cityid", city, "cityname", placeName(r.st, city, ""),
                        "provinceid", province, "provincename", placeName(r.st, province, ""));
                a.addProperty("id", String.valueOf(r.st.t("areas").size() + 1));
                r.st.t("areas").add(a);
            }
            return ok(shape(a, ""));
        });
        s.on("common/weather", 'o', r -> ok(weather(r.st, cityName(r.st, r.s("city")), 0, true)));
        s.on("common/weather_details", 'o', r -> {
            String city = cityName(r.st, r.s("city"));
            JsonObject o = weather(r.st, city, 0, true);
            String[] days = {"today", "tomorrow", "aft_tomorrow", "afts_tomorrow"};
            for (int i = 0; i < days.length; i++) {
                JsonObject d = weather(r.st, city, i, false);
                for (String k : new String[] {"date", "img_d", "img_n", "tmp_max", "tmp_min"}) {
                    o.add(days[i] + "_" + k, d.get(k));
                }
            }
            return ok(o);
        });
        s.on("county_dictionary/index", 'o', r -> ok(r.st.site.get("county")));
        s.on("merchant/tsmp", 'l', r -> ok(seed(r, "specialty_tabs")));
        s.on("merchant/whly", 'l', r -> ok(seed(r, "culture_tabs")));
        s.on("merchant/tsmp_q merchant/whly_q", 'l', r -> {
            String table = r.s("act").equals("tsmp_q") ? "specialties" : "culture";
            return page(r, r.st.where(table, x -> str(x, "blei").equals(r.s("blei"))),
                    x -> obj("id", str(x, "id"), "name", str(x, "name"), "thumb", str(x, "thumb")));
        });
        s.on("merchant/tsmp_details merchant/whly_details", 'o', r -> {
            boolean tese = r.s("act").equals("tsmp_details");
            JsonObject x = byId(r.st.t(tese ? "specialties" : "culture"), r.s("id"));
            x.addProperty("read", Store.num(x, "read") + 1);
            JsonObject o = shape(x, "");
            o.addProperty("isshoucang", "0");
            if (!tese) {
                JsonArray near = new JsonArray();
                for (JsonObject n : r.st.t("culture")) {
                    if (n != x && near.size() < 5) {
                        JsonObject m = shape(n, "");
                        m.addProperty("distence", String.format("%.1fkm", distance(x, n)));
                        m.addProperty("createtime", str(n, "time"));
                        m.addProperty("yingye", str(n, "business_hours"));
                        near.add(m);
                    }
                }
                o.add("nearby_traders", near);
            }
            return ok(o);
        });
        s.on("tel_lists/hot tel_lists/politics tel_lists/living", 'l',
                r -> ok(all(r.st.where("tel_types", t -> str(t, "group").equals(r.s("act"))), t -> shape(t, ""))));
        s.on("tel_lists/selectTel", 'l', r -> {
            String kw = r.s("keywords");
            List<JsonObject> tels = r.st.where("tels", t -> kw.isEmpty() ? str(t, "type_id").equals(r.s("id"))
                    : str(t, "title").contains(kw) || str(t, "tel").contains(kw) || str(t, "address").contains(kw));
            return page(r, tels, t -> shape(t, ""));
        });
        s.on("tel_lists/log", 'l', r -> {
            List<JsonObject> tels = r.st.where("tels", t -> Store.num(t, "dial") > 0);
            tels.sort(Comparator.comparing((JsonObject t) -> Store.num(t, "dial")).reversed());
            return page(r, tels, t -> {
                JsonObject o = shape(t, "");
                o.addProperty("num", str(t, "dial"));
                return o;
            });
        });
        s.on("tel_lists/dial", 'l', r -> {
            JsonObject t = byId(r.st.t("tels"), r.s("id"));
            t.addProperty("dial", Store.num(t, "dial") + 1);
            r.st.add("dial_log", obj("tel_id", r.s("id"), "openid", r.viewer(), "time", Store.now()));
            return ok(new JsonArray());
        });
    }

    private static String placeName(Store st, String code, String unknown) {
        String name = st.places.get(code);
        return name == null ? unknown : name;
    }

    private static double distance(JsonObject a, JsonObject b) {
        double dx = (Req.leadNumber(str(a, "longitude")) - Req.leadNumber(str(b, "longitude"))) * 94.0;
        double dy = (Req.leadNumber(str(a, "latitude")) - Req.leadNumber(str(b, "latitude"))) * 111.0;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** The city a weather call names: an area id (weid) or a name. */
    private static String cityName(Store st, String city) {
        JsonObject a = st.find("areas", "id", city);
        return a == null ? city : str(a, "districtname");
    }

    /** Deterministic weather for the city and the offset in days from today, the same on any date. */
    private static JsonObject weather(Store st, String city, int offset, boolean summary) {
        LocalDate day = LocalDate.now().plusDays(offset);
        Random rnd = new Random((city + offset).hashCode());
        String sky = SKY[rnd.nextInt(SKY.length)];
        int max = 8 + rnd.nextInt(20), min = max - 6 - rnd.nextInt(6);
        String img = st.base + "/img/weather_" + Math.abs(sky.hashCode()) + ".png";
        if (!summary) {
            return obj("date", day.toString(), "img_d", img, "img_n", img, "tmp_max", String.valueOf(max),
                    "tmp_min", String.valueOf(min));
        }
        String feng = WIND[rnd.nextInt(WIND.length)];
        String[] qlty = {"优", "良", "轻度污染"};
        return obj("weather", sky, "cond_txt", sky, "weather_img", img, "fengli", (1 + rnd.nextInt(4)) + "级",
                "temp", String.valueOf((min + max) / 2), "ymd", day.toString(), "city", city,
                "months", String.valueOf(day.getMonthValue()), "week", WEEK[day.getDayOfWeek().getValue() - 1],
                "feng", feng, "day", String.valueOf(day.getDayOfMonth()), "qr", min + "~" + max + "℃",
                "qlty", qlty[rnd.nextInt(qlty.length)]);
    }
}
