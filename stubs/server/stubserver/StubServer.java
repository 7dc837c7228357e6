// Stands in for the app's REST server (not available here): a small in-memory server on the JDK's
// HttpServer. It loads its records (users, companies, later the other collections) from a JSON data
// file and computes every answer from those records and the request; nothing is canned.
// Answers follow what the app sends and parses (ApiService, BaseApiRepository, the api modules):
// errors are non-2xx with the text the app shows as the body; only a missing, unknown or expired
// access token gets 401, so that only then the app runs its refresh-token path.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    /** The text the app shows for a wrong user or password. */
    static final String BAD_LOGIN = "El usuario y la contraseña no son válidos";
    /** The date format of system_date (and of every date the server sends). */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refused request: its HTTP status and the text sent as the body. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One request: the device header, path and query parameters, the JSON body, the session's user (null on open routes). */
    record Req(HttpExchange ex, String device, Map<String, String> path, Map<String, List<String>> query, JsonObject body, JsonObject user) {
        String q(String name) { List<String> v = query.get(name); return v == null ? null : v.get(0); }
    }

    /** Computes the answer (sent as 200 JSON) or throws Fail. */
    interface Handler { JsonElement handle(Req r); }

    private record Route(String method, String[] parts, boolean open, Handler handler) {}

    private record Session(JsonObject user, String device, long expires) {}

    private final HttpServer http;
    /** The data file's records: "usuarios", "empresas", "token_segundos"; other collections go beside them. */
    private final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, String> accessByRefresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private StubServer(int port, JsonObject db) throws IOException {
        this.db = db;
        route("POST", "auth", true, this::login);
        route("GET", "refresh-token", true, this::refresh);
        route("GET", "empresas", false, r -> paged(r, companies(r.user())));
        route("GET", "empresas/{id}", false, r -> companies(r.user()).stream()
            .filter(c -> c.getAsJsonObject().get("id").getAsString().equals(r.path().get("id"))).findFirst()
            .orElseThrow(() -> new Fail(404, "La empresa " + r.path().get("id") + " no existe o no es del usuario")));
        // The licence check: no device holds a licence for this stand-in, so it is always refused.
        route("POST", "dispositivos/validar", false, r -> {
            throw new Fail(403, "El dispositivo " + r.device() + " no tiene licencia para la aplicación " + r.q("app"));
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with the records of dataFile. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Adds an endpoint; pattern segments in braces are path parameters; open = no access token needed. */
    void route(String method, String pattern, boolean open, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), open, handler));
    }

    /** The records of one collection of the data file (empty when it has none). */
    List<JsonElement> records(String name) {
        return db.has(name) ? db.getAsJsonArray(name).asList() : new ArrayList<>();
    }

    private JsonObject login(Req r) {
        JsonObject b = r.body();
        for (JsonElement e : records("usuarios")) {
            JsonObject u = e.getAsJsonObject();
            if (b != null && u.get("usuario").equals(b.get("username")) && u.get("clave").equals(b.get("password")))
                return issue(u, r.device());
        }
        throw new Fail(400, BAD_LOGIN);
    }

    /** A known refresh token gives a new pair; the old access and refresh tokens stop working. */
    private JsonObject refresh(Req r) {
        String access = accessByRefresh.remove(String.valueOf(r.q("RefreshToken")));
        if (access == null) throw new Fail(403, "El token de refresco no es válido");
        Session old = byAccess.remove(access);
        return issue(old.user(), r.device());
    }

    /** A new session: LoginRF {id, auth_token, refresh_token, nombre_completo}. */
    private JsonObject issue(JsonObject user, String device) {
        String access = token(), refresh = token();
        byAccess.put(access, new Session(user, device, System.currentTimeMillis() + 1000L * db.get("token_segundos").getAsLong()));
        accessByRefresh.put(refresh, access);
        JsonObject o = new JsonObject();
        o.add("id", user.get("id"));
        o.addProperty("auth_token", access);
        o.addProperty("refresh_token", refresh);
        o.add("nombre_completo", user.get("nombre_completo"));
        return o;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The user's companies (CompanyData: id, nombre, logotipo, mis_permisos), in the user's order. */
    private List<JsonElement> companies(JsonObject user) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("empresas"))
            for (JsonElement c : records("empresas"))
                if (c.getAsJsonObject().get("id").equals(id)) out.add(c);
        return out;
    }

    /**
     * One page of rows: {count, next, results, system_date}. The page size is tam_pagina; next is
     * the absolute URL of the following page (own parameters pagina and fecha_sistema, so that
     * every page reports the date of the first), null on the last page.
     */
    JsonObject paged(Req r, List<JsonElement> rows) {
        int size = Math.max(1, r.q("tam_pagina") == null ? 400 : Integer.parseInt(r.q("tam_pagina")));
        int page = Math.max(1, r.q("pagina") == null ? 1 : Integer.parseInt(r.q("pagina")));
        String date = r.q("fecha_sistema") != null ? r.q("fecha_sistema") : DATE.format(Instant.now());
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        JsonArray results = new JsonArray();
        rows.subList(from, to).forEach(e -> results.add(e.deepCopy()));
        Map<String, List<String>> next = new LinkedHashMap<>(r.query());
        next.put("pagina", List.of(String.valueOf(page + 1)));
        next.put("fecha_sistema", List.of(date));
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.addProperty("next", to < rows.size() ? url(r, next) : null);
        o.add("results", results);
        o.addProperty("system_date", date);
        return o;
    }

    private static String url(Req r, Map<String, List<String>> query) {
        StringBuilder s = new StringBuilder("http://" + r.ex().getRequestHeaders().getFirst("Host") + r.ex().getRequestURI().getRawPath());
        query.forEach((k, vs) -> vs.forEach(v -> s.append(s.indexOf("?") < 0 ? '?' : '&')
            .append(URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8))));
        return s.toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        try {
            synchronized (this) { out = GSON.toJson(dispatch(ex)); }
        } catch (Fail f) {
            code = f.code;
            out = f.getMessage();
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            code = 400;
            out = "Petición no válida: " + e.getMessage();
        } catch (RuntimeException e) {
            code = 500;
            out = String.valueOf(e);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (code == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonElement dispatch(HttpExchange ex) throws IOException {
        String device = ex.getRequestHeaders().getFirst("idDispositivo");
        if (device == null || device.isBlank()) throw new Fail(400, "Falta la cabecera idDispositivo");
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        for (Route rt : routes) {
            Map<String, String> params = match(rt, method, parts);
            if (params == null) continue;
            JsonObject user = rt.open() ? null : session(ex).user();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? null : JsonParser.parseString(text).getAsJsonObject();
            return rt.handler().handle(new Req(ex, device, params, query(ex.getRequestURI().getRawQuery()), body, user));
        }
        throw new Fail(404, "No existe " + method + " /" + path);
    }

    private static Map<String, String> match(Route rt, String method, String[] parts) {
        if (!rt.method().equals(method) || rt.parts().length != parts.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String p = rt.parts()[i];
            if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), parts[i]);
            else if (!p.equals(parts[i])) return null;
        }
        return params;
    }

    /** The live session of the request's "Authorization: Bearer" token; 401 when unknown or expired. */
    private Session session(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Session s = h != null && h.startsWith("Bearer ") ? byAccess.get(h.substring(7).trim()) : null;
        if (s == null || s.expires() < System.currentTimeMillis()) throw new Fail(401, "El token no es válido");
        return s;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                q.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        return q;
    }

    /** Arguments: port, data file. Serves on 127.0.0.1 until the process is stopped. */
    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }
}
