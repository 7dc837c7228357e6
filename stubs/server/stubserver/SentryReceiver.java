// Stands in for Sentry's server (not available here): a small receiver on the JDK's HttpServer that
// takes the envelopes the Sentry SDK POSTs to <DSN host>/api/<project>/envelope/ (gzip or plain),
// and keeps the events they carry, readable as JSON. dsn() is the address that points the SDK here.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class SentryReceiver {

    private final HttpServer http;
    private final List<JsonObject> events = new ArrayList<>();

    private SentryReceiver(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::receive);
        http.start();
    }

    public static SentryReceiver start(int port) throws IOException {
        return new SentryReceiver(port);
    }

    /** The DSN that sends the SDK's reports here: project 1, any public key. */
    public String dsn() {
        return "http://public@127.0.0.1:" + http.getAddress().getPort() + "/1";
    }

    public void stop() {
        http.stop(0);
    }

    /** The events received so far, oldest first. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** An envelope: its header line, then each item's header line, its payload and a newline. */
    private void receive(HttpExchange exchange) throws IOException {
        InputStream body = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(body);
        }
        byte[] envelope = body.readAllBytes();
        int at = lineEnd(envelope, 0) + 1;
        while (at < envelope.length) {
            int end = lineEnd(envelope, at);
            if (end == at) {
                at++;
                continue;
            }
            JsonObject item = JsonParser.parseString(text(envelope, at, end)).getAsJsonObject();
            at = end + 1;
            int payloadEnd = item.has("length") ? at + item.get("length").getAsInt() : lineEnd(envelope, at);
            if ("event".equals(item.get("type").getAsString())) {
                synchronized (this) {
                    events.add(JsonParser.parseString(text(envelope, at, payloadEnd)).getAsJsonObject());
                }
            }
            at = payloadEnd + 1;
        }
        byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static int lineEnd(byte[] bytes, int from) {
        int at = from;
        while (at < bytes.length && bytes[at] != '\n') {
            at++;
        }
        return at;
    }

    private static String text(byte[] bytes, int from, int to) {
        return new String(bytes, from, to - from, StandardCharsets.UTF_8);
    }
}
