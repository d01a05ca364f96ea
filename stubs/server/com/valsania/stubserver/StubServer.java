// Replacement for the app's backend server: the HTTP (JSON *.php) server and the gRPC services on 127.0.0.1,
// started in-process by tests or alone from main().
package com.valsania.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's backend on this machine. {@link #start(int)} binds 127.0.0.1 (port 0 = a free port); point the
 * app at {@link #baseUrl()} with the system property {@code englishradio.server}.
 */
public class StubServer {
    /** The system property the app reads for its base URL (app.core.ServerManager). */
    public static final String SETTING = "englishradio.server";
    /** System property naming the folder of the web pages it serves; default stubs/server/pages. */
    public static final String PAGES_SETTING = "stubserver.pages";

    public final Store store = new Store();
    public final RadioApi radio = new RadioApi(store);
    public final ChatApi chat = new ChatApi(store, this);
    public final BlogApi blog = new BlogApi(store, this);
    public final ExtrasApi extras = new ExtrasApi(store);
    public final UserApi user = new UserApi(store, this);
    public final ProductApi product = new ProductApi(store);
    public final EmoticonApi emoticons = new EmoticonApi(store);
    public final AppCommentApi appComments = new AppCommentApi(store);
    private final AccountApi api = new AccountApi(store, this);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    final GrpcBackend grpc = new GrpcBackend(store, this);

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        server.grpc.start(0);
        return server;
    }

    /** Starts on a free port and points the app at it (sets {@link #SETTING} before the app creates ServerManager). */
    public static StubServer startForApp() throws IOException {
        StubServer server = start(0);
        System.setProperty(SETTING, server.baseUrl());
        return server;
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + host() + ":" + port();
    }

    /** Port of the gRPC services (plain text, on {@link #host()}). */
    public int grpcPort() {
        return grpc.port();
    }

    /** Sets the release version.php announces (version as a decimal string, e.g. "2.5"). */
    public void publishVersion(String version, String whatsNew, boolean deprecated) {
        synchronized (store) {
            store.release.clear();
            store.release.put("version", version);
            store.release.put("whatsnew", whatsNew);
            store.release.put("deprecated", deprecated ? 1 : 0);
        }
    }

    public void stop() {
        grpc.stop();
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                StoredFile file = store.findFile(path.substring(7));
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", file.contentType);
                    exchange.sendResponseHeaders(200, file.data.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file.data);
                    }
                }
                return;
            }
            if (path.startsWith("/media/")) {
                byte[] audio = radio.media(path.substring(7));
                if (audio == null) {
                    audio = product.media(path.substring(7));
                }
                byte[] picture = audio == null ? user.media(path.substring(7)) : null;
                if (audio == null && picture == null) { // stickers, then the radios' and categories' pictures
                    picture = emoticons.media(path.substring(7));
                    picture = picture != null ? picture : Pictures.media(path.substring(7));
                }
                if (picture != null) {
                    audio = picture;
                }
                if (audio == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", picture == null ? path.endsWith(".mp4") ? "video/mp4" : "audio/mpeg" : path.endsWith(".gif") ? "image/gif" : "image/png");
                    exchange.sendResponseHeaders(200, audio.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(audio);
                    }
                }
                return;
            }
            if (extras.serve(exchange, path, baseUrl())) {
                return;
            }
            // the web pages the app opens (help pages, the licence): stubs/server/pages + the request's path
            java.nio.file.Path page = java.nio.file.Paths.get(System.getProperty(PAGES_SETTING, "stubs/server/pages"), path);
            if (!path.contains("..") && java.nio.file.Files.isRegularFile(page)) {
                byte[] html = java.nio.file.Files.readAllBytes(page);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, html.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(html);
                }
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String serverUrl = host == null ? baseUrl() : "http://" + host;
            Map<String, Object> reply;
            try {
                String script = path.substring(path.lastIndexOf('/') + 1);
                ApiRequest request = new ApiRequest(exchange, serverUrl);
                reply = emoticons.handle(script, request);
                if (reply == null) {
                    reply = appComments.handle(script, request);
                }
                if (reply == null) {
                    reply = radio.handle(script, request);
                    if (reply != null) {
                        product.addToRadioReply(script, request, reply);
                    }
                }
                if (reply == null) {
                    reply = product.handle(script, request);
                }
                if (reply == null) {
                    reply = blog.handle(script, request);
                }
                if (reply == null) {
                    reply = user.handle(script, request);
                }
                if (reply == null) {
                    reply = chat.handle(script, request);
                }
                if (reply == null) {
                    reply = extras.handle(script, request);
                }
                if (reply == null) {
                    reply = api.handle(script, request);
                }
            } catch (RuntimeException e) {
                reply = new LinkedHashMap<>();
                reply.put("ret", 1);
                reply.put("error", String.valueOf(e));
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** Runs the server alone: optional argument = HTTP port (default 0, a free port). */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stubserver: HTTP " + server.baseUrl() + ", gRPC " + server.host() + ":" + server.grpcPort());
        System.out.println("stubserver: point the app at it with -D" + SETTING + "=" + server.baseUrl());
        Thread.currentThread().join();
    }
}
