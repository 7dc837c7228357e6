package net.taldatix.gotelgestalmacen.component;

import static net.taldatix.gotelgestalmacen.component.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.barcode.BarcodeData;
import app.repository.query.Query;
import app.util.DateUtils;
import domain.sync.SyncMessage;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.data.repository.local.module.documentline.DocumentLineRM;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.ui.document.list.DocumentLineAdapter;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The lines of a document and the serving of an order, from home, on what a sync brought from the
 * server stand-in, behind the licence check: lines added by scan and by pick, searched, deleted and
 * edited; an order locked, served line by line, finished and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentLinesTest {

    /** The EAN of the screws' box of 100, and of the drill. */
    private static final String SCREW_BOX = "8412345000010";
    private static final String DRILL = "8412345000041";

    private StubServer server;
    private Screens.Home home;
    private MenuActivity menu;
    private DaggerAppComponent root;

    @Before
    public void wipe() {
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void end() throws Exception {
        if (server != null) {
            server.stop();
        }
        AppHost.endProcess();
    }

    /**
     * Logged in on the stand-in (its first company's permissions changed as Screens.standIn takes
     * them), behind the licence check, synced from home.
     */
    private void start(String... permissions) throws Exception {
        server = Screens.standIn(permissions);
        home = Screens.Home.synced(server);
        menu = home.menu;
        root = home.root;
    }

    /** The next activity the app starts, of the type, once it has settled. */
    private static <A extends Activity> A opens(Class<A> type) throws Exception {
        A next = Screens.opens(type);
        AppHost.idle(200);
        return next;
    }

    /** Taps the view once the previous tap's debounce is over, and lets the app answer. */
    private static void tap(View view) throws Exception {
        Screens.tap(view);
        AppHost.idle(200);
    }

    private static void tap(Activity activity, String text) throws Exception {
        Screens.tap(activity, text);
        AppHost.idle(200);
    }

    /** The shown view described by the text, or the nearest one above it that takes a tap; null when none shows. */
    private static View described(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View view = found.isEmpty() ? null : found.get(0);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Presses the button of the dialog on top that shows the text. */
    private static void press(String button) throws Exception {
        Screens.press((AlertDialog) ShadowDialog.getLatestDialog(), button);
        AppHost.idle(200);
    }

    private static String dialog() {
        return String.valueOf(AppHost.texts(ShadowDialog.getLatestDialog()));
    }

    /** The finished activity's result reaches the activity that started it, as the system hands it on. */
    private static void returns(Activity from, Activity to) throws Exception {
        Screens.returns(from, to);
        AppHost.idle(200);
    }

    /** Types into the field as the keyboard does: the field has the focus. */
    private static EditText type(EditText field, String text) throws Exception {
        assertTrue(field.requestFocus());
        field.setText(text);
        AppHost.idle(100);
        return field;
    }

    private static EditText units(DocumentLineActivity line) {
        return line.findViewById(R.id.line_unit);
    }

    private static EditText boxes(DocumentLineActivity line) {
        return AppHost.find(line.getWindow().getDecorView(), EditText.class, "Stock");
    }

    private static EditText fractions(DocumentLineActivity line) {
        return (EditText) ((ViewGroup) line.findViewById(R.id.line_discount_layout)).getChildAt(0);
    }

    /** Taps the line's save icon; the line goes back to the document. */
    private static void save(DocumentLineActivity line, Activity document) throws Exception {
        tap(described(line, line.getString(R.string.btn_save)));
        returns(line, document);
    }

    /** The scanner a button of the document opens reads the code and hands it back; the line it gives. */
    private static DocumentLineActivity scan(Activity document, View button, String code) throws Exception {
        tap(button);
        DocumentScannerActivity scanner = opens(DocumentScannerActivity.class);
        scanner.onScanResult(new BarcodeData(code));
        returns(scanner, document);
        return opens(DocumentLineActivity.class);
    }

    private CreateDocumentActivity newSalesOrder() throws Exception {
        AppHost.idle(400);
        assertTrue(Screens.click(menu, "Pedidos serie B"));
        opens(OpenDocumentActivity.class);
        return opens(CreateDocumentActivity.class);
    }

    /** Picks the article with the code in the document's selector; its line. */
    private static DocumentLineActivity pick(CreateDocumentActivity order, String code) throws Exception {
        tap(order.findViewById(R.id.create_fab_save));
        assertTrue(code + " in " + AppHost.texts(order), AppHost.waitFor(() -> Screens.click(order, code), 5000));
        return opens(DocumentLineActivity.class);
    }

    /** The order to serve, opened from home's list of them. */
    private ServeDocumentActivity order(String name) throws Exception {
        AppHost.idle(400);
        assertTrue(Screens.click(menu, "Servir pedidos"));
        DocumentsActivity list = opens(DocumentsActivity.class);
        shows(list, name);
        tap(list, name);
        return opens(ServeDocumentActivity.class);
    }

    /**
     * Taps a line of the order not yet prepared, confirms the start of its preparation and waits
     * for the answer: the progress gone, or a message in its place.
     */
    private static void startPreparation(ServeDocumentActivity serve) throws Exception {
        tap(row(serve, 0).findViewById(R.id.front_layout));
        assertTrue(dialog().contains("¿Desea iniciar la preparación del pedido?"));
        press("Iniciar preparación");
        assertTrue(AppHost.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing(), 20000));
        AppHost.idle(200);
    }

    private static View row(Activity document, int position) {
        return ((RecyclerView) document.findViewById(R.id.list_recycler)).getChildAt(position);
    }

    /** The descriptions of the lines the document's list holds. */
    private static List<String> rows(Activity document) {
        DocumentLineAdapter rows = (DocumentLineAdapter) ((RecyclerView) document.findViewById(R.id.list_recycler)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            titles.add(rows.getItem(i).getDescription());
        }
        return titles;
    }

    /** The scanner of the serve screen's button, for the next pending line; the line it gives. */
    private static DocumentLineActivity scanNext(ServeDocumentActivity serve, String pending, String code) throws Exception {
        tap(described(serve, serve.getString(R.string.btn_add)));
        DocumentScannerActivity scanner = opens(DocumentScannerActivity.class);
        shows(scanner, pending);
        scanner.onScanResult(new BarcodeData(code));
        returns(scanner, serve);
        return opens(DocumentLineActivity.class);
    }

    private Document stored(long id) {
        List<Document> found = root.documentLocalProvider.get().queryList(new Query().whereEquals("id", id).addSelect("lines"));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The document the stand-in received last, once it has one with that id. */
    private JsonObject sent(long id) throws Exception {
        assertTrue(AppHost.waitFor(() -> server.records("documentos").stream().anyMatch(d -> d.getAsJsonObject().get("id").getAsLong() == id), 10000));
        List<JsonElement> all = server.records("documentos");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private static JsonObject line(JsonObject document, int index) {
        return document.getAsJsonArray("lineas").get(index).getAsJsonObject();
    }

    // Lines of a new document
    // ----------------------------------------------------------------------------------------------------

    @Test
    public void aScannedCodeBecomesALineAndTheClosedDocumentWaitsForTheServerBeforeLogout() throws Exception {
        start();
        CreateDocumentActivity order = newSalesOrder();
        DocumentLineActivity line = scan(order, order.findViewById(R.id.create_fab_cancel), SCREW_BOX);
        // The box's EAN gives the screw in boxes of 100, one unit to start with.
        shows(line, "Tornillo hexagonal M8x40 - " + SCREW_BOX);
        assertEquals("1", units(line).getText().toString());
        type(boxes(line), "3");
        assertEquals("300", units(line).getText().toString());
        save(line, order);
        shows(order, "Tornillo hexagonal M8x40 - " + SCREW_BOX);
        shows(order, "300");

        // Closed without network: it stays to send, and logout says so.
        ConnectivityManager connectivity = menu.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(order.findViewById(R.id.tab_bar));
        press("Cerrar");
        assertTrue(AppHost.waitFor(() -> dialog().contains("Error al enviar el documento"), 10000));
        press("Aceptar");
        assertTrue(order.isFinishing());
        Screens.pick(menu, menu.getString(R.string.text_logout));
        press("Cerrar sesión");
        assertTrue(dialog().contains(menu.getString(R.string.message_ask_logout_data_to_sent)));
        press("No");

        // Once sent, the server holds it and logout asks nothing more.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
        JsonObject sent = sent(0);
        assertEquals(1, sent.get("tipo").getAsInt());
        assertEquals(300, line(sent, 0).get("cantidad").getAsDouble(), 0);
        assertEquals(3, line(sent, 0).get("cajas").getAsDouble(), 0);
        Screens.pick(menu, menu.getString(R.string.text_logout));
        press("Cerrar sesión");
        opens(LoginActivity.class);
    }

    @Test
    public void anUnknownCodeIsAddedAsAPackOfAPickedArticleAndComesBackAsItsLine() throws Exception {
        start();
        CreateDocumentActivity order = newSalesOrder();
        tap(order.findViewById(R.id.create_fab_cancel));
        DocumentScannerActivity scanner = opens(DocumentScannerActivity.class);
        scanner.onScanResult(new BarcodeData("8410000000085"));
        assertTrue(dialog(), AppHost.waitFor(() -> dialog().contains("No se ha encontrado el artículo 8410000000085. ¿Desea añadirlo como bulto?"), 5000));
        press("Sí");
        assertTrue(AppHost.waitFor(() -> Screens.click(scanner, "GRI-MONO"), 5000));
        PackActivity pack = opens(PackActivity.class);
        type(AppHost.find(pack.getWindow().getDecorView(), EditText.class, "Nombre"), "Caja 12");
        type(AppHost.find(pack.getWindow().getDecorView(), EditText.class, "Stock"), "12");
        tap(pack, "Aceptar");
        returns(pack, scanner);
        returns(scanner, order);
        DocumentLineActivity line = opens(DocumentLineActivity.class);
        // The tap's line, in the new pack.
        assertTrue(AppHost.texts(line).toString(), AppHost.texts(line).stream().anyMatch(text -> text.startsWith("GRI-MONO") && text.endsWith(" - 8410000000085")));
        assertEquals("8410000000085", server.records("articulos").get(3).getAsJsonObject().getAsJsonArray("packs").get(1).getAsJsonObject().get("ean").getAsString());
    }

    @Test
    public void pickedArticlesAreFoundAmongTheDocumentsOwnAndALineSwipedAwayLeavesTheStore() throws Exception {
        start();
        CreateDocumentActivity order = newSalesOrder();
        save(pick(order, "CAB-25-100"), order);
        save(pick(order, "GRI-MONO"), order);
        assertEquals(List.of("CAB-25-100 - Material eléctrico", "GRI-MONO - Fontanería"), rows(order));

        // The search lists the document's articles only; one picked there opens its line.
        assertTrue(shadowOf(order).clickMenuItem(R.id.menu_search));
        shows(order, "GRI-MONO");
        assertFalse(AppHost.texts(order).contains("TAL-800"));
        assertTrue(Screens.click(order, "CAB-25-100"));
        DocumentLineActivity line = opens(DocumentLineActivity.class);
        type(units(line), "4");
        save(line, order);
        assertEquals(2, rows(order).size());
        shows(order, "4");

        // The tap's line, swiped aside and deleted.
        String uuid = stored(order).getLines().get(1).getTitle();
        tap(row(order, 1).findViewById(R.id.btn_delete_line));
        press("Eliminar");
        assertEquals(List.of("CAB-25-100 - Material eléctrico"), rows(order));
        assertEquals(1, stored(order).getLines().size());
        assertTrue(AppHost.waitFor(() -> Realm.getDefaultInstance().where(DocumentLineRM.class).equalTo("uuid", uuid).count() == 0, 3000));

        // The placeholder adapter the screen starts with (no document settings) binds a line too.
        RecyclerView list = order.findViewById(R.id.list_recycler);
        DocumentLineAdapter placeholder = new DocumentLineAdapter();
        placeholder.addAll(List.of(((DocumentLineAdapter) list.getAdapter()).getItem(0)));
        list.setAdapter(placeholder);
        shows(order, "CAB-25-100 - Material eléctrico");

        // A rotation keeps the document's title and lines and the search's article rows, with
        // their barcodes.
        assertTrue(shadowOf(order).clickMenuItem(R.id.menu_search));
        shows(order, "8412345000027\n8412345000034");
        shows(AppHost.recreate(order), "Pedidos serie B", "CAB-25-100 - Material eléctrico", "8412345000027\n8412345000034");
    }

    private Document stored(CreateDocumentActivity order) {
        return root.documentLocalProvider.get().first(new Query().whereEquals("type", 1).addSelect("lines"));
    }

    // A line
    // ----------------------------------------------------------------------------------------------------

    @Test
    public void aLinesUnitsBoxesAndFractionsFollowEachOtherWithinTheirChecks() throws Exception {
        start();
        CreateDocumentActivity order = newSalesOrder();
        DocumentLineActivity line = pick(order, "GRI-MONO");
        // Decimals are allowed by the company's permission.
        assertNotEquals(0, units(line).getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Boxes of 6.
        type(boxes(line), "2");
        assertEquals("12", units(line).getText().toString());
        type(fractions(line), "5");
        assertEquals("5", units(line).getText().toString());
        assertEquals("0", boxes(line).getText().toString());

        // No units: refused, and there is nothing to save. Too many: refused.
        type(units(line), "0");
        assertEquals("Valor no válido", String.valueOf(units(line).getError()));
        assertNull(described(line, line.getString(R.string.btn_save)));
        type(units(line), "100000000");
        assertEquals("El valor máximo es 99999999", String.valueOf(units(line).getError()));
        // The price row, which holds the line's text, may not be left empty.
        EditText price = (EditText) ((ViewGroup) line.findViewById(R.id.line_price_layout)).getChildAt(0);
        String text = price.getText().toString();
        type(price, "");
        assertEquals("Obligatorio", String.valueOf(price.getError()));
        type(price, text);
        type(units(line), "12.5");
        assertNull(units(line).getError());
        save(line, order);
        shows(order, "12.50");
        assertEquals(12.5, stored(order).getLines().get(0).getQuantity(), 0);
    }

    @Test
    public void aLineMarksItsArticleForRestockAndTheServerGetsIt() throws Exception {
        start();
        DocumentLineActivity line = pick(newSalesOrder(), "CAB-25-100");
        assertTrue(shadowOf(line).clickMenuItem(R.id.menu_restock));
        assertTrue(AppHost.waitFor(() -> dialog().contains(line.getString(R.string.message_ask_mark_restock)), 5000));
        press("Marcar para reponer");
        assertTrue(AppHost.waitFor(() -> ShadowToast.showedToast("Reposición enviada"), 5000));
        assertTrue(AppHost.waitFor(() -> !server.records("reposiciones").isEmpty(), 10000));
        JsonObject restock = server.records("reposiciones").get(0).getAsJsonObject();
        assertEquals(2, restock.get("articulo").getAsLong());
        assertEquals(1, restock.get("almacen").getAsLong());
        assertEquals(0, restock.get("estado").getAsInt());
    }

    // Serving an order
    // ----------------------------------------------------------------------------------------------------

    @Test
    public void anOrderIsLockedServedByScanningEachNextPendingLineAndSentThenNoLongerOffered() throws Exception {
        start();
        ServeDocumentActivity serve = order("PV-2024/0201");
        startPreparation(serve);
        assertTrue(ShadowToast.showedToast("Documento en preparación"));
        assertTrue(stored(201).isPreparing());

        // The scanner offers the next pending line; the line comes with what is to serve.
        DocumentLineActivity line = scanNext(serve, "Tornillo hexagonal M8x40", SCREW_BOX);
        assertEquals("300", units(line).getText().toString());
        assertEquals("3", boxes(line).getText().toString());
        save(line, serve);
        assertEquals(List.of("Taladro percutor 800 W"), rows(serve));
        save(scanNext(serve, "Taladro percutor 800 W", DRILL), serve);
        shows(serve, "Sin líneas pendientes");

        tap(serve, "Cerrar");
        press("Cerrar");
        JsonObject sent = sent(201);
        assertEquals(300, line(sent, 0).get("cantidad").getAsDouble(), 0);
        assertEquals(1, line(sent, 1).get("cantidad").getAsDouble(), 0);
        assertTrue(AppHost.waitFor(serve::isFinishing, 5000));
        // Served, the stand-in no longer offers it: the next sync leaves the sent copy as it is.
        assertTrue(server.records("pedidosventa").stream().noneMatch(order -> order.getAsJsonObject().get("id").getAsLong() == 201));
        home.syncFromHome();
        assertTrue(stored(201).isSent());
    }

    @Test
    public void linesAreFilteredByStateSortedInTheKeptOrderAndAServedOneGoesBackToPending() throws Exception {
        start();
        ServeDocumentActivity serve = order("PV-2024/0201");
        startPreparation(serve);
        // Tapped, a pending line opens with what is to serve.
        tap(row(serve, 0).findViewById(R.id.front_layout));
        save(opens(DocumentLineActivity.class), serve);
        assertEquals(List.of("Taladro percutor 800 W"), rows(serve));
        // The header unfolds to the filters.
        tap(serve.findViewById(R.id.layout_header));
        tap(serve, "Servidas");
        assertEquals(List.of("Tornillo hexagonal M8x40"), rows(serve));
        tap(serve, "Todas");
        assertEquals(List.of("Tornillo hexagonal M8x40", "Taladro percutor 800 W"), rows(serve));

        // By description, then the other way round; the order is kept for the next time.
        assertTrue(shadowOf(serve).clickMenuItem(R.id.menu_sort_description));
        assertTrue(AppHost.waitFor(() -> rows(serve).equals(List.of("Taladro percutor 800 W", "Tornillo hexagonal M8x40")), 5000));
        assertTrue(shadowOf(serve).clickMenuItem(R.id.menu_sort_description));
        assertTrue(AppHost.waitFor(() -> rows(serve).equals(List.of("Tornillo hexagonal M8x40", "Taladro percutor 800 W")), 5000));
        assertEquals(-2, root.preferencesProvider.get().getInt("sdl", 0));

        // The screw, served, carries the done mark; marked not served, it is pending again.
        tap(serve.findViewById(R.id.layout_header));
        assertEquals(View.VISIBLE, row(serve, 0).findViewById(R.id.line_front_icon).getVisibility());
        tap(row(serve, 0).findViewById(R.id.btn_no_served));
        assertTrue(dialog().contains("¿Desea marcar la línea como no servida?"));
        press("Pendiente");
        tap(serve.findViewById(R.id.layout_header));
        tap(serve, "Pendientes");
        assertEquals(2, rows(serve).size());
    }

    @Test
    public void withServeInOrderALaterLineWaitsForTheOneBeforeAndUnitsTakeNoDecimalsWithoutTheirPermission() throws Exception {
        start("+serve_in_order_sales", "quantity_decimal");
        ServeDocumentActivity serve = order("PV-2024/0201");
        startPreparation(serve);
        tap(row(serve, 1).findViewById(R.id.front_layout));
        assertTrue(dialog(), dialog().contains("Debe servir antes la línea Tornillo hexagonal M8x40"));
        press("Aceptar");
        // Said once: no second copy is left open.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        tap(row(serve, 0).findViewById(R.id.front_layout));
        DocumentLineActivity line = opens(DocumentLineActivity.class);
        assertEquals(0, units(line).getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Test
    public void aPartlyServedLineTakesItsNoServiceReasonFromTheSyncedOnesAndTheOrderCloses() throws Exception {
        start();
        ServeDocumentActivity serve = order("PV-2024/0202");
        startPreparation(serve);
        // Closing waits for the pending line.
        shows(serve, "Hay líneas pendientes");
        assertFalse(described(serve, serve.getString(R.string.btn_close)).isClickable());
        tap(row(serve, 0).findViewById(R.id.front_layout));
        DocumentLineActivity line = opens(DocumentLineActivity.class);
        type(units(line), "3");
        tap(line, "Causa de no servicio");
        shows(line, "Rechazado por el cliente");
        tap(line, "Rechazado por el cliente");
        shows(line, "Rechazado por el cliente");
        save(line, serve);
        shows(serve, "Sin líneas pendientes");
        tap(serve, "Cerrar");
        press("Cerrar");
        JsonObject sent = sent(202);
        assertEquals(3, line(sent, 0).get("cantidad").getAsDouble(), 0);
        assertEquals(3, line(sent, 0).get("causa_no_servicio").getAsLong());
    }

    @Test
    public void anOrderIsFinishedPendingWithItsServedLinesOrIncompleteWithAReason() throws Exception {
        start();
        ServeDocumentActivity serve = order("PV-2024/0201");
        startPreparation(serve);
        View finish = described(serve, "Pendiente");
        tap(finish);
        assertTrue(dialog().contains("¿Desea marcar el documento como incompleto o dejarlo pendiente?"));
        press("Pendiente");
        // Nothing served yet: nothing to keep.
        shows(serve, "No hay ninguna línea servida");
        tap(row(serve, 0).findViewById(R.id.front_layout));
        save(opens(DocumentLineActivity.class), serve);
        tap(finish);
        press("Pendiente");
        JsonObject sent = sent(201);
        JsonArray lines = sent.getAsJsonArray("lineas");
        assertEquals(1, lines.size());
        assertEquals("Tornillo hexagonal M8x40", lines.get(0).getAsJsonObject().get("descripcion").getAsString());
        assertTrue(AppHost.waitFor(serve::isFinishing, 5000));

        serve = order("PV-2024/0203");
        startPreparation(serve);
        tap(described(serve, "Pendiente"));
        press("Incompleto");
        tap(serve, "Artículo dañado");
        sent = sent(203);
        assertEquals(2, line(sent, 0).get("causa_no_servicio").getAsLong());
        assertFalse(sent.get("fecha_final").isJsonNull());
        // In the ISO form of the other wire dates.
        assertNotNull(DateUtils.parseDefaultDate(sent.get("fecha_final").getAsString()));
    }

    @Test
    public void aLockRefusedForAnOrderGoneFromTheServerDropsItAndAnOrderModifiedThereIsSyncedThenLocked() throws Exception {
        start();
        ServeDocumentActivity serve = order("PV-2024/0201");
        server.delete("pedidosventa", 201);
        startPreparation(serve);
        assertTrue(dialog(), dialog().contains("No se ha encontrado el documento en el servidor"));
        press("Aceptar");
        assertTrue(serve.isFinishing());
        assertNull(stored(201));

        // The server changed order 202 after the last sync.
        JsonObject changed = server.records("pedidosventa").get(0).getAsJsonObject().deepCopy();
        assertEquals(202, changed.get("id").getAsLong());
        changed.addProperty("marca", 1);
        server.put("pedidosventa", changed);
        serve = order("PV-2024/0202");
        int syncs = home.ends.size();
        startPreparation(serve);
        assertTrue(AppHost.waitFor(() -> ShadowToast.showedToast("Documento en preparación"), 10000));
        assertEquals(syncs + 1, home.ends.size());
        assertEquals(1, stored(202).getPriority());
        assertTrue(stored(202).isPreparing());
    }
}
