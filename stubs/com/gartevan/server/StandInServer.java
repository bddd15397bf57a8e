/*
 * Stand-in for the SDK's own server, the game backend and the two IP address look-ups that BackStage asks
 * (none can be had here): plain Java on loopback,
 * any free port. It answers from the request and the data file server-data.json beside this class, and
 * keeps every request it got so that a run can read back what reached it.
 */
package com.gartevan.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {
    private final HttpServer server;
    private final JSONObject data;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> redeemed = ConcurrentHashMap.newKeySet();

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("server-data.json")) {
            data = JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Path and query of every request so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        Map<String, String> q = parse(query);
        String body;
        if (path.equals("/sdk/config")) {
            JSONObject game = data.getJSONObject("games").getJSONObject(String.valueOf(q.get("gameId")));
            body = game == null ? "{\"code\":404,\"msg\":\"unknown gameId\"}" : "{\"code\":0,\"data\":" + game.toJSONString() + "}";
        } else if (path.startsWith("/sdk/report") || path.startsWith("/track")) {
            body = "{\"code\":0}";
        } else if (path.equals("/sdk/api/control")) {
            body = control(q);
        } else if (path.equals("/sdk/api/cdkey_cash")) {
            body = cdkey(q);
        } else if (path.equals("/")) {
            body = "<p>您的IP：<code>" + ip(exchange) + "</code></p><p>所在地理位置：<code>" + address(exchange)
                    + "</code></p><p>GeoIP: China</p>";
        } else if (path.equals("/getip.aspx")) {
            body = "{ip:'" + ip(exchange) + "',address:'" + address(exchange) + "'}";
        } else {
            body = null;
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String ip(HttpExchange exchange) {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    /** Where the asking IP is, from the data file's "addresses" (a "default" entry for the others). */
    private String address(HttpExchange exchange) {
        JSONObject addresses = data.getJSONObject("addresses");
        return addresses.containsKey(ip(exchange)) ? addresses.getString(ip(exchange)) : addresses.getString("default");
    }

    /** Whether the game is open for this player: closed when a field of the request is in the game's "closed" lists. */
    private String control(Map<String, String> q) {
        JSONObject game = data.getJSONObject("control").getJSONObject(String.valueOf(q.get("appid")));
        if (game == null) {
            return "{\"code\":404,\"msg\":\"unknown appid\"}";
        }
        JSONObject closed = game.getJSONObject("closed");
        for (String field : closed.keySet()) {
            if (closed.getJSONArray(field).contains(q.get(field))) {
                return "{\"code\":0,\"open\":0,\"closedBy\":\"" + field + "\"}";
            }
        }
        return "{\"code\":0,\"open\":1,\"version\":\"" + q.get("version") + "\"}";
    }

    /** A code of the game's "cdkeys" redeems once. */
    private String cdkey(Map<String, String> q) {
        JSONObject keys = data.getJSONObject("cdkeys").getJSONObject(String.valueOf(q.get("appid")));
        String code = q.get("code");
        if (keys == null || !keys.containsKey(code)) {
            return "{\"code\":1,\"msg\":\"unknown code\"}";
        }
        if (!redeemed.add(q.get("appid") + "/" + code)) {
            return "{\"code\":2,\"msg\":\"code used\"}";
        }
        return "{\"code\":0,\"userid\":\"" + q.get("userid") + "\",\"reward\":\"" + keys.getString(code) + "\"}";
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}
