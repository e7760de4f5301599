// Stand-in for the loan server that the app calls (the real one can't be had here).
package com.brivenor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's loan server: POST /<Name>.spring (form fields paramJson and publicParams,
 * or multipart for UpdateFile) answered by {@link Api}; GET /yst/ystRes/<name> serves stored images
 * and update packages; /h5/auth/<ticket> are the authorisation pages. Start it with
 * {@code StubServer.start(port)} (0 = a free port) or run main (port 8080 or args[0]).
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Api api;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private StubServer(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    public static StubServer start(int port) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http, new Api(seed));
            http.createContext("/", server::handle);
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on http://localhost:" + server.getPort() + "/");
        System.out.println("Accounts: 13800138000 / S1001, password abc123 (activated, with orders); "
                + "S1002 (13900139000) not activated; 13700137000 / S1003, password abc123 (blacklisted)");
        System.out.println("SMS codes and captchas are printed here.");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            boolean post = "POST".equals(ex.getRequestMethod());
            synchronized (api) {
                String page = path.startsWith("/h5/auth/") ? api.authPage(path.substring(9), post) : null;
                if (path.startsWith(Api.RES) && api.files.containsKey(path.substring(Api.RES.length()))) {
                    send(ex, 200, contentType(path), api.files.get(path.substring(Api.RES.length())));
                } else if (page != null) {
                    send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
                } else if (post && path.endsWith(".spring")) {
                    Api.Call c = new Api.Call();
                    c.base = "http://" + (host != null ? host : "localhost:" + getPort());
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("multipart/")) {
                        c.parts = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
                    } else {
                        Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
                        c.p = json(form.get("paramJson"));
                        c.pub = json(form.get("publicParams"));
                    }
                    JsonObject reply = api.call(path.substring(path.lastIndexOf('/') + 1, path.length() - 7), c);
                    if (reply != null) {
                        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    send(ex, 404, "text/plain", ("No endpoint " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "image/jpeg";
    }

    private static JsonObject json(String text) {
        if (text == null || text.trim().isEmpty()) return new JsonObject();
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The parts of a multipart/form-data body, each with its name, file name (or null) and bytes. */
    private static List<Api.Part> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Api.Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Api.Part part = new Api.Part();
            part.name = attribute(head, "name");
            part.filename = attribute(head, "filename");
            part.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
