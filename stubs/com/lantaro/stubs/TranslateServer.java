package com.lantaro.stubs;

/*
 * Stand-in for the Google translate endpoint (https://translate.googleapis.com/translate_a/single),
 * which can't be reached here, and no served package translates. A local HTTP server on 127.0.0.1
 * answering GET /translate_a/single?client=gtx&dt=t&sl=..&tl=..&q=.. in that endpoint's shape,
 * [[["translated","source",null,null,1], ...], null, "sl"], with one segment per sentence of q
 * (split after . ! ?). It does not translate: each segment is its sentence marked with the target
 * code, "[tl] sentence". Runs and tests point Constants.translateBaseUrl at baseUrl().
 */

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateServer {
    /** A sentence with its end marks and the spaces after them; the last may have no end mark. */
    private static final Pattern SENTENCE = Pattern.compile("[^.!?]*(?:[.!?]+\\s*|$)");

    private final HttpServer server;

    private TranslateServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static TranslateServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate_a/single", TranslateServer::handle);
        server.start();
        return new TranslateServer(server);
    }

    /** "http://127.0.0.1:PORT/", the value for Constants.translateBaseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        // client and dt are ignored; the endpoint's reply depends on which dt parts are asked for.
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String q = query.getOrDefault("q", "");
        String sl = query.getOrDefault("sl", "auto");
        String tl = query.getOrDefault("tl", "");
        byte[] bytes = translate(q, sl, tl).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonArray translate(String q, String sl, String tl) {
        JsonArray segments = new JsonArray();
        Matcher m = SENTENCE.matcher(q);
        while (m.find()) {
            String sentence = m.group();
            if (sentence.trim().isEmpty()) continue;
            JsonArray segment = new JsonArray();
            segment.add("[" + tl + "] " + sentence);
            segment.add(sentence);
            segment.add((String) null);
            segment.add((String) null);
            segment.add(1);
            segments.add(segment);
        }
        JsonArray answer = new JsonArray();
        answer.add(segments);
        answer.add((String) null);
        // This echoes sl even when it is "auto", where the endpoint gives the detected language.
        answer.add(sl);
        return answer;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
        return params;
    }
}
