// Stand-in for the app's own loan-product backend (the server behind HttpUrl.ONLIN_BASE), which
// can't be had: a small working replacement on a free 127.0.0.1 port that answers the paths the
// app calls from the request and the data file products.json, and serves the pages and PNG images
// its answers link to.
package com.galvovo.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StandInBackend {
    private static final Pattern IMAGE_PATH = Pattern.compile("/img/(\\d+)x(\\d+)/([0-9a-fA-F]{6})\\.png");
    private static final String PRODUCT_PAGE = "/page/product/";

    private final HttpServer server;
    private final String baseUrl;
    private final JSONObject data;
    // 每个手机号最后一次下发的验证码
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> uids = new ConcurrentHashMap<>();
    private final List<String> feedback = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        data = loadData(baseUrl);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInBackend start() {
        try {
            return new StandInBackend();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The code last issued to that mobile, as the SMS would show it; null if none was sent.
     */
    public String issuedCode(String mobile) {
        return codes.get(mobile);
    }

    public List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /**
     * products.json from the classpath, its "{base}" placeholders turned into this server's url.
     */
    private static JSONObject loadData(String baseUrl) throws IOException {
        try (InputStream in = StandInBackend.class.getResourceAsStream("products.json")) {
            if (in == null) {
                throw new IOException("products.json is not on the classpath");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JSON.parseObject(text.replace("{base}", baseUrl), Feature.OrderedField);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            Matcher image = IMAGE_PATH.matcher(path);
            if (image.matches()) {
                send(exchange, 200, "image/png", png(Integer.parseInt(image.group(1)),
                        Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3), 16)));
            } else if (path.startsWith("/page/")) {
                String html = page(path);
                if (html == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                JSONObject answer = api(path, params);
                if (answer == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8",
                            answer.toJSONString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The envelope of the answer to an api path, or null for an unknown path.
     */
    private JSONObject api(String path, Map<String, String> params) {
        switch (path) {
            case "/home/config": {
                JSONObject config = new JSONObject(true);
                config.put("contact", baseUrl + "/page/contact");
                config.put("about", baseUrl + "/page/about");
                config.put("protocol", baseUrl + "/page/protocol");
                return ok(config, "");
            }
            case "/home/index": {
                JSONArray hot = new JSONArray();
                for (Object id : data.getJSONArray("hot")) {
                    hot.add(product(String.valueOf(id)));
                }
                JSONObject index = new JSONObject(true);
                index.put("banner", data.getJSONArray("banner"));
                index.put("hot", hot);
                return ok(index, "");
            }
            case "/product/list": {
                int page = intParam(params, "page", 1);
                int pageSize = intParam(params, "page_size", 10);
                JSONArray products = data.getJSONArray("products");
                JSONArray list = new JSONArray();
                if (page >= 1 && pageSize >= 1) {
                    int from = (page - 1) * pageSize;
                    for (int i = from; i < products.size() && i < from + pageSize; i++) {
                        list.add(products.get(i));
                    }
                }
                JSONObject result = new JSONObject(true);
                result.put("list", list);
                return ok(result, "");
            }
            case "/captcha/send-sms": {
                String mobile = params.get("mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    return refuse("请输入正确的手机号码");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("[StandInBackend] SMS to " + mobile + ": 您的验证码是 " + code);
                return ok(new JSONObject(), "验证码已发送");
            }
            case "/user/login-by-sms": {
                String mobile = params.get("mobile");
                String smsCode = params.get("sms_code");
                String issued = mobile == null ? null : codes.get(mobile);
                if (issued == null || !issued.equals(smsCode)) {
                    return refuse("验证码错误");
                }
                Integer uid = uids.computeIfAbsent(mobile, m -> 10001 + uids.size());
                JSONObject user = new JSONObject(true);
                user.put("uid", uid);
                user.put("username", mobile);
                user.put("sessionid", sessionId());
                user.put("realname", "");
                user.put("lqd_money", "0.00");
                user.put("lqd_text", "零钱贷额度");
                user.put("fzd_money", "0.00");
                user.put("fzd_text", "房租贷额度");
                return ok(user, "登录成功");
            }
            case "/user/feedback": {
                String content = params.get("content");
                if (content == null || content.isEmpty()) {
                    return refuse("请输入反馈内容");
                }
                feedback.add(content);
                return ok(new JSONObject(), "感谢您的反馈");
            }
            default:
                return null;
        }
    }

    private JSONObject product(String id) {
        for (Object item : data.getJSONArray("products")) {
            JSONObject product = (JSONObject) item;
            if (id.equals(product.getString("id"))) {
                return product;
            }
        }
        return null;
    }

    private static JSONObject ok(JSONObject data, String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", "0");
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private static JSONObject refuse(String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", "-1");
        answer.put("message", message);
        answer.put("data", new JSONObject());
        return answer;
    }

    private String sessionId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * A simple page with a title: the contact, about and protocol pages, and one per product.
     */
    private String page(String path) {
        String title;
        String body;
        if ("/page/contact".equals(path)) {
            title = "联系我们";
            body = "<p>如有疑问，请在“我的 - 问题反馈”中留言，我们会尽快回复。</p>";
        } else if ("/page/about".equals(path)) {
            title = "关于我们";
            body = "<p>本应用汇集各类贷款产品，方便您比较额度、利率和期限，选择适合自己的产品。</p>";
        } else if ("/page/protocol".equals(path)) {
            title = "用户服务协议";
            body = "<p>一、您使用手机号和短信验证码登录本应用，即表示同意本协议。</p>"
                    + "<p>二、本应用只展示贷款产品信息，借款由产品方审核发放。</p>"
                    + "<p>三、请妥善保管您的手机和验证码，勿向他人透露。</p>";
        } else if (path.startsWith(PRODUCT_PAGE)) {
            JSONObject product = product(path.substring(PRODUCT_PAGE.length()));
            if (product == null) {
                return null;
            }
            title = product.getString("name");
            body = "<p>" + product.getString("desc") + "</p>"
                    + "<p>额度：" + product.getString("loan_min") + "~" + product.getString("loan_max") + "元</p>"
                    + "<p>" + product.getString("interest_rate_type_text") + "：" + product.getString("interest_rate") + "</p>"
                    + "<p>期限：" + product.getString("loan_deadline") + product.getString("loan_deadline_type_text") + "</p>";
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /**
     * A solid-colour RGB PNG of the given size.
     */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) {
                deflater.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream ihdr = new DataOutputStream(header);
        ihdr.writeInt(width);
        ihdr.writeInt(height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        DataOutputStream dos = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        dos.writeInt(content.length);
        dos.write(typeBytes);
        dos.write(content);
        dos.writeInt((int) crc.getValue());
    }

    /**
     * Query parameters, and for a POST the form body's too.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static int intParam(Map<String, String> params, String name, int defaultValue) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
