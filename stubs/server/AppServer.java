// A small working replacement of the app's server, for runs and tests on this machine (127.0.0.1).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the endpoints of basemodel/api/API.java that the app calls. Every request must carry the
 * header "sign" that OpenApiInterceptor computes; the user comes from "Authorization: Bearer token".
 * Replies are the BaseResponse envelope {code, message, data}, code 200 on success. What users send
 * is kept in memory and every answer is computed from it. Read-only answers come from the content
 * files (all *.json of the content directory, merged): endpoint path -> data, or
 * {"by": param name(s), "items": {value: data}}. Keys under "server/" are this server's own
 * settings (level table, new-user defaults, address -> region) and are not served.
 * Payments stay unpaid: only markPaid (a test's call) pays an order.
 */
public class AppServer {
    /** OpenApiInterceptor's AppSecret. */
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    private static final Gson SIGN_GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int TOP = 50;

    private static AppServer shared;

    private final JsonObject content = new JsonObject();
    private final HttpServer http;
    private final Random random = new Random();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Set<String> expired = new HashSet<>();
    private final List<JsonObject> wishes = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> adErrors = new ArrayList<>();
    private long nextUserId = 1000000000001L;
    private int nextId = 1;

    /** A failure answered as the envelope's code and message. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class User {
        long id;
        String openId;
        int loginType;
        int temporary;
        String nickName;
        String headimgurl;
        String created;
        String address;
        final Map<LocalDate, Long> merits = new HashMap<>();
        final Map<LocalDate, Long> rest = new HashMap<>();
        final Map<LocalDate, Long> handSpeed = new HashMap<>();
        final Map<LocalDate, String> luck = new HashMap<>();
        final Map<LocalDate, Integer> answersUsed = new HashMap<>();
        final Map<LocalDate, Integer> answersAdded = new HashMap<>();
        final List<JsonObject> answers = new ArrayList<>();
        final Map<String, Integer> unlocked = new LinkedHashMap<>();
        /** talismanId -> {state, merits collected}. */
        final Map<Integer, long[]> talismans = new HashMap<>();
        Integer collecting;
    }

    private static class Order {
        String no;
        long userId;
        JsonObject pack;
        int payType;
        boolean vip;
        boolean paid;
        String time;
        LocalDate paidOn;
    }

    public static synchronized AppServer shared() {
        if (shared == null) {
            shared = new AppServer(new File(System.getProperty("joy.server.content", "stubs/server/content")));
            System.setProperty("joy.server", shared.url());
        }
        return shared;
    }

    public AppServer(File contentDir) {
        try {
            File[] files = contentDir.listFiles((d, n) -> n.endsWith(".json"));
            if (files != null) {
                Arrays.sort(files);
                for (File f : files) {
                    JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        if (content.has(e.getKey())) System.err.println("AppServer: " + f.getName() + " gives " + e.getKey() + " again");
                        content.add(e.getKey(), e.getValue());
                    }
                }
            }
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", this::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "AppServer");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread, so its dispatcher thread is a daemon too.
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Test hook: the billing service reports the order paid. */
    public synchronized void markPaid(String orderNo) {
        for (Order o : orders) {
            if (o.no.equals(orderNo)) {
                o.paid = true;
                o.paidOn = LocalDate.now();
            }
        }
    }

    /** Test hook: every token given so far expires. */
    public synchronized void expireTokens() {
        expired.addAll(tokens.keySet());
    }

    /** The feedback received, oldest first. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The ad errors received (v1/addAdError), oldest first. */
    public synchronized List<JsonObject> adErrors() {
        return new ArrayList<>(adErrors);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> params = new TreeMap<>();
            for (String[] kv : pairs(ex.getRequestURI().getRawQuery())) {
                params.putIfAbsent(decode(kv[0]), decode(kv[1]));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String[] kv : pairs(body)) params.put(decode(kv[0]), decode(kv[1]));
            } else if (type.startsWith("application/json") && !body.isEmpty()) {
                json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), signValue(e.getValue().getAsJsonPrimitive()));
                }
            }
            if (!served(path)) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            Object data;
            int code = 200;
            String message = "success";
            try {
                String sign = ex.getRequestHeaders().getFirst("sign");
                if (sign == null || !sign.equalsIgnoreCase(md5(SIGN_GSON.toJson(params) + APP_SECRET))) {
                    throw new Fail(403, "签名错误");
                }
                String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
                String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                synchronized (this) {
                    User user = expired.contains(token) ? null : users.get(tokens.get(token));
                    if (user != null) user.address = ex.getRemoteAddress().getAddress().getHostAddress();
                    data = answer(path, params, json, user);
                }
            } catch (Fail f) {
                data = null;
                code = f.code;
                message = f.getMessage();
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            if (data != null) envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
            ex.close();
        }
    }

    private static List<String[]> pairs(String text) {
        List<String[]> out = new ArrayList<>();
        if (text == null || text.isEmpty()) return out;
        for (String part : text.split("&")) {
            int i = part.indexOf('=');
            out.add(i < 0 ? new String[]{part, ""} : new String[]{part.substring(0, i), part.substring(i + 1)});
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A JSON scalar as OpenApiInterceptor signs it: integral numbers as longs, others as Java prints them. */
    private static String signValue(JsonPrimitive p) {
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d < Long.MAX_VALUE && d >= Long.MIN_VALUE && (long) d == d) return String.valueOf((long) d);
            return String.valueOf(d);
        }
        return p.getAsString();
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }

    private static final Set<String> STATEFUL = new HashSet<>(Arrays.asList(
            "v1/login", "v1/temporaryLogin", "v1/getUserInfo", "v1/logoff", "v1/addFeedback", "v1/addAdError",
            "v2/addMeritsVirtues", "v2/addRestTime", "v2/addHandSpeed", "v1/getHandSpeed", "v1/addLuck",
            "v1/getRankDay", "v1/getProvinceRankDay", "v1/getRankAll", "v1/getWishRankAll", "v1/getHandSpeedRank",
            "v1/getRestRankWeek", "v1/getRestRankAll", "v1/getUserWeekTime",
            "v1/addWish", "v2/addWish", "v1/achieveWish", "v1/getWishList", "v1/rollWishList",
            "v1/getaAnswer", "v2/addAnswer", "v1/getAnswerHistory", "v1/delAnswer",
            "v1/getTalismanList", "v1/startTalisman", "v1/switchTalisman", "v1/getTalismanIng", "v1/useTalisman",
            "v1/unlockSkinV2", "v1/getUnlockSkin", "v1/getOrder", "v1/appPayVipV2", "v1/appPay"));

    private boolean served(String path) {
        return STATEFUL.contains(path) || (content.has(path) && !path.startsWith("server/"));
    }

    // ---- answers ----

    private Object answer(String path, Map<String, String> p, JsonObject json, User user) {
        LocalDate today = LocalDate.now();
        switch (path) {
            case "v1/login":
            case "v1/temporaryLogin":
                return login(json, path.equals("v1/temporaryLogin") ? 1 : 0);
            case "v1/getUserInfo":
                return loginBean(need(user), null);
            case "v1/logoff": {
                User u = need(user);
                users.remove(u.id);
                tokens.values().removeIf(id -> id == u.id);
                wishes.removeIf(w -> w.get("userId").getAsLong() == u.id);
                orders.removeIf(o -> o.userId == u.id);
                return null;
            }
            case "v1/addFeedback": {
                JsonObject f = new JsonObject();
                f.addProperty("userId", need(user).id);
                f.addProperty("content", p.get("content"));
                f.addProperty("contact", p.get("contact"));
                f.addProperty("creatTime", now());
                feedback.add(f);
                return null;
            }
            case "v1/addAdError":
                adErrors.add(json == null ? new JsonObject() : json);
                return null;
            case "v2/addMeritsVirtues": {
                User u = need(user);
                long n = decrypt(u, p.get("num"));
                u.merits.merge(today, n, Long::sum);
                if (u.collecting != null) {
                    long[] t = talisman(u, u.collecting);
                    t[1] += n;
                    if (t[1] >= num(talismanContent(u.collecting), "needMeritsVirtues")) {
                        t[0] = 1;
                        u.collecting = null;
                    }
                }
                return null;
            }
            case "v2/addRestTime": {
                User u = need(user);
                u.rest.merge(today, decrypt(u, p.get("num")), Long::sum);
                return null;
            }
            case "v2/addHandSpeed": {
                User u = need(user);
                u.handSpeed.merge(today, decrypt(u, p.get("clickNumSign")), Math::max);
                return handSpeed(u);
            }
            case "v1/getHandSpeed":
                return handSpeed(need(user));
            case "v1/addLuck":
                need(user).luck.put(today, p.get("content"));
                return null;
            case "v1/getRankDay":
                return board(user, null, u -> u.merits.getOrDefault(today, 0L), "meritsVirtuesValue");
            case "v1/getRankAll":
                return board(user, null, u -> sum(u.merits, null), "meritsVirtuesValue");
            case "v1/getWishRankAll":
                return board(user, this::hasWish, this::wishMoney, "wishMoney");
            case "v1/getHandSpeedRank":
                return board(user, null, u -> max(u.handSpeed, "0".equals(p.get("type")) ? weekStart() : null), "meritsVirtuesValue");
            case "v1/getRestRankWeek":
                return board(user, null, u -> sum(u.rest, weekStart()), "userTime");
            case "v1/getRestRankAll":
                return board(user, null, u -> sum(u.rest, null), "userTime");
            case "v1/getUserWeekTime":
                // RestRankFragment asks for it also when logged out.
                return user == null ? 0 : sum(user.rest, weekStart());
            case "v1/getProvinceRankDay":
                return provinceBoard(user, today);
            case "v1/addWish":
            case "v2/addWish": {
                User u = need(user);
                JsonObject w = json != null ? json.deepCopy() : new JsonObject();
                w.remove("timestamp");
                if (json == null) w.addProperty("content", p.get("content"));
                w.addProperty("id", nextId++);
                w.addProperty("userId", u.id);
                w.addProperty("nickName", u.nickName);
                w.addProperty("headimgurl", u.headimgurl);
                w.addProperty("wishState", 0);
                w.addProperty("wishMoney", 0);
                w.addProperty("creatTime", now());
                wishes.add(w);
                return null;
            }
            case "v1/achieveWish": {
                User u = need(user);
                JsonObject w = wishes.stream().filter(x -> x.get("id").getAsString().equals(p.get("id"))
                        && x.get("userId").getAsLong() == u.id).findFirst().orElseThrow(() -> new Fail(400, "愿望不存在"));
                w.addProperty("wishState", 1);
                w.addProperty("achieveTime", now());
                return null;
            }
            case "v1/getWishList": {
                User u = need(user);
                JsonArray out = new JsonArray();
                for (int i = wishes.size() - 1; i >= 0; i--) if (wishes.get(i).get("userId").getAsLong() == u.id) out.add(wishes.get(i));
                return out;
            }
            case "v1/rollWishList": {
                JsonArray out = new JsonArray();
                for (int i = wishes.size() - 1; i >= 0 && out.size() < 20; i--) out.add(wishes.get(i));
                return out;
            }
            case "v1/getaAnswer":
                return answerBook(user, p.get("content"), today);
            case "v2/addAnswer":
                need(user).answersAdded.merge(today, 1, Integer::sum);
                return null;
            case "v1/getAnswerHistory": {
                JsonArray out = new JsonArray();
                List<JsonObject> list = need(user).answers;
                for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
                return out;
            }
            case "v1/delAnswer":
                need(user).answers.removeIf(a -> a.get("id").getAsString().equals(p.get("id")));
                return null;
            case "v1/getTalismanList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : list("v1/getTalismanList")) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    if (user != null) fillTalisman(user, t);
                    out.add(t);
                }
                return out;
            }
            case "v1/startTalisman":
            case "v1/switchTalisman": {
                User u = need(user);
                int id = Integer.parseInt(p.get("talismanId"));
                talismanContent(id);
                if (talisman(u, id)[0] != 0) throw new Fail(400, "该符已点亮");
                u.collecting = id;
                return null;
            }
            case "v1/getTalismanIng": {
                User u = need(user);
                if (u.collecting == null) return null;
                JsonObject t = talismanContent(u.collecting).deepCopy();
                fillTalisman(u, t);
                return t;
            }
            case "v1/useTalisman": {
                User u = need(user);
                int id = Integer.parseInt(p.get("talismanId"));
                JsonObject t = talismanContent(id);
                long[] state = talisman(u, id);
                if (state[0] == 0) throw new Fail(400, "该符尚未点亮");
                state[0] = 3;
                return t.has("useBlessing") ? t.get("useBlessing").getAsString() : "";
            }
            case "v1/unlockSkinV2":
                if (user != null) user.unlocked.put(p.get("type") + ":" + p.get("skinId"), Integer.parseInt(p.get("isGood")));
                return null;
            case "v1/getUnlockSkin": {
                JsonArray out = new JsonArray();
                for (Map.Entry<String, Integer> e : need(user).unlocked.entrySet()) {
                    String[] typeAndId = e.getKey().split(":");
                    JsonObject skin = new JsonObject();
                    skin.addProperty("type", Integer.parseInt(typeAndId[0]));
                    skin.addProperty("skinId", Integer.parseInt(typeAndId[1]));
                    skin.addProperty("isGood", e.getValue());
                    skin.addProperty("unlock", 1);
                    out.add(skin);
                }
                return out;
            }
            case "v1/getOrder": {
                User u = need(user);
                String type = p.getOrDefault("orderType", "-1");
                JsonArray out = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Order o = orders.get(i);
                    if (o.userId != u.id || (type.equals("1") && !o.paid) || (type.equals("0") && o.paid)) continue;
                    JsonObject m = new JsonObject();
                    m.addProperty("orderType", o.paid ? "1" : "0");
                    m.addProperty("orderMoney", o.pack.get("price").getAsFloat());
                    m.addProperty("orderTime", o.time);
                    m.addProperty("orderInfo", o.pack.has("des") ? o.pack.get("des").getAsString() : "");
                    m.addProperty("orderNo", o.no);
                    out.add(m);
                }
                return out;
            }
            case "v1/appPayVipV2":
            case "v1/appPay":
                return order(need(user), p, path.equals("v1/appPayVipV2"));
            default:
                return content(path, p);
        }
    }

    private User need(User user) {
        if (user == null) throw new Fail(401, "请先登录");
        return user;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private JsonObject login(JsonObject request, int temporary) {
        if (request == null || !request.has("openId")) throw new Fail(400, "缺少openId");
        String openId = request.get("openId").getAsString();
        int loginType = request.has("loginType") ? request.get("loginType").getAsInt() : 0;
        User user = users.values().stream().filter(u -> u.openId.equals(openId) && u.loginType == loginType
                && u.temporary == temporary).findFirst().orElse(null);
        if (user == null) {
            JsonObject defaults = content.has("server/newUser") ? content.getAsJsonObject("server/newUser") : new JsonObject();
            user = new User();
            user.id = nextUserId++;
            user.openId = openId;
            user.loginType = loginType;
            user.temporary = temporary;
            user.nickName = String.format(text(defaults, "nickName", "%d"), user.id % 10000);
            user.headimgurl = text(defaults, "headimgurl", "");
            user.created = now();
            users.put(user.id, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return loginBean(user, token);
    }

    private static String text(JsonObject o, String key, String fallback) {
        return o.has(key) ? o.get(key).getAsString() : fallback;
    }

    /** LoginBean: token (login only), level and next level from the user's merits, the user, isShowLuck. */
    private JsonObject loginBean(User u, String token) {
        JsonObject o = new JsonObject();
        if (token != null) o.addProperty("token", token);
        long all = sum(u.merits, null);
        JsonElement level = null;
        JsonElement next = null;
        for (JsonElement e : list("server/levels")) {
            if (e.getAsJsonObject().get("meritsVirtues").getAsLong() <= all) {
                level = e;
            } else {
                next = e;
                break;
            }
        }
        if (level != null) o.add("level", level);
        if (next != null) o.add("nextLevel", next);
        JsonObject b = new JsonObject();
        b.addProperty("userId", u.id);
        b.addProperty("openId", u.openId);
        b.addProperty("loginType", u.loginType);
        b.addProperty("isTemporary", u.temporary);
        b.addProperty("nickName", u.nickName);
        b.addProperty("headimgurl", u.headimgurl);
        b.addProperty("creatTime", u.created);
        b.addProperty("updateTime", now());
        b.addProperty("userState", 0);
        b.addProperty("meritsVirtuesAll", all);
        b.addProperty("meritsVirtuesDay", u.merits.getOrDefault(LocalDate.now(), 0L));
        b.addProperty("restTimeAll", sum(u.rest, null));
        b.addProperty("wishMoney", wishMoney(u));
        b.addProperty("meritsVirtuesSpeedMax", max(u.handSpeed, null));
        b.addProperty("answerNum", answersLeft(u, LocalDate.now()));
        int vipType = 0;
        String vipEnd = "";
        for (Order order : orders) {
            if (order.userId != u.id || !order.vip || !order.paid) continue;
            int days = order.pack.has("days") ? order.pack.get("days").getAsInt() : 0;
            LocalDate end = order.paidOn.plusDays(days);
            if (days == 0 || !end.isBefore(LocalDate.now())) {
                vipType = order.pack.get("vipType").getAsInt();
                vipEnd = days == 0 ? "" : end.toString();
            }
        }
        b.addProperty("vipType", vipType);
        b.addProperty("vipEndStr", vipEnd);
        o.add("user", b);
        o.addProperty("isShowLuck", u.luck.containsKey(LocalDate.now()) ? 0 : 1);
        return o;
    }

    /** The plain AES (AESUtil) of a count: tried with the key JoyUserManager.handleAes gives, then with AESUtil's unset key. */
    private long decrypt(User u, String text) {
        String own = u.id + "LIX";
        for (String key : new String[]{own.length() >= 16 ? own.substring(0, 16) : null, ""}) {
            if (key == null) continue;
            try {
                String k = (key + "0000000000000000").substring(0, 16);
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "AES"));
                long n = Long.parseLong(new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8));
                if (n >= 0) return n;
            } catch (Exception ignored) {
            }
        }
        throw new Fail(400, "数据错误");
    }

    private static LocalDate weekStart() {
        return LocalDate.now().with(DayOfWeek.MONDAY);
    }

    private static long sum(Map<LocalDate, Long> byDay, LocalDate from) {
        long n = 0;
        for (Map.Entry<LocalDate, Long> e : byDay.entrySet()) if (from == null || !e.getKey().isBefore(from)) n += e.getValue();
        return n;
    }

    private static long max(Map<LocalDate, Long> byDay, LocalDate from) {
        long n = 0;
        for (Map.Entry<LocalDate, Long> e : byDay.entrySet()) if (from == null || !e.getKey().isBefore(from)) n = Math.max(n, e.getValue());
        return n;
    }

    private JsonObject handSpeed(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("clickNum", max(u.handSpeed, null));
        return o;
    }

    /** Money of the user's paid orders that are no VIP (wish plaques), in fen. */
    private long wishMoney(User u) {
        long n = 0;
        for (Order o : orders) if (o.userId == u.id && o.paid && !o.vip) n += o.pack.get("price").getAsLong();
        return n;
    }

    private boolean hasWish(User u) {
        return wishes.stream().anyMatch(w -> w.get("userId").getAsLong() == u.id);
    }

    /**
     * Users with a value above 0 (or, given "also", those it accepts), highest first (ties: earlier
     * user first), at most TOP rows; the asker's row has isUser.
     */
    private JsonArray board(User me, Predicate<User> also, ToLongFunction<User> value, String field) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (value.applyAsLong(u) > 0 || (also != null && also.test(u))) list.add(u);
        list.sort(Comparator.comparingLong((User u) -> -value.applyAsLong(u)).thenComparingLong(u -> u.id));
        JsonArray out = new JsonArray();
        for (User u : list.subList(0, Math.min(TOP, list.size()))) {
            out.add(row(u.nickName, u.headimgurl, null, field, value.applyAsLong(u), me != null && me.id == u.id));
        }
        return out;
    }

    private JsonObject row(String name, String head, String referred, String field, long value, boolean isUser) {
        JsonObject r = new JsonObject();
        r.addProperty("nickName", name);
        r.addProperty("headimgurl", head == null ? "" : head);
        if (referred != null) r.addProperty("referred", referred);
        r.addProperty("meritsVirtuesValue", 0);
        r.addProperty("userTime", 0);
        r.addProperty("wishMoney", 0);
        r.addProperty(field, value);
        r.addProperty("isUser", isUser);
        return r;
    }

    /** One row per region (by the address a user last called from): the day's merits of its users. */
    private JsonArray provinceBoard(User me, LocalDate today) {
        JsonObject regions = content.has("server/regions") ? content.getAsJsonObject("server/regions") : new JsonObject();
        Map<String, long[]> totals = new LinkedHashMap<>();
        Map<String, JsonObject> info = new HashMap<>();
        String mine = null;
        for (User u : users.values()) {
            JsonElement region = u.address == null ? null : regions.get(u.address);
            if (region == null) continue;
            String name = region.getAsJsonObject().get("name").getAsString();
            info.put(name, region.getAsJsonObject());
            totals.computeIfAbsent(name, k -> new long[1])[0] += u.merits.getOrDefault(today, 0L);
            if (me != null && me.id == u.id) mine = name;
        }
        List<String> names = new ArrayList<>(totals.keySet());
        names.removeIf(n -> totals.get(n)[0] <= 0);
        names.sort(Comparator.comparingLong(n -> -totals.get(n)[0]));
        JsonArray out = new JsonArray();
        for (String n : names) out.add(row(n, "", text(info.get(n), "referred", n), "meritsVirtuesValue", totals.get(n)[0], n.equals(mine)));
        return out;
    }

    private int answersLeft(User u, LocalDate day) {
        JsonElement global = content.get("v2/getGlobalSet");
        int free = global != null && global.getAsJsonObject().has("answerUnlockNum") ? global.getAsJsonObject().get("answerUnlockNum").getAsInt() : 3;
        return free + u.answersAdded.getOrDefault(day, 0) - u.answersUsed.getOrDefault(day, 0);
    }

    /** An answer picked from the copywriting's answer book; a user's free answers of the day are counted and kept. */
    private JsonObject answerBook(User u, String question, LocalDate today) {
        JsonElement copy = content.get("v3/getCopyWriting");
        JsonArray book = copy == null ? null : copy.getAsJsonObject().getAsJsonArray("answerBookList");
        if (book == null || book.size() == 0) throw new Fail(404, "暂无内容");
        String answer = book.get(random.nextInt(book.size())).getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("answer", answer);
        o.addProperty("aiRole", 0);
        if (u == null) {
            o.addProperty("answerNum", answersLeft(new User(), today));
            return o;
        }
        if (answersLeft(u, today) <= 0) throw new Fail(400, "今日次数已用完");
        u.answersUsed.merge(today, 1, Integer::sum);
        JsonObject h = new JsonObject();
        h.addProperty("id", nextId++);
        h.addProperty("problem", question);
        h.addProperty("answer", answer);
        h.addProperty("creatTime", now());
        u.answers.add(h);
        o.addProperty("answerNum", answersLeft(u, today));
        return o;
    }

    private JsonArray list(String key) {
        JsonElement e = content.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonObject talismanContent(int id) {
        for (JsonElement e : list("v1/getTalismanList")) {
            if (e.getAsJsonObject().get("talismanId").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Fail(400, "符不存在");
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private long[] talisman(User u, int id) {
        return u.talismans.computeIfAbsent(id, k -> new long[2]);
    }

    private void fillTalisman(User u, JsonObject t) {
        long[] state = talisman(u, t.get("talismanId").getAsInt());
        t.addProperty("talismanState", state[0]);
        t.addProperty("currentMeritsVirtues", state[1]);
        t.addProperty("userId", u.id);
    }

    /** A new unpaid order for a package of the pay list, or the user's unpaid one for the same package and pay type. */
    private JsonObject order(User u, Map<String, String> p, boolean vip) {
        JsonObject pack = null;
        for (JsonElement e : list("v1/getPayListV2")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(p.get("id"))) pack = e.getAsJsonObject();
        }
        if (pack == null) throw new Fail(400, "套餐不存在");
        int payType = Integer.parseInt(p.getOrDefault("payType", "0"));
        Order order = null;
        for (Order o : orders) {
            if (o.userId == u.id && !o.paid && o.pack == pack && o.payType == payType) order = o;
        }
        if (order == null) {
            order = new Order();
            order.no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++);
            order.userId = u.id;
            order.pack = pack;
            order.payType = payType;
            order.vip = vip || num(pack, "vipType") != 0;
            order.time = now();
            orders.add(order);
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", order.no);
        o.addProperty("payType", payType);
        o.addProperty("price", pack.get("price").getAsInt());
        o.addProperty("paid", order.paid ? 1 : 0);
        return o;
    }

    /** Read-only content: the data itself, or the item chosen by the request's "by" parameters. */
    private JsonElement content(String path, Map<String, String> p) {
        JsonElement c = content.get(path);
        if (c.isJsonObject() && c.getAsJsonObject().has("by") && c.getAsJsonObject().has("items")) {
            JsonElement by = c.getAsJsonObject().get("by");
            List<String> names = new ArrayList<>();
            if (by.isJsonArray()) for (JsonElement n : by.getAsJsonArray()) names.add(n.getAsString());
            else names.add(by.getAsString());
            List<String> values = new ArrayList<>();
            for (String n : names) values.add(p.getOrDefault(n, ""));
            JsonElement item = c.getAsJsonObject().getAsJsonObject("items").get(String.join("|", values));
            if (item == null || item instanceof JsonNull) throw new Fail(404, "暂无内容");
            return item;
        }
        return c;
    }
}
