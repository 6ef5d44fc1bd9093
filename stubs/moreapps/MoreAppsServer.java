/*
 * Stand-in for the more-apps server (https://moreapps.example/), which can't be reached here: a
 * small local HTTP server. GET /more_apps answers with the list in stubs/moreapps/more_apps.json,
 * "{base}" in it replaced by this server's own address; any other path serves that file from
 * stubs/moreapps/ (the placeholder icon and banner).
 */
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class MoreAppsServer {
    private final HttpServer server;
    private final Path folder;

    /** Starts on the loopback address; port 0 takes a free one. */
    public MoreAppsServer(Path folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app, such as http://127.0.0.1:8080/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path file = folder.resolve(name.equals("more_apps") ? "more_apps.json" : name).normalize();
        byte[] body;
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            body = Files.readAllBytes(file);
            if (name.equals("more_apps")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", url())
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: java stubs/moreapps/MoreAppsServer.java [port]. */
    public static void main(String[] args) throws IOException {
        MoreAppsServer server = new MoreAppsServer(Path.of("stubs/moreapps").toAbsolutePath(),
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("more-apps stand-in at " + server.url() + "more_apps");
    }
}
