// Stands in for the app's REST server (not available here): a small in-memory server on the JDK's
// HttpServer. It loads its records (users, companies, the sync collections) from a JSON data
// file and computes every answer from those records and the request; nothing is canned.
// Answers follow what the app sends and parses (ApiService, InventoryApi, BaseApiRepository, the api
// modules): errors are non-2xx with the text the app shows as the body; only a missing, unknown or
// expired access token gets 401, so that only then the app runs its refresh-token path.
// Sync data: every record of a kind ("almacenes", "articulos", ...) carries its company ("empresa")
// and its change date ("modificado"); the deletions of a kind are the list "<kind>_eliminados" of
// the records gone (at least id and empresa), dated "fecha". Uploads change those records and are
// also kept as records themselves.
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
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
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
    /** The change date of every sync record; fecha filters on it. */
    static final String CHANGED = "modificado";
    /** Suffix of the collection holding a kind's deletions. */
    static final String DELETED = "_eliminados";
    /** The nested lists of an article that only go when named in relacionados (lotes and numeros_serie always go). */
    static final List<String> RELATED = List.of("articulo_almacen", "packs", "articulo_oferta", "precio_especial", "tarifas_articulo");

    /** A refused request: its HTTP status and the text sent as the body. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One request: the device header, path and query parameters, the JSON body, the session's user (null on open routes). */
    record Req(HttpExchange ex, String device, Map<String, String> path, Map<String, List<String>> query, JsonObject body, JsonObject user) {
        String q(String name) { List<String> v = query.get(name); return v == null ? null : v.get(0); }
    }

    /** Computes the answer (sent as 200 JSON; null = 200 with no body) or throws Fail. */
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
    /** The device preparing each locked order to serve, by "collection/id". */
    private final Map<String, String> locks = new HashMap<>();
    private long lastMillis;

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
        // Downloads of the sync: the records of the company changed after fecha, and their deletions.
        sync("almacenes", "almacenes/sincronizacion", "almacenes/historico");
        sync("familias", "familias", null);
        sync("articulos", "articulos/sincronizacion", "articulos/historico");
        sync("clientes", "clientes/sincronizacion", "clientes/historico");
        sync("proveedores", "proveedores/sincronizacion", "proveedores/historico");
        sync("causasnoservicio", "inventario/causasnoservicio", "inventario/causasnoservicio/historico");
        sync("pedidoscompra", "inventario/pedidoscompraservir", "inventario/pedidoscomprahistorico");
        sync("pedidosventa", "inventario/pedidosventaservir", "inventario/pedidosventahistorico");
        sync("tarifas", "tarifas", null);
        sync("reponerarticulo", "inventario/reponerarticulo", "inventario/reponerarticulo/historico");
        route("GET", "inventario/opciones", false, this::options);
        // Uploads of the sync.
        route("POST", "clientes", false, r -> saveCustomer(r, 0));
        route("PUT", "clientes/{id}", false, r -> saveCustomer(r, Long.parseLong(r.path().get("id"))));
        route("POST", "articulos/{id}/localizacion", false, this::saveLocation);
        route("POST", "articulos/{id}/pack", false, this::savePack);
        route("POST", "inventario/documentos", false, this::saveDocument);
        // Serving orders: the next one to serve, and the lock of the device that prepares one.
        route("GET", "inventario/documentos/siguiente", false, this::nextOrder);
        route("POST", "inventario/documentos/bloquear", false, r -> lock(r, true));
        route("POST", "inventario/documentos/desbloquear", false, r -> lock(r, false));
        route("POST", "inventario/reponer", false, this::saveRestock);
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
    public List<JsonElement> records(String name) {
        return db.has(name) ? db.getAsJsonArray(name).asList() : new ArrayList<>();
    }

    /** Adds a record to a kind, or replaces the one with its id, stamped as changed now (for tests, between syncs). */
    public synchronized JsonObject put(String kind, JsonObject record) {
        record.addProperty(CHANGED, DATE.format(now()));
        JsonArray all = collection(kind);
        for (int i = 0; i < all.size(); i++)
            if (record.has("id") && all.get(i).getAsJsonObject().has("id") && id(all.get(i)) == record.get("id").getAsLong()) {
                all.set(i, record);
                return record;
            }
        all.add(record);
        return record;
    }

    /** Removes a kind's record and lists its deletion now, for the kind's historico endpoint; false when there is none. */
    public synchronized boolean delete(String kind, long id) {
        JsonObject record = find(kind, id);
        if (record == null) return false;
        collection(kind).remove(record);
        // The historico lists the record as it was (the app reads it as the kind's entity), dated when it went.
        JsonObject deleted = record.deepCopy();
        deleted.addProperty("fecha", DATE.format(now()));
        collection(kind + DELETED).add(deleted);
        return true;
    }

    private JsonArray collection(String kind) {
        if (!db.has(kind)) db.add(kind, new JsonArray());
        return db.getAsJsonArray(kind);
    }

    private JsonObject find(String kind, long id) {
        for (JsonElement e : records(kind))
            if (id(e) == id) return e.getAsJsonObject();
        return null;
    }

    private static long id(JsonElement record) {
        return record.getAsJsonObject().get("id").getAsLong();
    }

    /** A new id for a kind: above every id it has or had. */
    private long nextId(String kind) {
        long max = 0;
        for (JsonElement e : records(kind)) max = Math.max(max, id(e));
        for (JsonElement e : records(kind + DELETED)) max = Math.max(max, id(e));
        return max + 1;
    }

    /** A new id for the entries of a nested list (e.g. the customers' direcciones): above every id in it. */
    private long nextNestedId(String kind, String list) {
        long max = 0;
        for (JsonElement e : records(kind))
            if (e.getAsJsonObject().get(list) instanceof JsonArray a)
                for (JsonElement n : a) max = Math.max(max, id(n));
        return max + 1;
    }

    /** The server clock, strictly increasing: no change is stamped with the instant of a system_date. */
    private synchronized Instant now() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return Instant.ofEpochMilli(lastMillis);
    }

    /** A date as the app sends it (UTC, with or without the trailing Z). */
    private static Instant instant(String text) {
        return LocalDateTime.parse(text.endsWith("Z") ? text.substring(0, text.length() - 1) : text).toInstant(ZoneOffset.UTC);
    }

    /** The company id when it is one of the session user's; 403 otherwise. */
    private static long own(Req r, long company) {
        for (JsonElement id : r.user().getAsJsonArray("empresas"))
            if (id.getAsLong() == company) return company;
        throw new Fail(403, "La empresa " + company + " no es del usuario");
    }

    /** The empresa query parameter, checked against the user's companies. */
    private static long company(Req r) {
        if (r.q("empresa") == null) throw new Fail(400, "Falta el parámetro empresa");
        return own(r, Long.parseLong(r.q("empresa")));
    }

    private static JsonObject body(Req r) {
        if (r.body() == null) throw new Fail(400, "Falta el cuerpo de la petición");
        return r.body();
    }

    /** GET path: the company's records changed after fecha (all without it); GET historyPath: its deletions after fecha. */
    private void sync(String kind, String path, String historyPath) {
        route("GET", path, false, r -> paged(r, kind.equals("articulos") ? changedAfter(r, kind, CHANGED).stream().map(e -> related(r, e)).toList() : changedAfter(r, kind, CHANGED)));
        if (historyPath != null) route("GET", historyPath, false, r -> paged(r, changedAfter(r, kind + DELETED, "fecha")));
    }

    private List<JsonElement> changedAfter(Req r, String kind, String dateKey) {
        long company = company(r);
        Instant since = r.q("fecha") == null ? Instant.EPOCH : instant(r.q("fecha"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : records(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("empresa").getAsLong() == company && instant(o.get(dateKey).getAsString()).isAfter(since)) out.add(e);
        }
        return out;
    }

    /** An article with only the related lists the request names in relacionados. */
    private static JsonElement related(Req r, JsonElement article) {
        JsonObject o = article.getAsJsonObject().deepCopy();
        List<String> asked = r.query().getOrDefault("relacionados", List.of());
        for (String list : RELATED) if (!asked.contains(list)) o.remove(list);
        return o;
    }

    /** DefaultOptionsModel of the company: its last "opciones" record. */
    private JsonElement options(Req r) {
        long company = company(r);
        JsonElement found = null;
        for (JsonElement e : records("opciones"))
            if (e.getAsJsonObject().get("empresa").getAsLong() == company) found = e;
        if (found == null) throw new Fail(404, "La empresa " + company + " no tiene opciones de inventario");
        return found;
    }

    /**
     * POST clientes (id 0: a new customer) and PUT clientes/{id}: keeps the CustomerData with the
     * server's id (and a code when it has none) for it and for each new address, and answers it,
     * addresses in the order sent.
     */
    private JsonObject saveCustomer(Req r, long id) {
        JsonObject c = body(r);
        long company = own(r, c.get("empresa").getAsLong());
        if (id == 0) id = nextId("clientes");
        else if (find("clientes", id) == null || find("clientes", id).get("empresa").getAsLong() != company)
            throw new Fail(404, "El cliente " + id + " no existe en la empresa " + company);
        c.addProperty("id", id);
        if (!c.has("codigo") || c.get("codigo").isJsonNull() || c.get("codigo").getAsString().isBlank()) c.addProperty("codigo", String.valueOf(id));
        JsonArray addresses = c.get("direcciones") instanceof JsonArray a ? a : new JsonArray();
        long nextAddress = nextNestedId("clientes", "direcciones");
        for (JsonElement e : addresses) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("id") || a.get("id").isJsonNull() || a.get("id").getAsLong() <= 0) a.addProperty("id", nextAddress++);
            if (!a.has("codigo") || a.get("codigo").isJsonNull() || a.get("codigo").getAsString().isBlank()) a.addProperty("codigo", a.get("id").getAsString());
        }
        c.add("direcciones", addresses);
        return put("clientes", c).deepCopy();
    }

    /** An upload kept as it came, with the date it arrived. */
    private void keep(String kind, JsonObject body) {
        body.addProperty(CHANGED, DATE.format(now()));
        collection(kind).add(body);
    }

    /** POST articulos/{id}/localizacion {almacen, localizacion}: sets the article's location in that warehouse. */
    private JsonElement saveLocation(Req r) {
        long articleId = Long.parseLong(r.path().get("id"));
        JsonObject b = body(r), article = find("articulos", articleId);
        if (article == null) throw new Fail(404, "El artículo " + articleId + " no existe");
        long company = own(r, article.get("empresa").getAsLong()), warehouse = b.get("almacen").getAsLong();
        JsonObject w = find("almacenes", warehouse);
        if (w == null || w.get("empresa").getAsLong() != company) throw new Fail(400, "El almacén " + warehouse + " no existe");
        JsonObject entry = null;
        for (JsonElement e : article.getAsJsonArray("articulo_almacen"))
            if (e.getAsJsonObject().get("almacen").getAsLong() == warehouse) entry = e.getAsJsonObject();
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("id", nextNestedId("articulos", "articulo_almacen"));
            entry.addProperty("almacen", warehouse);
            entry.addProperty("cantidad", 0);
            article.getAsJsonArray("articulo_almacen").add(entry);
        }
        entry.add("localizacion", b.get("localizacion"));
        put("articulos", article);
        b.addProperty("articulo", articleId);
        keep("localizaciones", b);
        return null;
    }

    /**
     * POST articulos/{id}/pack (PackRF {id, nombre, unidades, ean}): adds the pack to the article
     * under a new id and answers it; an EAN that a pack of the company already has is refused (400).
     */
    private JsonElement savePack(Req r) {
        long articleId = Long.parseLong(r.path().get("id"));
        JsonObject p = body(r), article = find("articulos", articleId);
        if (article == null) throw new Fail(404, "El artículo " + articleId + " no existe");
        long company = own(r, article.get("empresa").getAsLong());
        for (JsonElement a : records("articulos"))
            if (a.getAsJsonObject().get("empresa").getAsLong() == company)
                for (JsonElement e : a.getAsJsonObject().getAsJsonArray("packs"))
                    if (e.getAsJsonObject().get("ean").equals(p.get("ean"))) throw new Fail(400, "El bulto " + p.get("ean") + " ya existe");
        p.addProperty("id", nextNestedId("articulos", "packs"));
        article.getAsJsonArray("packs").add(p);
        put("articulos", article);
        return p.deepCopy();
    }

    /**
     * POST inventario/documentos: keeps the document. One that serves an order to serve (tipo 5
     * purchase, 6 sales, same id) takes that order off the list: it is deleted, so the next sync
     * removes it from the device.
     */
    private JsonElement saveDocument(Req r) {
        JsonObject d = body(r);
        long company = own(r, d.get("empresa").getAsLong());
        keep("documentos", d);
        int type = d.get("tipo").getAsInt();
        String orders = type == 5 ? "pedidoscompra" : type == 6 ? "pedidosventa" : null;
        JsonObject order = orders == null ? null : find(orders, d.get("id").getAsLong());
        if (order != null && order.get("empresa").getAsLong() == company) delete(orders, id(order));
        return null;
    }

    /** The orders to serve of a kind: tipo 5 purchase, 6 sales. */
    private static String orders(int type) {
        if (type == 5) return "pedidoscompra";
        if (type == 6) return "pedidosventa";
        throw new Fail(400, "El tipo " + type + " no tiene pedidos a servir");
    }

    /**
     * GET inventario/documentos/siguiente?empresa&tipo: the company's first order of that kind that
     * no other device prepares, locked now for this one; {} when none is left.
     */
    private JsonElement nextOrder(Req r) {
        long company = company(r);
        String orders = orders(Integer.parseInt(r.q("tipo")));
        for (JsonElement e : records(orders)) {
            String key = orders + "/" + id(e);
            if (e.getAsJsonObject().get("empresa").getAsLong() == company && locks.getOrDefault(key, r.device()).equals(r.device())) {
                locks.put(key, r.device());
                return e.deepCopy();
            }
        }
        return new JsonObject();
    }

    /**
     * POST inventario/documentos/bloquear (lock) and desbloquear {id, tipo, marca}: locks the order
     * for the device, or lifts its lock. A refusal carries the app's preparation result as the coded
     * error: 3 not found, 4 prepared on another device, 5 already served, 6 modified (a lock asked
     * with a marca other than the order's: the app holds an older copy).
     */
    private JsonElement lock(Req r, boolean lock) {
        JsonObject b = body(r);
        int type = b.get("tipo").getAsInt();
        long id = b.get("id").getAsLong();
        JsonObject order = find(orders(type), id);
        if (order == null) {
            for (JsonElement e : records("documentos"))
                if (e.getAsJsonObject().get("tipo").getAsInt() == type && id(e) == id) throw refused(5);
            throw refused(3);
        }
        own(r, order.get("empresa").getAsLong());
        String key = orders(type) + "/" + id;
        if (!locks.getOrDefault(key, r.device()).equals(r.device())) throw refused(4);
        if (lock && b.get("marca").getAsInt() != order.get("marca").getAsInt()) throw refused(6);
        if (lock) locks.put(key, r.device());
        else locks.remove(key);
        return null;
    }

    /** A refused lock or unlock: {"ResponseStatus":{"Message":"{\"error\":N}"}}, its message itself JSON. */
    private static Fail refused(int error) {
        JsonObject status = new JsonObject(), o = new JsonObject();
        status.addProperty("Message", "{\"error\":" + error + "}");
        o.add("ResponseStatus", status);
        return new Fail(409, o.toString());
    }

    /**
     * POST inventario/reponer (RestockArticleHistoryRF): keeps it. estado 1 (restocked) ends the
     * restock of that article in that warehouse; estado 0 (pending) asks for one.
     */
    private JsonElement saveRestock(Req r) {
        JsonObject h = body(r);
        long article = h.get("articulo").getAsLong(), warehouse = h.get("almacen").getAsLong();
        JsonObject w = find("almacenes", warehouse), a = find("articulos", article);
        if (w == null) throw new Fail(400, "El almacén " + warehouse + " no existe");
        long company = own(r, w.get("empresa").getAsLong());
        if (a == null || a.get("empresa").getAsLong() != company) throw new Fail(400, "El artículo " + article + " no existe");
        keep("reposiciones", h);
        JsonObject pending = null;
        for (JsonElement e : records("reponerarticulo")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("articulo").getAsLong() == article && o.get("almacen").getAsLong() == warehouse) pending = o;
        }
        if (h.get("estado").getAsInt() == 1) {
            if (pending != null) delete("reponerarticulo", id(pending));
        } else if (pending == null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", nextId("reponerarticulo"));
            o.addProperty("articulo", article);
            o.addProperty("almacen", warehouse);
            o.addProperty("fecha_alta", DATE.format(now()));
            o.addProperty("empresa", company);
            put("reponerarticulo", o);
        }
        return null;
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
     * One page of rows: {count, next, results, system_date}. The page size is tam_pagina (at most
     * the data file's tam_pagina_max, so that paging happens with few records); next is
     * the absolute URL of the following page (own parameters pagina and fecha_sistema, so that
     * every page reports the date of the first), null on the last page.
     */
    JsonObject paged(Req r, List<JsonElement> rows) {
        int size = Math.max(1, r.q("tam_pagina") == null ? 400 : Integer.parseInt(r.q("tam_pagina")));
        if (db.has("tam_pagina_max")) size = Math.min(size, db.get("tam_pagina_max").getAsInt());
        int page = Math.max(1, r.q("pagina") == null ? 1 : Integer.parseInt(r.q("pagina")));
        String date = r.q("fecha_sistema") != null ? r.q("fecha_sistema") : DATE.format(now());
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
            synchronized (this) {
                JsonElement answer = dispatch(ex);
                out = answer == null ? "" : GSON.toJson(answer);
            }
        } catch (Fail f) {
            code = f.code;
            out = f.getMessage();
        } catch (JsonParseException | IllegalStateException | NumberFormatException | DateTimeParseException e) {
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
