/*
 * Tests the document jobs reached from home under Robolectric, on data synced from a stub server
 * with three extra options turned on. Home.synced gives the menu and the dependency root, whose
 * local providers let the tests seed documents with save and read them back with stored. row finds
 * header rows by tag, action narrows the list to one document and returns one of its swipe
 * buttons, and press answers dialogs. anotherDevice speaks HTTP to the stub server as a second
 * device of the same user, so the lock tests can make orders busy or free on the server. Each test
 * syncs its own server and ends the process afterwards.
 */
package net.taldatix.gotelgestalmacen.component;

import static net.taldatix.gotelgestalmacen.component.Screens.dialog;
import static net.taldatix.gotelgestalmacen.component.Screens.find;
import static net.taldatix.gotelgestalmacen.component.Screens.opens;
import static net.taldatix.gotelgestalmacen.component.Screens.returns;
import static net.taldatix.gotelgestalmacen.component.Screens.shows;
import static net.taldatix.gotelgestalmacen.component.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import app.article.Article;
import app.repository.query.Query;
import app.util.DateUtils;
import domain.base.NameEntity;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.Document.DocumentKind;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The documents' jobs from home, on what a sync brought from the server stand-in, behind the
 * licence check: open by kind, the header, the list and its actions, serve one, statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private StubServer server;
    private Screens.Home home;
    private MenuActivity menu;
    /**
     * The synced app's component, used to read and write the local store directly, bypassing the
     * screens.
     */
    private DaggerAppComponent root;

    @Before
    public void syncedBehindTheLicenceCheck() throws Exception {
        // Wipes the local store first, so documents saved by an earlier test in this process don't
        // appear in this one.
        new CacheClearer().isUsernameValid("anyone");
        // The first company may also change a reference, serve one order at a time and mark a
        // preparation pending.
        server = Screens.standIn("+change_destination", "+serve_one_sales_orders", "+mark_pending_serve_document");
        home = Screens.Home.synced(server);
        menu = home.menu;
        root = home.root;
    }

    @After
    public void end() throws Exception {
        server.stop();
        AppHost.endProcess();
    }

    /** A header row of the document screen, found by its label. */
    private static View row(Activity activity, String label) {
        // Header rows carry their label as a view tag, so this returns null when no row is tagged
        // with the label; the warehouse part test relies on that.
        return activity.getWindow().getDecorView().findViewWithTag(label);
    }

    /**
     * The row of the document with the name, searched for on the list (once the list holds only
     * it): one of its swipe actions, by id.
     */
    private static View action(DocumentsActivity list, String name, int id) throws Exception {
        // Searching first narrows the list. The poll below only succeeds when the adapter holds
        // exactly 1 item, so the row found is surely this document's and not another whose name
        // contains the text.
        list.performSearch(name);
        // A one-slot array, because the lambda can't assign a local variable.
        View[] row = new View[1];
        assertTrue(name, AppHost.waitFor(() -> {
            row[0] = AppHost.find(list.getWindow().getDecorView(), TextView.class, name);
            // Climbs from the matching text to the view whose parent is the RecyclerView, which is
            // the whole row holding the action buttons.
            while (row[0] != null && !(row[0].getParent() instanceof RecyclerView)) {
                row[0] = (View) row[0].getParent();
            }
            return row[0] != null && ((RecyclerView) row[0].getParent()).getAdapter().getItemCount() == 1;
        }, 10000));
        return row[0].findViewById(id);
    }

    /** Presses the button of the dialog on top, once it shows the text. */
    private static AlertDialog press(String text, String button) throws Exception {
        // Returns the dialog so a caller can check whether pressing the button closed it.
        AlertDialog dialog = dialog(text);
        Screens.press(dialog, button);
        return dialog;
    }

    private Activity fromHome(String item) throws Exception {
        tap(menu, item);
        // The screen started next, waited for up to 10 s. Callers check its type.
        return AppHost.next(10000);
    }

    private List<Document> stored(Query query) {
        // The lines are selected too, because the statistics and the line checks need them.
        return root.documentLocalProvider.get().queryList(query.addSelect("lines"));
    }

    private Document stored(String name) {
        List<Document> found = stored(new Query().whereEquals("name", name));
        // Null when no stored document has the name, which the delete tests assert.
        return found.isEmpty() ? null : found.get(0);
    }

    /** A document of the kind as a person left it, on the synced warehouse, reference and screw. */
    private Document save(String name, DocumentKind kind, NameEntity reference) {
        // Article 1 and warehouse 1 come from the sync. The packs are selected because the line
        // takes the first one.
        Article screw = root.articleLocalProvider.get().first(new Query().whereEquals("id", 1L).addSelect("packs"));
        Document document = new Document();
        document.setName(name);
        document.setKindCode(kind.ordinal());
        document.setDate(DateUtils.today());
        document.assignLocation(root.warehouseLocalProvider.get().first(new Query().whereEquals("id", 1L)));
        document.setReference(reference);
        document.getLines().add(new DocumentLine(screw, screw.getPacks().get(0), 3));
        // Returns the saved document so a test can change its lines or state and save it again.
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
        // The "otro" device header gives this second device its own identity, with the same user
        // and password the app logged in with.
        HttpResponse<String> login = http.send(HttpRequest.newBuilder(URI.create(base + "auth")).header("idDispositivo", "otro")
                .POST(HttpRequest.BodyPublishers.ofString("{\"username\":\"almacen\",\"password\":\"almacen1\",\"tipo\":\"normal\"}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        String token = JsonParser.parseString(login.body()).getAsJsonObject().get("auth_token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("id", order);
        body.addProperty("tipo", DocumentKind.SERVE_SALES_ORDER.ordinal());
        body.addProperty("marca", 0);
        // Posts the order's id with the serve kind's ordinal as "tipo", using the bearer token
        // from the login. The tests expect status 200 when the lock is taken.
        return http.send(HttpRequest.newBuilder(URI.create(base + "inventario/documentos/" + lockOrUnlock))
                .header("idDispositivo", "otro").header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString()).statusCode();
    }

    @Test
    public void aKindOpensANewDocumentOrOffersToResumeTheOpenOneOrToListSeveral() throws Exception {
        // With no purchase order open, the menu goes straight to a new one, whose provider and
        // warehouse come from the synced options.
        assertTrue(fromHome("Pedido de compra") instanceof OpenDocumentActivity);
        // The synced options give the provider and the warehouse.
        CreateDocumentActivity create = opens(CreateDocumentActivity.class, "Tornillería Vasca", "Almacén Central Bilbao");
        // Left without lines, back deletes it.
        create.onBackPressed();
        // The new document had no lines, so nothing of type 0 should stay stored; the wait gives
        // the delete up to 10 s.
        returns(create, null);
        assertTrue(AppHost.waitFor(() -> stored(new Query().whereEquals("type", 0)).isEmpty(), 10000));

        save("PC-1", DocumentKind.PURCHASE_ORDER, new NameEntity(1, "Tornillería Vasca"));
        assertTrue(fromHome("Pedido de compra") instanceof OpenDocumentActivity);
        // With one open document, a dialog offers to continue it, and continuing shows its line
        // with the synced article and pack.
        press("Hay un documento abierto", "Continuar");
        opens(CreateDocumentActivity.class, "Tornillo hexagonal M8x40 - 8412345000010");

        save("PC-2", DocumentKind.PURCHASE_ORDER, new NameEntity(2, "Cables del Norte"));
        assertTrue(fromHome("Pedido de compra") instanceof OpenDocumentActivity);
        // With two open documents, the dialog's Listado lists them both.
        press("Hay 2 documentos abiertos", "Listado");
        opens(DocumentsActivity.class, "PC-1", "PC-2");
    }

    @Test
    public void theHeaderIsEditedThroughItsPickersAndDialogsAndSavedOnBack() throws Exception {
        save("PV-1", DocumentKind.SALES_ORDER, new NameEntity(1, "Ferretería Ibarra"));
        assertTrue(fromHome("Pedidos serie B") instanceof OpenDocumentActivity);
        press("Hay un documento abierto", "Continuar");
        CreateDocumentActivity create = opens(CreateDocumentActivity.class);
        // With lines the header starts folded: its bar unfolds it.
        tap((View) create.findViewById(R.id.headerTitle).getParent());

        // The month is passed zero-based: 4 shows as 05, so the date reads 10/05/2024.
        Screens.pickDate(create, "Fecha", 2024, 4, 10);
        shows(create, "10/05/2024");
        // Each header row is tapped by its tag, and the option is then picked from the list that
        // opens.
        tap(row(create, "Almacén de origen"));
        tap(create, "Almacén Vitoria");
        tap(row(create, "Cliente"));
        tap(create, "Electricidad Goikoa");
        shows(create, "Electricidad Goikoa");

        // The reference takes at most 20 characters.
        tap(AppHost.find(create.getWindow().getDecorView(), TextView.class, "Referencia"));
        EditText text = find(dialog("Referencia").getWindow().getDecorView(), EditText.class);
        // "Obra de la calle Deusto" is 23 characters, over the limit, so Aceptar leaves the dialog
        // open. The 11-character "Obra Deusto" is accepted and closes it.
        text.setText("Obra de la calle Deusto");
        AlertDialog dialog = press("Referencia", "Aceptar");
        assertTrue(dialog.isShowing());
        text.setText("Obra Deusto");
        press("Referencia", "Aceptar");
        assertTrue(AppHost.waitFor(() -> !dialog.isShowing(), 10000));
        shows(create, "Obra Deusto");

        create.onBackPressed();
        returns(create, null);
        // The reference is stored as the document's comments. Waiting on them first means the
        // other fields are read from the saved copy.
        Screens.becomes("Obra Deusto", () -> stored("PV-1").getComments());
        Document saved = stored("PV-1");
        assertEquals("10/05/2024", DateUtils.formatDayMonthYear(saved.getDate()));
        // The origin location's getValue2 of 2 is the warehouse picked above.
        assertEquals(2L, saved.getLocation().getValue2());
        assertEquals("Electricidad Goikoa", saved.getReferenceName());
        assertEquals("Obra Deusto", saved.getComments());
    }

    @Test
    public void aWarehousePartTakesItsTypeAndATransferItsDestination() throws Exception {
        assertTrue(fromHome("Parte de almacén") instanceof OpenDocumentActivity);
        CreateDocumentActivity create = opens(CreateDocumentActivity.class, "Almacén Central Bilbao");
        // Before the type changes, the destination row is either missing or hidden.
        assertTrue(row(create, "Almacén de destino") == null || !row(create, "Almacén de destino").isShown());
        Spinner type = find(create.getWindow().getDecorView(), Spinner.class);
        // The spinner is set by the enum ordinal, so its entries must keep the DocumentType order.
        type.setSelection(Document.DocumentType.TRANSFER.ordinal());
        assertTrue(AppHost.waitFor(() -> row(create, "Almacén de destino") != null && row(create, "Almacén de destino").isShown(), 10000));
        tap(row(create, "Almacén de destino"));
        tap(create, "Nave Santander");
        shows(create, "Nave Santander");
    }

    @Test
    public void theListShowsTheKindSearchesOpensAScannedCodeAndReloadsAfterASync() throws Exception {
        // This list holds only orders to serve: the synced purchase order PC-2024/0101 is absent.
        DocumentsActivity list = (DocumentsActivity) fromHome("Servir pedidos");
        shows(list, "PV-2024/0201", "PV-2024/0203");
        assertFalse(AppHost.texts(list).contains("PC-2024/0101"));

        // The search matches part of a name: "0202" keeps only PV-2024/0202. An empty search
        // restores the full list.
        list.performSearch("0202");
        Screens.showsNoLonger(list, "PV-2024/0201");
        shows(list, "PV-2024/0202");
        list.performSearch("");
        shows(list, "PV-2024/0201");

        // A scanned code opens the order with that name, in the serve screen.
        scan(list, "PV-2024/0203");
        opens(ServeDocumentActivity.class, "Tornillo hexagonal M8x40");
        // A code that names no document says so.
        scan(list, "PV-2024/9999");
        shows(list, "No se ha encontrado el documento");

        // A new order on the server shows once a sync brings it.
        JsonObject order = server.records("pedidosventa").get(1).getAsJsonObject().deepCopy();
        order.addProperty("id", 205);
        order.addProperty("serie_numero", "PV-2024/0205");
        server.put("pedidosventa", order);
        home.syncFromHome();
        shows(list, "PV-2024/0205");
    }

    /** Reads the code on the list's scanner, as the manual scanner returns it. */
    private static void scan(DocumentsActivity list, String code) throws Exception {
        list.openScanner();
        BarcodeManualScannerActivity scanner = opens(BarcodeManualScannerActivity.class);
        // Opens the manual code dialog. After Aceptar, the scanner should return to the list with
        // the code.
        scanner.manual(null);
        find(dialog("Código de barras").getWindow().getDecorView(), EditText.class).setText(code);
        press("Código de barras", "Aceptar");
        returns(scanner, list);
    }

    @Test
    public void theRowActionsFollowTheDocumentsStateAndStatisticsShowItsFigures() throws Exception {
        Document closed = save("PV-cerrado", DocumentKind.SERVE_SALES_ORDER, new NameEntity(1, "Ferretería Ibarra"));
        // Served: one line complete (4 of 4), one partly (6 of 10) for want of stock.
        DocumentLine complete = closed.getLines().get(0);
        // The stored line is replaced by two lines: 4 served of 4, and 6 served of 10 with the
        // "Sin stock" reason. The statistics then read 2 lines in total, 1 served and 1 partial.
        closed.getLines().clear();
        closed.getLines().add(new DocumentLine(complete.getArticle(), complete.getPack(), 4, 4));
        DocumentLine partial = new DocumentLine(complete.getArticle(), complete.getPack(), 6);
        partial.setQuantityToServe(10);
        ReasonIncomplete noStock = new ReasonIncomplete();
        noStock.setValue(1);
        noStock.setName("Sin stock");
        partial.assignLocation(noStock);
        closed.getLines().add(partial);
        // Closed and saved, so the row offers reopen and statistics.
        closed.close();
        root.documentLocalProvider.get().save(closed);
        Document sent = save("PV-enviado", DocumentKind.SALES_ORDER, new NameEntity(2, "Electricidad Goikoa"));
        // Closed and marked as sent, so the row offers send and delete.
        sent.close();
        sent.setSent(true);
        root.documentLocalProvider.get().save(sent);
        DocumentsActivity list = (DocumentsActivity) fromHome("Documentos");

        // An order to serve that is not finished can't be deleted: its action is hidden, and taken
        // anyway it leaves the order.
        assertFalse(action(list, "PV-2024/0201", R.id.btn_delete).isShown());
        tap(action(list, "PV-2024/0201", R.id.btn_delete));
        press("¿Desea eliminar el documento?", "Eliminar");
        assertNotNull(stored("PV-2024/0201"));

        tap(action(list, "PV-cerrado", R.id.btn_statistics));
        DocumentStatisticsActivity statistics = opens(DocumentStatisticsActivity.class, "Total de líneas", "Ferretería Ibarra");
        // The list holds its documents without their lines; the figures are those of the stored lines.
        Screens.becomes(List.of("2", "1", "1"), () -> {
            List<String> texts = AppHost.texts(statistics);
            return List.of(texts.get(texts.indexOf("Total de líneas") + 1), texts.get(texts.indexOf("Líneas servidas") + 1),
                    texts.get(texts.indexOf("Líneas parciales") + 1));
        });
        statistics.finish();

        // Reopening clears the closed flag in the store.
        tap(action(list, "PV-cerrado", R.id.btn_reopen));
        Screens.becomes(false, () -> stored("PV-cerrado").isClosed());

        tap(action(list, "PV-enviado", R.id.btn_send));
        // Sending posts the document to the server's "documentos" records. The wait allows up to
        // 20 s for exactly 1 record, named PV-enviado.
        assertTrue(AppHost.waitFor(() -> server.records("documentos").size() == 1, 20000));
        assertEquals("PV-enviado", server.records("documentos").get(0).getAsJsonObject().get("serie_numero").getAsString());

        tap(action(list, "PV-enviado", R.id.btn_delete));
        press("¿Desea eliminar el documento?", "Eliminar");
        shows(list, "Documento eliminado");
        // Deleting a sent document shows a message and removes it from the local store.
        assertNull(stored("PV-enviado"));
    }

    @Test
    public void serveOneTakesTheNextOrderNoOtherDevicePreparesAndSaysWhenNoneIsLeft() throws Exception {
        // The other device locks 201, so serving one takes the next order, 202, and marks it as
        // preparing here.
        assertEquals(200, anotherDevice("bloquear", 201));
        Screens.pick(menu, "Servir un pedido de venta");
        opens(OpenDocumentActivity.class);
        opens(ServeDocumentActivity.class, "Cable unipolar 2,5 mm rollo 100 m");
        assertTrue(stored("PV-2024/0202").isPreparing());

        // Cancelling its preparation from the list frees it on the server.
        DocumentsActivity list = (DocumentsActivity) fromHome("Servir pedidos");
        // Cancelling frees 202 on the server, so the other device can then lock both 202 and 203
        // with status 200.
        tap(action(list, "PV-2024/0202", R.id.btn_cancel_preparation));
        Screens.becomes(false, () -> stored("PV-2024/0202").isPreparing());
        assertEquals(200, anotherDevice("bloquear", 202));
        assertEquals(200, anotherDevice("bloquear", 203));

        // With every order now locked elsewhere, serving one says none is left, and the open
        // screen finishes.
        Screens.pick(menu, "Servir un pedido de venta");
        OpenDocumentActivity open = opens(OpenDocumentActivity.class);
        press("No quedan pedidos", "Aceptar");
        returns(open, null);
    }

    @Test
    public void cancellingAPreparationThatAnotherDeviceLockedShowsTheRefusalAndDropsTheOrder() throws Exception {
        // This device had started 201, which another device now prepares.
        Document order = stored("PV-2024/0201");
        // Order 201 is marked as preparing here, and the other device then locks it on the server.
        order.startPreparation();
        root.documentLocalProvider.get().save(order);
        assertEquals(200, anotherDevice("bloquear", 201));

        DocumentsActivity list = (DocumentsActivity) fromHome("Servir pedidos");
        // The cancel is refused with a dialog, and the order is dropped from the local store, so
        // stored returns null.
        tap(action(list, "PV-2024/0201", R.id.btn_cancel_preparation));
        dialog("El documento ya está en preparación");
        Screens.becomes(null, () -> stored("PV-2024/0201"));
    }
}
