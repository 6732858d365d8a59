// Stand-in for the app's backend server (/app/index.php, dispatched on do/act/type, replies
// {code,msg,datas}), together with the services the app reaches besides it: the cloud storage
// its OssUploader writes to (PUT/GET /oss/<key>), the Baidu geocoder (/geocoder/v2/) and the
// map engine's tile service (/DataServer?x=..&y=..&l=..). Everything lives in memory, seeded
// from seed.json; the SMS gateway is this server's console.
package cc.ralvovik.chinacity.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * Runs one local HTTP server whose contexts answer the app's API, stored media, generated
 * pictures, geocoding and map tiles. Operations register under do/act keys with a failure kind.
 * Each API call then runs under the store's lock, and any exception becomes a code "400" reply
 * whose empty datas matches that kind.
 */
public class StubServer {

    /** One backend operation; throws {@link Fail} to answer "400". */
    interface Op {
        JsonElement run(Req r);
    }

    /** A refused operation: answered with code "400", the message and the route's empty datas. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Character> kinds = new HashMap<>();
    final Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        UserOps.register(this);
        InfoOps.register(this);
        TalkOps.register(this);
        SiteOps.register(this);
        http.createContext("/app/index.php", ex -> serve(ex, this::api));
        http.createContext("/img/", ex -> serve(ex, this::image));
        http.createContext("/oss/", ex -> serve(ex, this::oss));
        http.createContext("/geocoder/v2/", ex -> serve(ex, this::geocode));
        http.createContext("/DataServer", ex -> serve(ex, this::tile));
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app as the system property chinacity.server. */
    public String getBaseUrl() {
        return store.base + "/";
    }

    /** The last SMS code sent to the phone, as the gateway would have delivered it. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8808);
        System.out.println("Stand-in backend at " + s.getBaseUrl() + "app/index.php");
    }

    /** Registers an operation under "do/act" (or "do" alone); kind is the datas kind on failure. */
    void on(String key, char kind, Op op) {
        for (String k : key.split(" ")) {
            ops.put(k, op);
            kinds.put(k, kind);
        }
    }

    // ---- HTTP plumbing

    private interface Body {
        byte[] answer(HttpExchange ex, Map<String, String> q) throws IOException;
    }

    private void serve(HttpExchange ex, Body body) throws IOException {
        try (ex) {
            Map<String, String> q = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), q);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (type != null && type.contains("urlencoded")) {
                parse(new String(in, StandardCharsets.UTF_8), q);
            }
            q.put("", new String(in, StandardCharsets.ISO_8859_1));
            byte[] out = body.answer(ex, q);
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void parse(String s, Map<String, String> q) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] json(HttpExchange ex, JsonElement e) {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        return e.toString().getBytes(StandardCharsets.UTF_8);
    }

    private byte[] api(HttpExchange ex, Map<String, String> q) {
        q.remove("");
        String act = q.getOrDefault("act", "");
        String key = q.getOrDefault("do", "") + "/" + act;
        if (!ops.containsKey(key)) {
            key = q.getOrDefault("do", "");
        }
        Op op = ops.get(key);
        JsonElement reply;
        if (op == null) {
            reply = env("400", "unknown operation " + q.get("do") + "/" + act, JsonNull.INSTANCE);
        } else {
            synchronized (store) {
                try {
                    reply = op.run(new Req(q, store));
                } catch (RuntimeException e) {
                    if (!(e instanceof Fail)) {
                        e.printStackTrace();
                    }
                    char kind = kinds.get(key);
                    JsonElement empty = kind == 'l' ? new JsonArray() : kind == 'i' ? new JsonPrimitive(0)
                            : kind == 'b' ? new JsonPrimitive(false) : JsonNull.INSTANCE;
                    reply = env("400", e instanceof Fail ? e.getMessage() : e.toString(), empty);
                }
            }
        }
        return json(ex, reply);
    }

    // ---- envelopes

    static JsonObject env(Object code, String msg, JsonElement datas) {
        JsonObject o = new JsonObject();
        o.add("code", code instanceof Number ? new JsonPrimitive((Number) code) : new JsonPrimitive(code.toString()));
        o.addProperty("msg", msg);
        o.add("datas", datas == null ? JsonNull.INSTANCE : datas);
        return o;
    }

    static JsonObject ok(JsonElement datas) {
        return env(200, "success", datas);
    }

    static JsonObject ok(String msg, JsonElement datas) {
        return env(200, msg, datas);
    }

    static JsonObject ok(int datas) {
        return env(200, "success", new JsonPrimitive(datas));
    }

    static Fail fail(String msg) {
        return new Fail(msg);
    }

    /** A page of the list (page from 1, the size key's count or 10), each item shaped by f. */
    static JsonObject page(Req r, List<JsonObject> all, String sizeKey, Function<JsonObject, JsonObject> f) {
        int size = r.i(sizeKey, 10);
        if (size <= 0) {
            size = 10;
        }
        int from = (r.page() - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            items.add(f.apply(all.get(i)));
        }
        JsonObject o = ok(items);
        o.addProperty("pageTotal", (all.size() + size - 1) / size);
        return o;
    }

    static JsonObject page(Req r, List<JsonObject> all, Function<JsonObject, JsonObject> f) {
        return page(r, all, "psize", f);
    }

    static JsonArray all(List<JsonObject> list, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        list.forEach(o -> a.add(f.apply(o)));
        return a;
    }

    // ---- images, storage, geocoder and tiles

    private final Map<String, byte[]> images = new HashMap<>();

    private byte[] image(HttpExchange ex, Map<String, String> q) {
        String name = ex.getRequestURI().getPath().replaceFirst("^/(oss/)?img/", "");
        ex.getResponseHeaders().set("Content-Type", "image/png");
        synchronized (images) {
            return images.computeIfAbsent(name, n -> {
                int h = n.hashCode();
                Color c = Color.getHSBColor((h & 0xffff) / 65536f, 0.45f, 0.85f);
                return png(320, 240, c, 0);
            });
        }
    }

    static byte[] png(int w, int h, Color fill, int grid) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, w, h);
        if (grid > 0) {
            g.setColor(fill.darker());
            for (int i = 0; i < w; i += grid) {
                g.drawLine(i, 0, i, h - 1);
                g.drawLine(0, i, w - 1, i);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private byte[] oss(HttpExchange ex, Map<String, String> q) {
        String key = ex.getRequestURI().getPath().substring("/oss/".length());
        String method = ex.getRequestMethod();
        if (method.equals("PUT") || method.equals("POST")) {
            store.files.put(key, q.get("").getBytes(StandardCharsets.ISO_8859_1));
            return new byte[0];
        }
        byte[] data = store.files.get(key);
        if (data == null && key.startsWith("img/")) {
            return image(ex, q);
        }
        String lower = key.toLowerCase();
        ex.getResponseHeaders().set("Content-Type", lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".mp4") ? "video/mp4"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        return data;
    }

    private byte[] geocode(HttpExchange ex, Map<String, String> q) {
        double[] at;
        synchronized (store) {
            at = store.locate(q.getOrDefault("address", ""));
        }
        JsonObject o = new JsonObject();
        // Unlike Baidu's geocoder, this reads only the address parameter, checks no ak key, and
        // finds a location only by the longest name match in the seeded address book.
        o.addProperty("status", at == null ? 1 : 0);
        if (at == null) {
            o.addProperty("msg", "没有找到该地址");
        } else {
            JsonObject loc = new JsonObject();
            loc.addProperty("lng", at[0]);
            loc.addProperty("lat", at[1]);
            JsonObject result = new JsonObject();
            result.add("location", loc);
            o.add("result", result);
        }
        return json(ex, o);
    }

    private byte[] tile(HttpExchange ex, Map<String, String> q) {
        int x = Req.lead(q.get("x")), y = Req.lead(q.get("y"));
        int l = Req.lead(q.getOrDefault("l", q.get("z")));
        float hue = ((x * 37 + y * 17 + l * 59) % 360 + 360) % 360 / 360f;
        ex.getResponseHeaders().set("Content-Type", "image/png");
        // Unlike a real tile service, which returns map imagery, every tile is a flat 256x256 PNG
        // with darker lines every 64 pixels, and x, y and level change only its hue.
        return png(256, 256, Color.getHSBColor(hue, 0.25f, 0.95f), 64);
    }
}
