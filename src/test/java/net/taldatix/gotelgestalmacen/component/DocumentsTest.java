package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.article.Article;
import app.repository.query.Query;
import app.util.DateUtils;
import domain.base.NameEntity;
import domain.sync.SyncMessage;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.Document.DocumentKind;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The documents' jobs from home, on what a sync brought from the server stand-in, behind the
 * licence check: open by kind, the header, the list and its actions, serve one, statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private StubServer server;
    private MenuActivity menu;
    private DaggerAppComponent root;
    private final List<SyncMessage> ends = new ArrayList<>();

    @Before
    public void syncedBehindTheLicenceCheck() throws Exception {
        new CacheClearer().isUsernameValid("anyone");
        // The first company may also change a reference, serve one order at a time and mark a
        // preparation pending.
        String data = Files.readString(Paths.get("stubs/server/data.json")).replaceFirst("\"app\", ",
                "\"app\", \"change_destination\", \"serve_one_sales_orders\", \"mark_pending_serve_document\", ");
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data);
        server = StubServer.start(0, file);
        menu = Screens.loggedIn(server, "almacen", "almacen1");
        root = (DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication()).getDataBinder();
        // The sync that opening the menu asks for ends at the licence check first.
        AppHost.idle(3000);
        EventBus.getDefault().register(this);
        root.sessionStoreProvider.get().setActive(true);
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, syncFromHome().getStatus());
    }

    @After
    public void end() throws Exception {
        server.stop();
        AppHost.endProcess();
        // What the sync brought stays with this test, for tests that start from a store they fill.
        new CacheClearer().isUsernameValid("anyone");
    }

    @Subscribe
    public void onSync(SyncMessage message) {
        if (message.getStage() == SyncMessage.SyncStage.SYNC_END) {
            synchronized (ends) {
                ends.add(message);
            }
        }
    }

    private SyncMessage syncFromHome() throws Exception {
        int before = ends.size();
        AppHost.idle(400);
        assertTrue(Screens.click(menu, menu.getString(R.string.text_sync)));
        assertTrue(AppHost.waitFor(() -> ends.size() > before, 20000));
        AppHost.idle(400);
        return ends.get(before);
    }

    private static <A extends Activity> A opens(Class<A> type) throws Exception {
        Activity next = AppHost.next(5000);
        assertTrue(String.valueOf(next), type.isInstance(next));
        AppHost.idle(500);
        return type.cast(next);
    }

    private static void shows(Activity activity, String text) throws Exception {
        assertTrue(text + " in " + AppHost.texts(activity), AppHost.waitFor(() -> AppHost.texts(activity).contains(text), 5000));
    }

    /** Taps the view once the previous tap's debounce is over, and lets the app answer. */
    private static void tap(View view) throws Exception {
        AppHost.idle(400);
        assertTrue(view.performClick());
        AppHost.idle(500);
    }

    /** A header row of the document screen, found by its label. */
    private static View row(Activity activity, String label) {
        return activity.getWindow().getDecorView().findViewWithTag(label);
    }

    /** The row of the document with the name, searched for on the list: one of its swipe actions, by id. */
    private static View action(DocumentsActivity list, String name, int id) throws Exception {
        list.performSearch(name);
        AppHost.idle(1000);
        View row = AppHost.find(list.getWindow().getDecorView(), TextView.class, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** The first view of the type under root. */
    private static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the button of the dialog on top that shows the text. */
    private static AlertDialog press(String button) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            if (dialog.getButton(which) != null && button.contentEquals(dialog.getButton(which).getText())) {
                tap(dialog.getButton(which));
                return dialog;
            }
        }
        throw new AssertionError(button + " not in " + AppHost.texts(dialog));
    }

    private Activity fromHome(String item) throws Exception {
        AppHost.idle(400);
        assertTrue(item, Screens.click(menu, item));
        return AppHost.next(5000);
    }

    private List<Document> stored(Query query) {
        return root.documentLocalProvider.get().queryList(query.addSelect("lines"));
    }

    private Document stored(String name) {
        List<Document> found = stored(new Query().whereEquals("name", name));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A document of the kind as a person left it, on the synced warehouse, reference and screw. */
    private Document save(String name, DocumentKind kind, NameEntity reference) {
        Article screw = root.articleLocalProvider.get().first(new Query().whereEquals("id", 1L).addSelect("packs"));
        Document document = new Document();
        document.setName(name);
        document.setKindCode(kind.ordinal());
        document.setDate(DateUtils.today());
        document.assignLocation(root.warehouseLocalProvider.get().first(new Query().whereEquals("id", 1L)));
        document.setReference(reference);
        document.getLines().add(new DocumentLine(screw, screw.getPacks().get(0), 3));
        assertTrue(root.documentLocalProvider.get().save(document));
        return document;
    }

    /**
     * Another device of the same user, talking to the stand-in itself: it logs in and posts the
     * order's lock or unlock; the HTTP status.
     */
    private int anotherDevice(String lockOrUnlock, long order) throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        String base = "http://127.0.0.1:" + server.port() + "/";
        HttpResponse<String> login = http.send(HttpRequest.newBuilder(URI.create(base + "auth")).header("idDispositivo", "otro")
                .POST(HttpRequest.BodyPublishers.ofString("{\"username\":\"almacen\",\"password\":\"almacen1\",\"tipo\":\"normal\"}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        String token = JsonParser.parseString(login.body()).getAsJsonObject().get("auth_token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("id", order);
        body.addProperty("tipo", DocumentKind.SERVE_SALES_ORDER.ordinal());
        body.addProperty("marca", 0);
        return http.send(HttpRequest.newBuilder(URI.create(base + "inventario/documentos/" + lockOrUnlock))
                .header("idDispositivo", "otro").header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString()).statusCode();
    }

    @Test
    public void aKindOpensANewDocumentOrOffersToResumeTheOpenOneOrToListSeveral() throws Exception {
        assertTrue(fromHome("Pedido de compra") instanceof OpenDocumentActivity);
        CreateDocumentActivity create = opens(CreateDocumentActivity.class);
        // The synced options give the provider and the warehouse.
        shows(create, "Tornillería Vasca");
        shows(create, "Almacén Central Bilbao");
        // Left without lines, back deletes it.
        create.onBackPressed();
        AppHost.idle(500);
        assertTrue(create.isFinishing());
        assertTrue(stored(new Query().whereEquals("type", 0)).isEmpty());

        save("PC-1", DocumentKind.PURCHASE_ORDER, new NameEntity(1, "Tornillería Vasca"));
        assertTrue(fromHome("Pedido de compra") instanceof OpenDocumentActivity);
        AppHost.idle(500);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog()).contains("Hay un documento abierto"));
        press("Continuar");
        shows(opens(CreateDocumentActivity.class), "Tornillo hexagonal M8x40 - 8412345000010");

        save("PC-2", DocumentKind.PURCHASE_ORDER, new NameEntity(2, "Cables del Norte"));
        assertTrue(fromHome("Pedido de compra") instanceof OpenDocumentActivity);
        AppHost.idle(500);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog()).contains("Hay 2 documentos abiertos"));
        press("Listado");
        DocumentsActivity list = opens(DocumentsActivity.class);
        shows(list, "PC-1");
        shows(list, "PC-2");
    }

    @Test
    public void theHeaderIsEditedThroughItsPickersAndDialogsAndSavedOnBack() throws Exception {
        save("PV-1", DocumentKind.SALES_ORDER, new NameEntity(1, "Ferretería Ibarra"));
        assertTrue(fromHome("Pedidos serie B") instanceof OpenDocumentActivity);
        AppHost.idle(500);
        press("Continuar");
        CreateDocumentActivity create = opens(CreateDocumentActivity.class);
        // With lines the header starts folded: its bar unfolds it.
        tap((View) create.findViewById(R.id.headerTitle).getParent());

        tap(row(create, "Fecha"));
        DatePickerDialog picker = (DatePickerDialog) create.getSupportFragmentManager().findFragmentByTag("CalendarDateDialog");
        picker.onDayOfMonthSelected(2024, 4, 10);
        tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        shows(create, "10/05/2024");
        tap(row(create, "Almacén de origen"));
        assertTrue(Screens.click(create, "Almacén Vitoria"));
        tap(row(create, "Cliente"));
        assertTrue(Screens.click(create, "Electricidad Goikoa"));
        shows(create, "Electricidad Goikoa");

        // The reference takes at most 20 characters.
        tap(AppHost.find(create.getWindow().getDecorView(), TextView.class, "Referencia"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = first(dialog.getWindow().getDecorView(), EditText.class);
        text.setText("Obra de la calle Deusto");
        press("Aceptar");
        assertTrue(dialog.isShowing());
        text.setText("Obra Deusto");
        press("Aceptar");
        assertFalse(dialog.isShowing());
        shows(create, "Obra Deusto");

        create.onBackPressed();
        AppHost.idle(1000);
        assertTrue(create.isFinishing());
        Document saved = stored("PV-1");
        assertEquals("10/05/2024", DateUtils.formatDayMonthYear(saved.getDate()));
        assertEquals(2L, saved.getLocation().getValue2());
        assertEquals("Electricidad Goikoa", saved.getReferenceName());
        assertEquals("Obra Deusto", saved.getComments());
    }

    @Test
    public void aWarehousePartTakesItsTypeAndATransferItsDestination() throws Exception {
        assertTrue(fromHome("Parte de almacén") instanceof OpenDocumentActivity);
        CreateDocumentActivity create = opens(CreateDocumentActivity.class);
        assertTrue(row(create, "Almacén de destino") == null || !row(create, "Almacén de destino").isShown());
        Spinner type = first(create.getWindow().getDecorView(), Spinner.class);
        type.setSelection(Document.DocumentType.TRANSFER.ordinal());
        AppHost.idle(500);
        tap(row(create, "Almacén de destino"));
        assertTrue(Screens.click(create, "Nave Santander"));
        shows(create, "Nave Santander");
    }

    @Test
    public void theListShowsTheKindSearchesOpensAScannedCodeAndReloadsAfterASync() throws Exception {
        DocumentsActivity list = (DocumentsActivity) fromHome("Servir pedidos");
        AppHost.idle(500);
        shows(list, "PV-2024/0201");
        shows(list, "PV-2024/0203");
        assertFalse(AppHost.texts(list).contains("PC-2024/0101"));

        list.performSearch("0202");
        AppHost.idle(1000);
        shows(list, "PV-2024/0202");
        assertFalse(AppHost.texts(list).contains("PV-2024/0201"));
        list.performSearch("");
        AppHost.idle(1000);

        // A scanned code opens the order with that name, in the serve screen.
        scan(list, "PV-2024/0203");
        shows(opens(ServeDocumentActivity.class), "Tornillo hexagonal M8x40");
        // A code that names no document says so.
        scan(list, "PV-2024/9999");
        shows(list, "No se ha encontrado el documento");

        // A new order on the server shows once a sync brings it.
        JsonObject order = server.records("pedidosventa").get(1).getAsJsonObject().deepCopy();
        order.addProperty("id", 205);
        order.addProperty("serie_numero", "PV-2024/0205");
        server.put("pedidosventa", order);
        syncFromHome();
        shows(list, "PV-2024/0205");
    }

    /** Reads the code on the list's scanner, as the manual scanner returns it. */
    private static void scan(DocumentsActivity list, String code) throws Exception {
        list.openScanner();
        BarcodeManualScannerActivity scanner = opens(BarcodeManualScannerActivity.class);
        scanner.manual(null);
        AppHost.idle(300);
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText(code);
        press("Aceptar");
        shadowOf(list).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHost.idle(1000);
    }

    @Test
    public void theRowActionsFollowTheDocumentsStateAndStatisticsShowItsFigures() throws Exception {
        Document closed = save("PV-cerrado", DocumentKind.SALES_ORDER, new NameEntity(1, "Ferretería Ibarra"));
        closed.close();
        root.documentLocalProvider.get().save(closed);
        Document sent = save("PV-enviado", DocumentKind.SALES_ORDER, new NameEntity(2, "Electricidad Goikoa"));
        sent.close();
        sent.setSent(true);
        root.documentLocalProvider.get().save(sent);
        DocumentsActivity list = (DocumentsActivity) fromHome("Documentos");
        AppHost.idle(1000);

        // An order to serve that is not finished can't be deleted: its action is hidden, and taken
        // anyway it leaves the order.
        assertFalse(action(list, "PV-2024/0201", R.id.btn_delete).isShown());
        tap(action(list, "PV-2024/0201", R.id.btn_delete));
        press("Eliminar");
        assertNotNull(stored("PV-2024/0201"));

        tap(action(list, "PV-cerrado", R.id.btn_statistics));
        DocumentStatisticsActivity statistics = opens(DocumentStatisticsActivity.class);
        shows(statistics, "Total de líneas");
        shows(statistics, "Ferretería Ibarra");
        assertTrue(AppHost.texts(statistics).contains("1"));
        statistics.finish();

        tap(action(list, "PV-cerrado", R.id.btn_reopen));
        assertFalse(stored("PV-cerrado").isClosed());

        tap(action(list, "PV-enviado", R.id.btn_send));
        assertTrue(AppHost.waitFor(() -> server.records("documentos").size() == 1, 20000));
        assertEquals("PV-enviado", server.records("documentos").get(0).getAsJsonObject().get("serie_numero").getAsString());

        tap(action(list, "PV-enviado", R.id.btn_delete));
        press("Eliminar");
        shows(list, "Documento eliminado");
        assertNull(stored("PV-enviado"));
    }

    @Test
    public void serveOneTakesTheNextOrderNoOtherDevicePreparesAndSaysWhenNoneIsLeft() throws Exception {
        assertEquals(200, anotherDevice("bloquear", 201));
        Screens.pick(menu, "Servir un pedido de venta");
        opens(OpenDocumentActivity.class);
        shows(opens(ServeDocumentActivity.class), "Cable unipolar 2,5 mm rollo 100 m");
        assertTrue(stored("PV-2024/0202").isPreparing());

        // Cancelling its preparation from the list frees it on the server.
        DocumentsActivity list = (DocumentsActivity) fromHome("Servir pedidos");
        AppHost.idle(500);
        tap(action(list, "PV-2024/0202", R.id.btn_cancel_preparation));
        AppHost.idle(1000);
        assertFalse(stored("PV-2024/0202").isPreparing());
        assertEquals(200, anotherDevice("bloquear", 202));
        assertEquals(200, anotherDevice("bloquear", 203));

        Screens.pick(menu, "Servir un pedido de venta");
        OpenDocumentActivity open = opens(OpenDocumentActivity.class);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog()).contains("No quedan pedidos"));
        press("Aceptar");
        assertTrue(open.isFinishing());
    }

    @Test
    public void cancellingAPreparationThatAnotherDeviceLockedShowsTheRefusalAndDropsTheOrder() throws Exception {
        // This device had started 201, which another device now prepares.
        Document order = stored("PV-2024/0201");
        order.startPreparation();
        root.documentLocalProvider.get().save(order);
        assertEquals(200, anotherDevice("bloquear", 201));

        DocumentsActivity list = (DocumentsActivity) fromHome("Servir pedidos");
        AppHost.idle(500);
        tap(action(list, "PV-2024/0201", R.id.btn_cancel_preparation));
        AppHost.idle(1000);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog()).contains("El documento ya está en preparación"));
        assertNull(stored("PV-2024/0201"));
    }
}
