/*
 * Tests that each document screen opens from the screen that calls it, under Robolectric, against
 * a stub server. Before each test the local store is wiped, the stub server starts, the user logs
 * in to reach the home menu, and one warehouse and one article are saved straight into the local
 * providers. The tests then tap through menu items, floating buttons and list rows, checking that
 * each next screen opens with its expected texts. saveDocument seeds a single stored document for
 * the tests that start from the documents list. After each test the server stops and the app
 * process ends.
 */
package net.taldatix.gotelgestalmacen.component;

import static net.taldatix.gotelgestalmacen.component.Screens.opens;
import static net.taldatix.gotelgestalmacen.component.Screens.shows;
import static net.taldatix.gotelgestalmacen.component.Screens.tap;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import app.article.Article;
import app.customer.address.CustomerAddress;
import app.fields.EanField;
import app.filters.edit.FiltersFragment;
import app.util.DateUtils;
import app.warehouse.model.Warehouse;
import domain.base.NameEntity;
import domain.plan.Plan;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.batch.detail.BatchActivity;
import net.taldatix.core.view.module.batch.list.BatchesActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.StubServer;

/** The document screens, each opened from its caller after logging in on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DocumentScreensTest {

    /**
     * Started fresh in logIn and stopped in end, so no test reuses another's server.
     */
    private StubServer server;
    private MenuActivity menu;
    /**
     * Saved locally before each test, together with screw, so the screens find them without a
     * sync.
     */
    private Warehouse central;
    private Article screw;

    @Before
    public void logIn() throws Exception {
        // The store outlives a test like a file on disk would: each test starts from logout's wipe.
        new CacheClearer().isUsernameValid("anyone");
        server = Screens.standIn();
        menu = Screens.loggedIn(server, "almacen", "almacen1");
        central = new Warehouse(1);
        central.setName("Central");
        screw = new Article();
        screw.setValue(7);
        screw.setCode("A7");
        screw.setName("Tornillo");
        screw.setFamily(new CustomerAddress());
        // The article's only pack: its code is what the article picker shows, and "Tornillo -
        // 8410000000071" is how a document line of this pack is labelled.
        Plan pack = new Plan();
        pack.setValue(70);
        pack.setDescription(new EanField("8410000000071"));
        screw.getPacks().add(pack);
        Screens.root().warehouseLocalProvider.get().save(central);
        Screens.root().articleLocalProvider.get().save(screw);
    }

    @After
    public void end() throws Exception {
        // The server stops first, then AppHost ends the app's process.
        server.stop();
        AppHost.endProcess();
    }

    /**
     * Saves a document named PV-1 of the given kind at the central warehouse, with one line of 3
     * screws in their only pack. The kind is stored as its enum ordinal. The assertion makes a
     * failed save fail here, not later as a list missing PV-1.
     */
    private void saveDocument(Document.DocumentKind kind) {
        Document document = new Document();
        document.setName("PV-1");
        document.setKindCode(kind.ordinal());
        document.setDate(DateUtils.today());
        document.assignLocation(central);
        document.setReference(new NameEntity(4, "Cliente"));
        document.setLines(new ArrayList<>());
        document.getLines().add(new DocumentLine(screw, screw.getPacks().get(0), 3));
        assertTrue(Screens.root().documentLocalProvider.get().save(document));
    }

    @Test
    public void warehousePartsOpensAndItsScannerOpens() throws Exception {
        tap(menu, "Parte de almacén");
        // The menu item first opens OpenDocumentActivity, which with no open document goes on to
        // the create screen.
        opens(OpenDocumentActivity.class);
        CreateDocumentActivity create = opens(CreateDocumentActivity.class, "Parte de almacén");
        // The cancel button of a new warehouse part leads to the document scanner.
        tap(create, R.id.create_fab_cancel);
        opens(DocumentScannerActivity.class, "Lector");
    }

    @Test
    public void salesOrderArticlePickerAddsALineWhoseBatchesAndSerialNumbersOpen() throws Exception {
        tap(menu, "Pedido de venta");
        opens(OpenDocumentActivity.class);
        CreateDocumentActivity create = opens(CreateDocumentActivity.class, "Pedido de venta");
        // Saving the new sales order shows the article picker, where the pack's code appears;
        // tapping the article's name opens its line.
        tap(create, R.id.create_fab_save);
        shows(create, "8410000000071");
        tap(create, "Tornillo");
        DocumentLineActivity line = opens(DocumentLineActivity.class, "Tornillo");

        line.openBatches();
        BatchesActivity batches = opens(BatchesActivity.class, "No hay lotes seleccionados");
        // On the batches screen, button 1 opens a new batch and button 3 opens the barcode
        // scanner.
        tap(batches, R.id.batches_fab_1);
        opens(BatchActivity.class, "[Lote]");
        tap(batches, R.id.batches_fab_3);
        opens(BarcodeScannerActivity.class, "Lector");

        line.openSerialNumbers();
        SerialNumbersActivity serials = opens(SerialNumbersActivity.class, "No hay números de serie seleccionados");
        // The serial numbers screen follows the same pattern: button 1 opens a new one, button 3
        // opens the scanner.
        tap(serials, R.id.serialnumbers_fab_1);
        opens(SerialNumberActivity.class, "[Número de serie]");
        tap(serials, R.id.serialnumbers_fab_3);
        opens(BarcodeScannerActivity.class, "Lector");
    }

    @Test
    public void documentsListOpensItsFilterStatisticsScannerAndTheDocument() throws Exception {
        saveDocument(Document.DocumentKind.SALES_ORDER);
        tap(menu, "Documentos");
        DocumentsActivity documents = opens(DocumentsActivity.class, "PV-1");

        // The options item is clicked through Robolectric's shadow, and the filter only counts as
        // open once a FiltersFragment is attached.
        Shadows.shadowOf(documents).clickMenuItem(R.id.menu_filter);
        shows(documents, "No hay filtros");
        assertTrue(documents.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FiltersFragment));

        tap(documents.findViewById(R.id.btn_statistics));
        opens(DocumentStatisticsActivity.class, "Total de líneas");
        documents.openScanner();
        opens(BarcodeManualScannerActivity.class, "Lector");
        // Tapping the row opens a SALES_ORDER in the create screen. The next test shows that a
        // SERVE_SALES_ORDER opens in the serve screen instead.
        tap(documents, R.id.front_layout);
        opens(CreateDocumentActivity.class, "Tornillo - 8410000000071");
    }

    @Test
    public void salesOrderToServeOpensInTheServeScreen() throws Exception {
        saveDocument(Document.DocumentKind.SERVE_SALES_ORDER);
        // This menu item lists the documents to serve, so the PV-1 saved with that kind appears.
        tap(menu, "Servir pedido de venta");
        DocumentsActivity documents = opens(DocumentsActivity.class, "PV-1");
        tap(documents, R.id.front_layout);
        opens(ServeDocumentActivity.class, "Tornillo - 8410000000071");
    }
}
