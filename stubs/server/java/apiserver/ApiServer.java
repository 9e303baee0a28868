/*
 * Stand-in for the app's backend, written for this app (com.torlemex.dispatching): the real
 * backend cannot be had, so this small server answers every call of api/RequestInterface for real.
 * All state is kept in memory and every answer is computed from that state and the request.
 * What no app call can create (riders with their verified identity, orders assigned to riders,
 * banks, cities, versions, the security-fund amount, some messages) is loaded from
 * /apiserver/seed.json on the class path. SMS codes are not sent anywhere: they are printed to
 * stdout, which stands in for the SMS gateway. Alipay, WeChat Pay and the real-name verification
 * service cannot be reproduced, so those calls always refuse (the verification token is issued, but
 * its result is never accepted).
 *
 * Protocol (see the API reading): every call is a form POST at the root path (one multipart
 * upload), the caller is identified by the "token" header, the answer is always HTTP 200 with
 * {code,message,data[,summary]}; code 200 success, 901 pickup notice, 113 unknown or revoked
 * token, 120 expired token; /refreshToken answers flat {code,message,data}. Money is in fen,
 * times in Unix seconds.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ApiServer {

    private static final int FAIL = 400;
    private static final int PICKUP_NOTICE = 901;
    private static final int LOGIN_INVALID = 113;
    private static final int TOKEN_EXPIRED = 120;
    private static final int UNAVAILABLE_PAY = 4001;
    private static final int UNAVAILABLE_AUTH = 4002;
    private static final long REFRESH_GRACE_MS = 60_000;
    private static final long RESEND_MS = 60_000;
    private static final long CODE_TTL_MS = 5 * 60_000;
    private static final long ACCESS_TTL_S = 7200, REFRESH_TTL_MS = 30L * 86400_000;
    private static final int PAY_CODE_LENGTH = 6;
    private static final int MAX_UPLOAD = 10 * 1024 * 1024;
    /** Order members that are server state only, not fields of the order beans. */
    private static final String[] ORDER_INTERNAL = {"state", "riderId", "finishTime", "cancelTime", "cancelReason",
            "pickupNotice", "photos", "exceptions", "dayOffset"};

    // ---------------------------------------------------------------- state (API reading 2.D)

    static final class Rider {
        int expressId;
        String phone;
        boolean cancelled;
        /** In seed.json the plain password; held as its lowercase MD5 hex, which is what the app sends. */
        String password;
        /** Same for the 6-digit pay password. */
        String payPassword;
        String nickName, photoPath, expressName, idCard;
        boolean realNameVerified;
        int qualificationState;
        String reason;
        String lat, lon, streetName;
        String contactName, contactPhone;
        int walletAmount, bondAmount;
        Set<String> restDays = new TreeSet<>();
        List<Card> cards = new ArrayList<>();
        /** Seed only: moved into the server's lists on load. */
        List<Order> orders;
        List<Rec> records;
        List<Msg> messages;
    }

    static final class Card {
        int bankCardId;
        String bankName, bankIcon, cardNo;
    }

    static final class Goods {
        String projectName, skuName;
        int quantity;
    }

    static final class Order {
        String expressNo, orderNo, reverseNo, day;
        int dayOffset, state, price, riderId;
        long createTime, finishTime, cancelTime;
        String cancelReason;
        /** When set, a pickup at the member answers 901 with this text and leaves the order as it is. */
        String pickupNotice;
        String memberName, memberPhone, memberAddrDetail, memberLat, memberLon;
        String businessName, businessAddrDetail, businessLat, businessLon;
        List<Goods> memberOrderWashGoods = new ArrayList<>();
        /** Photo URLs per leg, keyed by the state the leg ended. */
        Map<Integer, String> photos = new HashMap<>();
        List<Map<String, Object>> exceptions = new ArrayList<>();
    }

    /** One ledger record: type 1 wallet / 2 bond, cashType 1 in / 2 out, tradeType 1..5. */
    static final class Rec {
        int id, expressId, type, cashType, tradeType, orderFee, daysAgo;
        String name, orderNo;
        long createTime;
    }

    static final class Msg {
        int messageId, expressId, showType = 1, msgType, minutesAgo;
        String title, content, photoPath, link, linkParam;
        long createTime;
        boolean read;
    }

    static final class City {
        String name;
        double lat, lon;
    }

    static final class Version {
        int budlid, updateLevel;
        String version, content, url;
    }

    static final class Seed {
        int bondRequired;
        List<Map<String, String>> banks = new ArrayList<>();
        List<City> cities = new ArrayList<>();
        List<Version> versions = new ArrayList<>();
        List<Rider> riders = new ArrayList<>();
    }

    static final class Session {
        String token;
        Rider rider;
        long accessUntil, refreshUntil, replacedAt;
        boolean revoked;
        String replacedBy;
    }

    static final class SmsCode {
        String code;
        long sentAt, expiresAt;
        int attempts;
    }

    /** A refusal, answered as the envelope with this code and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ZoneId zone = ZoneId.systemDefault();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final long accessTtlMs;
    private final List<Rider> riders = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Rec> records = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private int nextExpressId = 10001, nextRecId = 1, nextMsgId = 1, nextCardId = 1, nextSerial = 1;
    private HttpServer http;
    private ExecutorService executor;
    /**
     * The clock of sessions and SMS codes (expiry, the 60 s resend limit), in ms. Tests may set one
     * that also moves with the app's clock (Robolectric's stands still unless a test advances it).
     */
    public volatile LongSupplier clock = System::currentTimeMillis;
    /** Paths whose next call fails with HTTP 500, as a backend that fails once; tests set them. */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    // ---------------------------------------------------------------- start / stop

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The same server on the same port, back at the seed's state; the tests start each test from it. */
    public ApiServer reset() throws IOException {
        // reset() builds a fresh server on the same port, so every token, SMS code, uploaded file
        // and change made through the API is dropped, and a token the app still holds is answered
        // 113 on its next call; that holds from then on for as long as the process runs.
        ApiServer fresh = new ApiServer();
        fresh.http = http;
        fresh.executor = executor;
        http.removeContext("/");
        http.createContext("/", fresh::handle);
        return fresh;
    }

    /** The SMS code last "sent" to this phone for this type and still unused, as printed to stdout; or null. */
    public synchronized String smsCode(String phone, String type) {
        SmsCode c = codes.get(phone + "|" + type);
        return c == null ? null : c.code;
    }

    /** Publishes a build, as the backend's operators do; /version/get offers the newest one. */
    public synchronized void release(int budlid, String version, int updateLevel, String content, String url) {
        Version v = new Version();
        v.budlid = budlid;
        v.version = version;
        v.updateLevel = updateLevel;
        v.content = content;
        v.url = url;
        seed.versions.add(v);
    }

    /** The next call to this path fails (HTTP 500) before it is handled. */
    public void failNext(String path) {
        failing.add(path);
    }

    private ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/seed.json")) {
            if (in == null) {
                throw new IOException("apiserver/seed.json is not on the class path");
            }
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        accessTtlMs = 1000 * Long.getLong("apiserver.accessTtlSeconds", ACCESS_TTL_S);
        long now = now();
        for (Rider r : seed.riders) {
            r.expressId = nextExpressId++;
            r.password = r.password == null ? null : md5(r.password);
            r.payPassword = r.payPassword == null ? null : md5(r.payPassword);
            if (r.lat != null && r.streetName == null) {
                r.streetName = streetName(Double.parseDouble(r.lat), Double.parseDouble(r.lon));
            }
            for (Card c : r.cards) {
                c.bankCardId = nextCardId++;
            }
            riders.add(r);
            for (Rec x : list(r.records)) {
                ledger(r, x.type, x.cashType, x.tradeType, x.name, x.orderFee, x.orderNo, now - x.daysAgo * 86400L);
            }
            for (Order o : list(r.orders)) {
                LocalDate day = today().plusDays(o.dayOffset);
                long dayStart = day.atStartOfDay(zone).toEpochSecond();
                o.riderId = r.expressId;
                o.day = day.toString();
                o.createTime = Math.min(dayStart - 4 * 3600, now - 3600) + orders.size() * 60L;
                if (o.state == 6) {
                    o.finishTime = Math.max(o.createTime, Math.min(dayStart + 12 * 3600, now - 60));
                    ledger(r, 1, 1, 1, "配送费到账", o.price, o.orderNo, o.finishTime);
                } else if (o.state == 5) {
                    o.cancelTime = Math.max(o.createTime, Math.min(dayStart + 10 * 3600, now - 60));
                }
                orders.add(o);
            }
            for (Msg m : list(r.messages)) {
                Msg x = message(r, m.msgType, m.title, m.content, m.link, m.linkParam);
                x.createTime = now - m.minutesAgo * 60L;
                x.read = m.read;
            }
            r.orders = null;
            r.records = null;
            r.messages = null;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (failing.remove(path)) {
                send(ex, 500, "application/json;charset=UTF-8", error("server_error", "服务暂不可用"));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/files/")) {
                byte[] data;
                String type;
                synchronized (this) {
                    data = files.get(path.substring(7));
                    type = fileTypes.get(path.substring(7));
                }
                if (data == null) {
                    send(ex, 404, "application/json;charset=UTF-8", error("not_found", "文件不存在"));
                } else {
                    send(ex, 200, type, data);
                }
                return;
            }
            if (!"POST".equals(method)) {
                send(ex, 405, "application/json;charset=UTF-8", error("method_not_allowed", "只支持POST请求"));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> f = Forms.urlEncoded(ex.getRequestURI().getRawQuery());
            Map<String, Forms.FilePart> parts = new HashMap<>();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = Forms.boundary(contentType);
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/") && boundary != null) {
                Forms.multipart(body, boundary, f, parts);
            } else {
                f.putAll(Forms.urlEncoded(new String(body, StandardCharsets.UTF_8)));
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (this) {
                if ("/refreshToken".equals(path)) {
                    reply = refresh(ex, f);
                } else {
                    try {
                        Object data = call(path, ex, f, parts, reply);
                        reply.put("code", 200);
                        reply.put("message", "操作成功");
                        reply.put("data", data);
                    } catch (Refusal r) {
                        reply.clear();
                        reply.put("code", r.code);
                        reply.put("message", r.getMessage());
                    } catch (NotFound e) {
                        reply = null;
                    }
                }
            }
            if (reply == null) {
                send(ex, 404, "application/json;charset=UTF-8", error("not_found", "接口不存在"));
                return;
            }
            System.out.println("[apiserver] " + path + " -> " + reply.get("code"));
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", error("server_error", String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private byte[] error(String reason, String message) {
        return gson.toJson(obj("error", obj("reason", reason, "message", message))).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** Answers one call: returns its data (and may put a summary into reply), or throws a Refusal or NotFound. */
    private Object call(String path, HttpExchange ex, Map<String, String> f, Map<String, Forms.FilePart> parts,
                        Map<String, Object> reply) {
        switch (path) {
            case "/sms/checkPhone":
                return active(f.get("phone")) != null ? 1 : 0;
            case "/sms/getCode":
                sendCode(ex, f);
                return null;
            case "/smsLogin": {
                Rider r = registered(f.get("phone"));
                checkCode(r.phone, or(f.get("type"), "LOGIN"), f.get("smsCode"), true);
                return login(r);
            }
            case "/passwordLogin": {
                Rider r = registered(f.get("phone"));
                check(r.password != null, "未设置登录密码，请使用验证码登录");
                check(r.password.equalsIgnoreCase(or(f.get("password"), "")), "密码错误");
                return login(r);
            }
            case "/register": {
                String phone = or(f.get("phone"), "");
                check(phone.matches("\\d{11}"), "请输入正确的手机号");
                check(active(phone) == null, "该手机号已注册");
                checkCode(phone, "REGISTER", f.get("smsCode"), true);
                Rider r = new Rider();
                r.expressId = nextExpressId++;
                r.phone = phone;
                r.nickName = "骑手" + phone.substring(7);
                riders.add(r);
                return login(r);
            }
            case "/version/get": {
                Version v = seed.versions.stream().max(Comparator.comparingInt(x -> x.budlid)).orElseThrow(() -> fail("暂无版本信息"));
                return obj("budlid", v.budlid, "updateLevel", v.updateLevel, "version", v.version,
                        "content", v.content, "url", v.url);
            }
            case "/washCityList":
                return seed.cities.stream().map(c -> obj("name", c.name)).collect(Collectors.toList());
            default:
                break;
        }
        Session session = auth(ex);
        Rider r = session.rider;
        long now = now();
        switch (path) {
            // ---- login, profile, onboarding
            case "/getStudyState":
                return obj("realName", r.realNameVerified ? 1 : 0, "qualification", r.qualificationState == 3 ? 1 : 0,
                        "address", r.lat != null ? 1 : 0, "bond", r.bondAmount >= seed.bondRequired ? 1 : 0);
            case "/info":
                return obj("phone", r.phone, "nickName", r.nickName, "photoPath", r.photoPath,
                        "streetName", r.streetName, "expressName", r.expressName,
                        "setPasswordState", r.password != null ? 1 : 0, "setPayPasswordState", r.payPassword != null ? 1 : 0,
                        "contactName", r.contactName, "contactPhone", r.contactPhone,
                        "qualificationState", r.qualificationState, "reason", r.reason);
            case "/setAddress": {
                double lat = dbl(f, "lat"), lon = dbl(f, "lon");
                check(lat >= -90 && lat <= 90 && lon >= -180 && lon <= 180, "定位信息无效，请重新定位");
                r.lat = f.get("lat").trim();
                r.lon = f.get("lon").trim();
                r.streetName = streetName(lat, lon);
                return null;
            }
            case "/setContact": {
                String name = req(f, "contactName", "请输入紧急联系人姓名");
                String phone = or(f.get("contactPhone"), "");
                check(phone.matches("\\d{11}"), "请输入正确的紧急联系人手机号");
                r.contactName = name;
                r.contactPhone = phone;
                return null;
            }
            case "/setPassword":
                r.password = req(f, "password", "请输入密码").toLowerCase();
                return null;
            case "/resetPassword": {
                check(r.phone.equals(f.get("phone")), "手机号与当前账号不一致");
                check(r.password != null, "未设置登录密码");
                check(r.password.equalsIgnoreCase(or(f.get("oldPassword"), "")), "原密码错误");
                r.password = req(f, "newPassword", "请输入新密码").toLowerCase();
                return null;
            }
            case "/expressQualification/add": {
                check(r.qualificationState != 1, "资质信息审核中，请耐心等待");
                check(r.qualificationState != 3, "资质已认证");
                photos(f.get("driversLicense"), "请上传驾驶证照片", 1);
                photos(f.get("drivingLicense"), "请上传行驶证照片", 1);
                if (blank(f.get("others")) != null) {
                    photos(f.get("others"), "", 4);
                }
                // No call here ever reviews a submission. qualificationState goes to 1 and stays
                // there, and reason stays null, so only a rider whose seed already holds 3 (or
                // another state) is ever seen as qualified or rejected.
                r.qualificationState = 1;
                r.reason = null;
                return null;
            }
            case "/auth/getToken":
                // the token opens the identity SDK (its stand-in verifies nobody); the result is refused below
                check(!r.realNameVerified, "您已完成实名认证");
                return obj("verifyToken", randomHex(32), "bizId", serial("RP"));
            case "/auth/syncResult":
                // No call sets realNameVerified, so only riders marked verified in the seed can
                // pass checkIdCard. Every other rider therefore also fails /express/checkidentify
                // and /express/setPayPassword with "请先完成实名认证".
                throw new Refusal(UNAVAILABLE_AUTH, "认证结果无法核验，请联系客服完成实名认证");
            case "/logout":
                session.revoked = true;
                return null;
            case "/cancellation": {
                check(mine(r).noneMatch(ApiServer::running), "您有未完成的订单，暂不能注销账号");
                check(r.walletAmount == 0 && r.bondAmount == 0, "请先提现钱包余额并退出保障金后再注销账号");
                r.cancelled = true;
                sessions.values().stream().filter(s -> s.rider == r).forEach(s -> s.revoked = true);
                return null;
            }
            // ---- wallet, bond, records
            case "/expressWallet/getCenter": {
                String today = today().toString();
                String todayYmd = ymd(now);
                List<Order> done = mine(r).filter(o -> o.state == 6 && ymd(o.finishTime).equals(todayYmd))
                        .collect(Collectors.toList());
                return obj("expectIn", mine(r).filter(o -> today.equals(o.day) && o.state != 5).mapToInt(o -> o.price).sum(),
                        "actualIn", done.stream().mapToInt(o -> o.price).sum(), "orderNum", done.size());
            }
            case "/expressWallet/getAccount":
                return obj("walletAmount", r.walletAmount, "bondAmount", r.bondAmount,
                        "unAccount", mine(r).filter(o -> o.state >= 2 && o.state <= 4).mapToInt(o -> o.price).sum(),
                        "balance", r.walletAmount + r.bondAmount);
            case "/getBord":
                return seed.bondRequired;
            case "/expressWalletRecord/page": {
                String type = blank(f.get("type")), cashType = blank(f.get("cashType")), tradeType = blank(f.get("tradeType"));
                String start = blank(f.get("startTime")), end = blank(f.get("endTime"));
                List<Rec> list = records.stream().filter(x -> x.expressId == r.expressId)
                        .filter(x -> type == null || type.equals(String.valueOf(x.type)))
                        .filter(x -> cashType == null || cashType.equals(String.valueOf(x.cashType)))
                        .filter(x -> tradeType == null || tradeType.equals(String.valueOf(x.tradeType)))
                        .filter(x -> start == null || x.createTime >= parseLong(start))
                        .filter(x -> end == null || x.createTime <= parseLong(end) + 86399)
                        .sorted(Comparator.comparingLong((Rec x) -> x.createTime).thenComparingInt(x -> x.id).reversed())
                        .collect(Collectors.toList());
                reply.put("summary", obj("inFee", list.stream().filter(x -> x.cashType == 1).mapToInt(x -> x.orderFee).sum(),
                        "outFee", list.stream().filter(x -> x.cashType == 2).mapToInt(x -> x.orderFee).sum()));
                return page(list, f, this::recordJson);
            }
            case "/expressWalletRecord/detail": {
                int id = num(f, "id", 0);
                return recordJson(records.stream().filter(x -> x.id == id && x.expressId == r.expressId).findFirst()
                        .orElseThrow(() -> fail("记录不存在")));
            }
            case "/expressBondOrder/create": {
                int payMethod = num(f, "payMethod", 0), paySubType = num(f, "paySubType", -1);
                // Alipay and WeChat Pay are refused here before any other check, so no order,
                // ledger record, message or bond change follows. Only payMethod 3 with paySubType
                // 0 (the wallet balance) reaches the bond checks.
                if (payMethod == 1 && paySubType == 10) {
                    throw new Refusal(UNAVAILABLE_PAY, "支付宝支付暂不可用，订单未支付，请使用余额支付");
                }
                if (payMethod == 2 && paySubType == 20) {
                    throw new Refusal(UNAVAILABLE_PAY, "微信支付暂不可用，订单未支付，请使用余额支付");
                }
                check(payMethod == 3 && paySubType == 0, "支付方式错误");
                check(r.bondAmount < seed.bondRequired, "您已缴纳保障金");
                checkPay(r, f.get("payPassword"), "支付密码错误");
                int amount = seed.bondRequired - r.bondAmount;
                check(r.walletAmount >= amount, "钱包余额不足");
                String no = serial("BD");
                ledger(r, 1, 2, 2, "保障金缴纳", amount, no, now);
                ledger(r, 2, 1, 2, "保障金缴纳", amount, no, now);
                message(r, 2, "保障金缴纳成功", "您已使用钱包余额缴纳保障金" + yuan(amount) + "元", "expressBond", null);
                return null;
            }
            case "/expressBond/exit": {
                check(r.phone.equals(f.get("phone")), "手机号与当前账号不一致");
                check(r.bondAmount > 0, "您尚未缴纳保障金");
                check(num(f, "changeAmount", -1) == r.bondAmount, "退出金额与保障金余额不一致，请刷新后重试");
                check(mine(r).noneMatch(ApiServer::running), "您有未完成的订单，暂不能退出保障金");
                int amount = r.bondAmount;
                String no = serial("BE");
                ledger(r, 2, 2, 3, "保障金退出", amount, no, now);
                ledger(r, 1, 1, 3, "保障金退出", amount, no, now);
                message(r, 2, "保障金已退出", "保障金" + yuan(amount) + "元已退回钱包", "expressBond", null);
                return null;
            }
            case "/order/withdraw": {
                checkPay(r, f.get("payPassword"), "支付密码错误");
                Card card = r.cards.stream().filter(c -> c.cardNo.equals(f.get("cardNo"))).findFirst()
                        .orElseThrow(() -> fail("请选择有效的银行卡"));
                check(card.bankName.equals(f.get("bankName")), "银行卡信息不一致");
                check(r.expressName == null || r.expressName.equals(f.get("realName")), "收款人与实名信息不一致");
                int amount = num(f, "orderFee", 0);
                check(amount >= 1000, "单笔提现金额不能低于10元");
                check(amount <= 1000000, "单笔提现金额不能超过10000元");
                check(amount <= r.walletAmount, "钱包余额不足");
                // The withdrawal happens only in this process. One ledger record debits the full
                // amount at once, and nothing moves money to the card or later marks the request
                // done. The 1% fee and the net sum exist only in the message text: for orderFee
                // 12345 the wallet drops by 12345, and the message says fee 123.45, arriving
                // 12221.55.
                int fee = amount / 100;
                String no = serial("TX");
                ledger(r, 1, 2, 5, "提现", amount, no, now);
                message(r, 2, "提现申请已提交", "您申请提现" + yuan(amount) + "元至" + card.bankName + "(尾号" + tail(card.cardNo)
                        + ")，服务费" + yuan(fee) + "元，预计到账" + yuan(amount - fee) + "元，正在处理中", "cashRecordDetail", null);
                return null;
            }
            // ---- banks and cards
            case "/bankList":
                return seed.banks;
            case "/expressBankCard/list":
                return r.cards.stream().map(c -> obj("bankCardId", c.bankCardId, "bankName", c.bankName, "cardNo", c.cardNo,
                        "bankIcon", c.bankIcon)).collect(Collectors.toList());
            case "/expressBankCard/add": {
                check(r.phone.equals(f.get("phone")), "手机号与当前账号不一致");
                String cardNo = or(f.get("cardNo"), "");
                check(cardNo.matches("\\d{12,19}"), "请输入正确的银行卡号");
                Map<String, String> bank = seed.banks.stream().filter(b -> b.get("code").equals(f.get("bankCode")))
                        .findFirst().orElseThrow(() -> fail("暂不支持该银行"));
                check(r.expressName == null || r.expressName.equals(f.get("realName")), "持卡人姓名与实名信息不一致");
                check(r.cards.stream().noneMatch(c -> c.cardNo.equals(cardNo)), "该银行卡已绑定");
                checkCode(r.phone, "BANK_CARD_ADD", f.get("smsCode"), true);
                Card c = new Card();
                c.bankCardId = nextCardId++;
                c.bankName = or(blank(f.get("bankName")), bank.get("name"));
                c.bankIcon = or(blank(f.get("bankIcon")), bank.get("icon"));
                c.cardNo = cardNo;
                r.cards.add(c);
                message(r, 2, "银行卡绑定成功", "您已绑定" + c.bankName + "(尾号" + tail(cardNo) + ")", "expressBankCard", null);
                return null;
            }
            case "/expressBankCard/delete": {
                int id = num(f, "bankCardId", 0);
                check(r.cards.removeIf(c -> c.bankCardId == id), "银行卡不存在");
                return null;
            }
            // ---- pay password
            case "/express/checkidentify":
                checkIdCard(r, f.get("idCard"));
                return null;
            case "/express/checkPayCode":
                check(r.phone.equals(f.get("phone")), "手机号与当前账号不一致");
                checkCode(r.phone, "SET_PAY_PASSWORD", f.get("smsCode"), false);
                return null;
            case "/express/setPayPassword": {
                check(r.phone.equals(f.get("phone")), "手机号与当前账号不一致");
                checkIdCard(r, f.get("idCard"));
                String digest = payDigest(f.get("payPassword"));
                check(digest != null, "请输入支付密码");
                checkCode(r.phone, "SET_PAY_PASSWORD", f.get("smsCode"), true);
                r.payPassword = digest;
                return null;
            }
            case "/express/payPasswordCheck":
                checkPay(r, f.get("payPassword"), "支付密码错误");
                return null;
            case "/express/updatePayPassword": {
                checkPay(r, f.get("oldPayPassword"), "原支付密码错误");
                String digest = payDigest(f.get("payPassword"));
                check(digest != null, "请输入新支付密码");
                r.payPassword = digest;
                return null;
            }
            // ---- orders
            case "/orderExpress/page": {
                int state = num(f, "state", 0);
                String day = blank(f.get("day"));
                return page(mine(r).filter(o -> o.state == state && (day == null || day.equals(o.day)))
                        .sorted(Comparator.comparing((Order o) -> o.day).thenComparingLong(o -> o.createTime)
                                .thenComparing(o -> o.expressNo)).collect(Collectors.toList()), f, this::orderJson);
            }
            case "/orderExpress/indexPage": {
                int state = num(f, "state", 0);
                Function<Order, Long> when = o -> state == 1 ? o.finishTime : state == 3 ? o.cancelTime : lastException(o);
                return page(mine(r).filter(o -> recordState(o, state))
                        .sorted(Comparator.comparing(when).reversed()).collect(Collectors.toList()), f,
                        o -> obj("expressNo", o.expressNo, "orderNo", o.orderNo, "state", state, "businessName", o.businessName,
                                "extJson", extJson(o), "createTime", state == 2 ? lastException(o) : o.createTime, "price", o.price));
            }
            case "/orderExpress/indexNum": {
                String begin = blank(f.get("beginDate")), end = blank(f.get("endDate"));
                Predicate<String> in = d -> (begin == null || d.compareTo(begin) >= 0) && (end == null || d.compareTo(end) <= 0);
                List<Order> mine = mine(r).collect(Collectors.toList());
                Function<Integer, Long> count = s -> mine.stream().filter(o -> o.state == s && in.test(o.day.replace("-", ""))).count();
                return obj("memberCollectedNum", count.apply(1), "memberDistributionNum", count.apply(2),
                        "factoryCollectedNum", count.apply(3), "factoryDistributionNum", count.apply(4),
                        "complateNum", mine.stream().filter(o -> o.state == 6 && in.test(ymd(o.finishTime))).count(),
                        "exceptionNum", mine.stream().filter(o -> o.exceptions.stream()
                                .anyMatch(e -> in.test(ymd((Long) e.get("createTime"))))).count());
            }
            case "/orderExpress/detail":
                return orderJson(myOrder(r, f.get("expressNo")));
            case "/wash/order/pickup":
            case "/wash/order/reach": {
                boolean pickup = path.endsWith("pickup");
                Order o = myOrder(r, f.get("expressNo"));
                check(o.state != 5, "订单已取消");
                check(pickup ? o.state == 1 || o.state == 3 : o.state == 2 || o.state == 4, "订单状态已变更，请刷新后重试");
                String reverseNo = blank(f.get("reverseNo"));
                check(reverseNo == null || reverseNo.equals(o.reverseNo), "订单信息不一致");
                String photoList = photos(f.get("photoList"), pickup ? "请上传取货照片" : "请上传送达照片", 2);
                if (pickup && o.state == 1 && o.pickupNotice != null) {
                    throw new Refusal(PICKUP_NOTICE, o.pickupNotice);
                }
                o.photos.put(o.state, photoList);
                o.state = o.state == 4 ? 6 : o.state + 1;
                String what = o.state == 2 ? "已取件" : o.state == 3 ? "已送达工厂" : o.state == 4 ? "已从工厂取件" : "已完成";
                String content = "订单" + o.orderNo + what;
                if (o.state == 6) {
                    o.finishTime = now;
                    ledger(r, 1, 1, 1, "配送费到账", o.price, o.orderNo, now);
                    content += "，配送费" + yuan(o.price) + "元已到账";
                }
                message(r, 1, "订单" + what, content, "orderDetail", gson.toJson(obj("orderNo", o.expressNo, "state", o.state)));
                return null;
            }
            case "/wash/order/exception/express": {
                Order o = myOrder(r, f.get("expressNo"));
                check(o.state != 5 && o.state != 6, "订单已结束，无法上报异常");
                int type = num(f, "type", 0);
                check(type >= 1 && type <= 7, "请选择异常类型");
                String remark = req(f, "remark", "请填写异常描述");
                String photoList = photos(f.get("photoList"), "请上传异常照片", 9);
                o.exceptions.add(obj("createTime", now, "exceptionType", type,
                        "extJson", gson.toJson(obj("photoList", photoList, "remark", remark))));
                return null;
            }
            case "/listServiceTime": {
                List<Object> days = new ArrayList<>();
                for (LocalDate d = today(); !d.isAfter(today().plusMonths(1)); d = d.plusDays(1)) {
                    String day = d.toString();
                    days.add(obj("day", day, "orderNum", ordersOn(r, day), "state", r.restDays.contains(day) ? 0 : 1));
                }
                return days;
            }
            case "/updateServiceTime": {
                check(num(f, "state", 0) == 0, "不支持的设置类型");
                LocalDate first = today(), last = today().plusMonths(1);
                Set<String> rest = new TreeSet<>();
                for (String s : or(f.get("dayList"), "").split(",")) {
                    if (s.isBlank()) {
                        continue;
                    }
                    LocalDate d;
                    try {
                        d = LocalDate.parse(s.trim());
                    } catch (RuntimeException e) {
                        throw fail("日期格式错误：" + s);
                    }
                    check(!d.isBefore(first) && !d.isAfter(last), "只能设置今天起一个月内的休息日");
                    check(ordersOn(r, d.toString()) == 0, d + "已有订单，不能设为休息日");
                    rest.add(d.toString());
                }
                r.restDays.removeIf(d -> !LocalDate.parse(d).isBefore(first) && !LocalDate.parse(d).isAfter(last));
                r.restDays.addAll(rest);
                return null;
            }
            // ---- messages
            case "/message/page": {
                int msgType = num(f, "msgType", 0), showType = num(f, "showType", 1);
                return page(messages.stream().filter(m -> m.expressId == r.expressId && m.msgType == msgType && m.showType == showType)
                        .sorted(Comparator.comparingLong((Msg m) -> m.createTime).thenComparingInt(m -> m.messageId).reversed())
                        .collect(Collectors.toList()), f,
                        m -> obj("messageId", m.messageId, "title", m.title, "content", m.content,
                                "photoPath", m.photoPath, "createTime", m.createTime, "link", m.link, "linkParam", m.linkParam));
            }
            case "/message/totalByState": {
                int showType = num(f, "showType", 1);
                Function<Integer, Long> unread = t -> messages.stream()
                        .filter(m -> m.expressId == r.expressId && m.showType == showType && m.msgType == t && !m.read).count();
                return obj("msgOrderNum", unread.apply(1), "msgNotifyNum", unread.apply(2));
            }
            case "/message/read": {
                int id = num(f, "messageId", 0);
                messages.stream().filter(m -> m.messageId == id && m.expressId == r.expressId).findFirst()
                        .orElseThrow(() -> fail("消息不存在")).read = true;
                return null;
            }
            case "/message/readAll": {
                int showType = num(f, "showType", 1);
                messages.stream().filter(m -> m.expressId == r.expressId && m.showType == showType).forEach(m -> m.read = true);
                return null;
            }
            // ---- files
            case "/fileUpload": {
                Forms.FilePart part = parts.get("file");
                check(part != null && part.bytes.length > 0, "请选择要上传的文件");
                check(part.bytes.length <= MAX_UPLOAD, "文件不能超过10M");
                String type = or(part.contentType, "application/octet-stream");
                check(type.startsWith("image/"), "只能上传图片");
                String ext = part.fileName.matches(".*\\.[A-Za-z0-9]{1,5}")
                        ? part.fileName.substring(part.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
                String name = randomHex(16) + ext;
                // Uploads are kept in this process's memory and served back from its own /files/
                // path under the request's Host header, so they are gone after reset() or a
                // restart.
                files.put(name, part.bytes);
                fileTypes.put(name, type);
                String host = or(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port());
                return obj("uriAddr", "http://" + host + "/files/" + name);
            }
            default:
                throw new NotFound();
        }
    }

    /** Unknown path: answered with HTTP 404. */
    static final class NotFound extends RuntimeException {
        NotFound() {
            super(null, null, false, false);
        }
    }

    // ---------------------------------------------------------------- sessions and SMS codes

    private Session auth(HttpExchange ex) {
        Session s = sessions.get(or(ex.getRequestHeaders().getFirst("token"), ""));
        long now = clock.getAsLong();
        if (s == null || s.revoked || s.rider.cancelled
                || (s.replacedBy != null && now - s.replacedAt > REFRESH_GRACE_MS)) {
            throw new Refusal(LOGIN_INVALID, "登录已失效，请重新登录");
        }
        if (now > s.accessUntil) {
            throw new Refusal(TOKEN_EXPIRED, "登录已过期");
        }
        return s;
    }

    private Session issue(Rider r) {
        Session s = new Session();
        s.token = randomHex(32);
        s.rider = r;
        long now = clock.getAsLong();
        s.accessUntil = now + accessTtlMs;
        s.refreshUntil = now + REFRESH_TTL_MS;
        sessions.put(s.token, s);
        return s;
    }

    /** /refreshToken: flat {code,message,data}; repeated refreshes of one token within the grace period get the same new token. */
    private Map<String, Object> refresh(HttpExchange ex, Map<String, String> f) {
        String token = or(blank(f.get("token")), or(ex.getRequestHeaders().getFirst("token"), ""));
        Session s = sessions.get(token);
        long now = clock.getAsLong();
        Map<String, Object> refused = obj("code", LOGIN_INVALID, "message", "登录已失效，请重新登录");
        if (s == null || s.revoked || s.rider.cancelled || now > s.refreshUntil) {
            return refused;
        }
        if (s.replacedBy != null) {
            Session next = sessions.get(s.replacedBy);
            return now - s.replacedAt <= REFRESH_GRACE_MS && !next.revoked
                    ? obj("code", 200, "message", "ok", "data", next.token) : refused;
        }
        Session next = issue(s.rider);
        s.replacedBy = next.token;
        s.replacedAt = now;
        return obj("code", 200, "message", "ok", "data", next.token);
    }

    private Map<String, Object> login(Rider r) {
        return obj("token", issue(r).token, "express", obj("expressId", r.expressId, "phone", r.phone));
    }

    private void sendCode(HttpExchange ex, Map<String, String> f) {
        String phone = or(f.get("phone"), "");
        String type = or(f.get("type"), "");
        check(phone.matches("\\d{11}"), "请输入正确的手机号");
        int length = 4;
        switch (type) {
            case "REGISTER":
                check(active(phone) == null, "该手机号已注册");
                break;
            case "LOGIN":
                registered(phone);
                break;
            case "BANK_CARD_ADD":
            case "SET_PAY_PASSWORD": {
                Rider r = registered(phone);
                Session s = sessions.get(or(ex.getRequestHeaders().getFirst("token"), ""));
                check(s == null || s.revoked || s.rider == r, "手机号与当前账号不一致");
                length = "SET_PAY_PASSWORD".equals(type) ? PAY_CODE_LENGTH : 4;
                break;
            }
            default:
                throw fail("验证码类型错误");
        }
        String key = phone + "|" + type;
        SmsCode old = codes.get(key);
        long now = clock.getAsLong();
        check(old == null || now - old.sentAt >= RESEND_MS, "验证码已发送，请60秒后再试");
        SmsCode c = new SmsCode();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        c.code = code.toString();
        c.sentAt = now;
        c.expiresAt = now + CODE_TTL_MS;
        codes.put(key, c);
        System.out.println("[SMS] to " + phone + " (" + type + "): 验证码 " + c.code + "，5分钟内有效");
    }

    private void checkCode(String phone, String type, String code, boolean consume) {
        String key = phone + "|" + type;
        SmsCode c = codes.get(key);
        check(c != null && clock.getAsLong() <= c.expiresAt && c.attempts < 5, "验证码已失效，请重新获取");
        if (!c.code.equals(code)) {
            c.attempts++;
            throw fail("验证码错误");
        }
        if (consume) {
            codes.remove(key);
        }
    }

    // ---------------------------------------------------------------- riders, passwords, ledger, messages

    private Rider active(String phone) {
        return riders.stream().filter(r -> !r.cancelled && r.phone.equals(phone)).findFirst().orElse(null);
    }

    private Rider registered(String phone) {
        Rider r = active(phone);
        check(r != null, "该手机号未注册");
        return r;
    }

    private void checkIdCard(Rider r, String idCard) {
        check(r.realNameVerified && r.idCard != null, "请先完成实名认证");
        String v = or(idCard, "");
        check(v.length() == 6 && r.idCard.toUpperCase().endsWith(v.toUpperCase()), "身份证号码校验失败");
    }

    private void checkPay(Rider r, String payPassword, String wrong) {
        check(r.payPassword != null, "请先设置支付密码");
        check(r.payPassword.equals(payDigest(payPassword)), wrong);
    }

    /**
     * The pay password as the MD5 digest it is kept as. The app sends either lowercase MD5 hex
     * (PayPasswordUtils.convertMD5) or PayPasswordUtils.convert(pwd), which is undone here and hashed.
     */
    private static String payDigest(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        if (value.matches("[0-9a-fA-F]{32}")) {
            return value.toLowerCase();
        }
        return md5(unconvert(value));
    }

    /** Undoes util/PayPasswordUtils.convert, which XORs each char with 't' and so is its own inverse. */
    private static String unconvert(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ 't');
        }
        return new String(chars);
    }

    /** Appends a ledger record and moves the balance it names; balances change only here. */
    private void ledger(Rider r, int type, int cashType, int tradeType, String name, int fee, String orderNo, long time) {
        Rec x = new Rec();
        x.id = nextRecId++;
        x.expressId = r.expressId;
        x.type = type;
        x.cashType = cashType;
        x.tradeType = tradeType;
        x.name = name;
        x.orderFee = fee;
        x.orderNo = orderNo;
        x.createTime = time;
        records.add(x);
        int delta = cashType == 1 ? fee : -fee;
        if (type == 1) {
            r.walletAmount += delta;
        } else {
            r.bondAmount += delta;
        }
    }

    private Map<String, Object> recordJson(Rec x) {
        return obj("id", x.id, "name", x.name, "createTime", x.createTime, "cashType", x.cashType,
                "orderFee", x.orderFee, "orderNo", x.orderNo, "type", x.type);
    }

    private Msg message(Rider r, int msgType, String title, String content, String link, String linkParam) {
        Msg m = new Msg();
        m.messageId = nextMsgId++;
        m.expressId = r.expressId;
        m.msgType = msgType;
        m.title = title;
        m.content = content;
        m.link = link;
        m.linkParam = linkParam;
        m.createTime = now();
        messages.add(m);
        return m;
    }

    /**
     * No geocoding is done. The "street name" is the seed city with the smallest flat-earth
     * distance, if it lies under 100 km away, followed by the coordinates to five places;
     * otherwise it is the coordinates alone. For example, lat 10, lon 20 with no city that near
     * gives "10.00000,20.00000".
     */
    private String streetName(double lat, double lon) {
        String point = String.format("%.5f,%.5f", lat, lon);
        City near = seed.cities.stream().min(Comparator.comparingDouble(c -> km(c, lat, lon))).orElse(null);
        return near != null && km(near, lat, lon) < 100 ? near.name + "(" + point + ")" : point;
    }

    private static double km(City c, double lat, double lon) {
        double x = Math.toRadians(lon - c.lon) * Math.cos(Math.toRadians((lat + c.lat) / 2));
        double y = Math.toRadians(lat - c.lat);
        return Math.sqrt(x * x + y * y) * 6371;
    }

    // ---------------------------------------------------------------- orders

    private Stream<Order> mine(Rider r) {
        return orders.stream().filter(o -> o.riderId == r.expressId);
    }

    private Order myOrder(Rider r, String expressNo) {
        return mine(r).filter(o -> o.expressNo.equals(expressNo)).findFirst().orElseThrow(() -> fail("订单不存在"));
    }

    private static boolean running(Order o) {
        return o.state >= 1 && o.state <= 4;
    }

    private int ordersOn(Rider r, String day) {
        return (int) mine(r).filter(o -> day.equals(o.day) && o.state != 5).count();
    }

    /** Record states of the statistics list: 1 completed, 2 with exceptions (not cancelled), 3 cancelled. */
    private static boolean recordState(Order o, int state) {
        return state == 1 ? o.state == 6 : state == 2 ? !o.exceptions.isEmpty() && o.state != 5 : state == 3 && o.state == 5;
    }

    private static long lastException(Order o) {
        return o.exceptions.stream().mapToLong(e -> (Long) e.get("createTime")).max().orElse(o.createTime);
    }

    /** 1 member to factory (states 1-2), 2 factory to member (3-4); a finished order keeps its last leg. */
    private static int direction(Order o) {
        if (o.state == 1 || o.state == 2) {
            return 1;
        }
        return o.state == 5 && !o.photos.containsKey(2) ? 1 : 2;
    }

    private String extJson(Order o) {
        return o.state == 6 ? gson.toJson(obj("finishTime", o.finishTime))
                : o.state == 5 ? gson.toJson(obj("cancelTime", o.cancelTime, "reason", o.cancelReason)) : "{}";
    }

    private JsonObject orderJson(Order o) {
        JsonObject j = gson.toJsonTree(o).getAsJsonObject();
        for (String key : ORDER_INTERNAL) {
            j.remove(key);
        }
        j.addProperty("direction", direction(o));
        j.addProperty("extJson", extJson(o));
        j.addProperty("firstTag", orders.stream().anyMatch(x -> x != o && Objects.equals(x.memberPhone, o.memberPhone)
                && x.createTime < o.createTime) ? 1 : 0);
        j.add("orderExpressExceptionBeans", gson.toJsonTree(o.exceptions));
        return j;
    }

    // ---------------------------------------------------------------- helpers

    /** Checks comma-joined photo URLs: at least one, at most max, each a file this server issued. */
    private String photos(String csv, String missing, int max) {
        List<String> urls = Stream.of(or(csv, "").split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
        check(!urls.isEmpty(), missing);
        check(urls.size() <= max, "最多上传" + max + "张图片");
        for (String url : urls) {
            int i = url.indexOf("/files/");
            check(i >= 0 && files.containsKey(url.substring(i + 7)), "图片无效，请重新上传");
        }
        return String.join(",", urls);
    }

    private static <T> List<Object> page(List<T> all, Map<String, String> f, Function<T, Object> map) {
        int pn = Math.max(1, num(f, "pn", 1));
        int ps = Math.max(1, num(f, "ps", 20));
        return all.stream().skip((long) (pn - 1) * ps).limit(ps).map(map).collect(Collectors.toList());
    }

    /** Refuses with the message unless ok. */
    private static void check(boolean ok, String message) {
        if (!ok) {
            throw fail(message);
        }
    }

    private static Refusal fail(String message) {
        return new Refusal(FAIL, message);
    }

    private static String blank(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static String or(String s, String fallback) {
        return s != null ? s : fallback;
    }

    private static String req(Map<String, String> f, String name, String missing) {
        String v = blank(f.get(name));
        check(v != null, missing);
        return v;
    }

    private static int num(Map<String, String> f, String name, int fallback) {
        String v = blank(f.get(name));
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw fail("参数" + name + "格式错误");
        }
    }

    private static double dbl(Map<String, String> f, String name) {
        try {
            return Double.parseDouble(req(f, name, "缺少参数" + name));
        } catch (NumberFormatException e) {
            throw fail("参数" + name + "格式错误");
        }
    }

    private static long parseLong(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw fail("时间格式错误");
        }
    }

    private static <T> List<T> list(List<T> l) {
        return l == null ? new ArrayList<>() : l;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private LocalDate today() {
        return LocalDate.now(zone);
    }

    private String ymd(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private String serial(String prefix) {
        return prefix + LocalDate.now(zone).format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", nextSerial++);
    }

    private static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private static String tail(String cardNo) {
        return cardNo.substring(cardNo.length() - 4);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes / 2];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
