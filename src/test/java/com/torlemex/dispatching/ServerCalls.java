package com.torlemex.dispatching;

import com.torlemex.dispatching.app.util.TokenUtil;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Calls the API server from a test as another client of the same rider would (by its token). */
final class ServerCalls {
    private ServerCalls() {
    }

    /** Posts the form (name, value, ...) with this token and returns the reply's JSON text. */
    static String post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        return send(path, token, "application/x-www-form-urlencoded", body.toString());
    }

    private static String send(String path, String token, String contentType, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppTest.server.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        c.setRequestProperty("token", token);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The verified rider picks up the seed's orders EX1101, EX1102, ... (this many), each with one uploaded photo. */
    static void pickUp(int orders) throws Exception {
        advance(orders, "pickup");
    }

    /** The same orders taken all the way: picked up, at the factory, picked up there and delivered. */
    static void deliver(int orders) throws Exception {
        advance(orders, "pickup", "reach", "pickup", "reach");
    }

    private static void advance(int orders, String... steps) throws Exception {
        String upload = send("/fileUpload", TokenUtil.getToken(), "multipart/form-data; boundary=b",
                "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n"
                        + "Content-Type: image/png\r\n\r\nPNG\r\n--b--\r\n");
        Matcher url = Pattern.compile("\"uriAddr\":\"([^\"]+)\"").matcher(upload);
        if (!url.find()) {
            throw new AssertionError(upload);
        }
        for (int i = 1; i <= orders; i++) {
            for (String step : steps) {
                String reply = post("/wash/order/" + step, TokenUtil.getToken(), "expressNo", String.format("EX11%02d", i),
                        "photoList", url.group(1));
                if (!reply.contains("\"code\":200")) {
                    throw new AssertionError(reply);
                }
            }
        }
    }

    /** The seeded verified rider (logged in on the app) withdraws 10 yuan to the seeded card this many times. */
    static void withdraw(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            String reply = post("/order/withdraw", TokenUtil.getToken(), "payPassword", md5("123456"),
                    "cardNo", "6222020200112233445", "bankName", "中国工商银行", "realName", "张三", "orderFee", "1000");
            if (!reply.contains("\"code\":200")) {
                throw new AssertionError(reply);
            }
        }
    }

    /** Lowercase MD5 hex, as the app sends passwords. */
    static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }
}
