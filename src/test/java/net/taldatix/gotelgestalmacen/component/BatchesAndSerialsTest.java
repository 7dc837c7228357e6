/*
 * Component tests, run under Robolectric, for a document line's batch and serial-number lists.
 * Each test starts from a wiped store, a stub server and a home synced from it, then uses home's
 * menu to open a new sales order and pick CAB-25-100, which leaves the line screen open. The line
 * opens the batch list through line_date and the serial list through line_code. Each list opens a
 * detail screen, and every screen's result is handed back with returns, ending at the line. The
 * tests check the line's summary text and colour, and the last test checks the line's batches and
 * serial numbers in what the stub server receives in "documentos".
 */
package net.taldatix.gotelgestalmacen.component;

import static net.taldatix.gotelgestalmacen.component.Screens.becomes;
import static net.taldatix.gotelgestalmacen.component.Screens.opens;
import static net.taldatix.gotelgestalmacen.component.Screens.returns;
import static net.taldatix.gotelgestalmacen.component.Screens.shows;
import static net.taldatix.gotelgestalmacen.component.Screens.tap;
import static net.taldatix.gotelgestalmacen.component.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.barcode.BarcodeData;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.batch.detail.BatchActivity;
import net.taldatix.core.view.module.batch.list.BatchesActivity;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.StubServer;

/**
 * The batches and serial numbers of a document line: from home, on data synced from the server
 * stand-in behind the licence check, a sales order's line of the cable (which has a synced batch)
 * opens its lists, and what they hold comes back to the line.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchesAndSerialsTest {

    private StubServer server;
    private Screens.Home home;
    private CreateDocumentActivity order;
    /**
     * The line screen that summary, colour, batches and serials read or tap, and that each list's
     * accept returns to; setup must open it before any of them run.
     */
    private DocumentLineActivity line;

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Runs after the server stops; the next test's setup starts its own server and sync.
        AppHost.endProcess();
    }

    /**
     * Logged in on the stand-in, behind the licence check (what a passed check leaves in this
     * process), synced from home; then home's sales order picks the cable and opens its line.
     */
    @Before
    public void cableLineOfASalesOrder() throws Exception {
        // The store outlives a test like a file on disk would: each test starts from logout's wipe.
        new CacheClearer().isUsernameValid("anyone");
        server = Screens.standIn();
        // The sync brings the article's known batches (such as L2403A) and serial numbers (such as
        // TP800-0001) that the search tests pick from.
        home = Screens.Home.synced(server);

        // The synced options name the sales orders after their series.
        tap(home.menu, "Pedidos serie B");
        // The open-document screen comes first and is only checked; the create screen is the next
        // activity the app starts.
        opens(OpenDocumentActivity.class);
        order = opens(CreateDocumentActivity.class);
        // On the create screen this button opens the article selector, where the cable's code is
        // tapped next.
        tap(order, R.id.create_fab_save);
        tap(order, "CAB-25-100");
        line = opens(DocumentLineActivity.class);
    }

    /**
     * Opens the list's scanner with its button (the camera allowed); the scanner reads the code
     * and hands it back.
     */
    private static void scan(Activity list, int scannerButton, String code) throws Exception {
        // Granted on the application before the tap, so the permission is already held when the
        // scanner opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(list, scannerButton);
        BarcodeScannerActivity scanner = opens(BarcodeScannerActivity.class);
        // Delivers the code as a read would, without any camera input.
        scanner.onScanResult(new BarcodeData(code));
        returns(scanner, list);
    }

    /** Taps the row's delete button and confirms the question. */
    private static void delete(Activity list, int row, String question) throws Exception {
        // The row index is a position among the recycler's laid-out children, not an adapter
        // position; the lists here are short enough for both to match.
        tap(((RecyclerView) list.findViewById(R.id.list_recycler)).getChildAt(row).findViewById(R.id.btn_delete));
        AlertDialog dialog = Screens.dialog(question);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to 10000 ms for the dialog to close after the positive button and fails the
        // test if it stays open.
        assertTrue(AppHost.waitFor(() -> !dialog.isShowing(), 10000));
    }

    /** Taps the screen's bottom bar (save on a detail, done on a list); its result goes back. */
    private static void accept(Activity from, Activity to) throws Exception {
        tap(from, R.id.tab_bar);
        returns(from, to);
    }

    /** Taps the list's search button and the known item with the given code in what it lists. */
    private static void pick(Activity list, int searchButton, String code) throws Exception {
        tap(list, searchButton);
        // Checks that the selector shows the code before tapping it, so the tap is not made on a
        // list that is still loading.
        shows(list, "Seleccionar", code);
        tap(list, code);
    }

    private static int rows(Activity list) {
        // Counts every item the adapter holds, including items that have no laid-out view.
        return ((RecyclerView) list.findViewById(R.id.list_recycler)).getAdapter().getItemCount();
    }

    private String summary(int id) {
        // line_date holds the batches' summary and line_code the serial numbers' summary.
        return ((TextView) line.findViewById(id)).getText().toString();
    }

    private int colour(int id) {
        // Compared in the tests with R.color.red or R.color.black as line.getColor resolves them.
        return ((TextView) line.findViewById(id)).getCurrentTextColor();
    }

    private BatchesActivity batches() throws Exception {
        tap(line, R.id.line_date);
        BatchesActivity batches = opens(BatchesActivity.class);
        // Checks that each test starts with no batches selected on the line.
        shows(batches, "No hay lotes seleccionados");
        return batches;
    }

    private SerialNumbersActivity serials() throws Exception {
        tap(line, R.id.line_code);
        SerialNumbersActivity serials = opens(SerialNumbersActivity.class);
        shows(serials, "No hay números de serie seleccionados");
        return serials;
    }

    /** Adds a serial number with the list's add button: its code and how many follow from it. */
    private static void addSerial(SerialNumbersActivity serials, String code, String count) throws Exception {
        // batches_fab_1 and serialnumbers_fab_1 add, fab_2 searches and fab_3 scans.
        tap(serials, R.id.serialnumbers_fab_1);
        SerialNumberActivity serial = opens(SerialNumberActivity.class);
        type(serial, "Número de serie", code);
        // With a null count, Stock keeps whatever the detail screen fills in.
        if (count != null) {
            type(serial, "Stock", count);
        }
        accept(serial, serials);
    }

    // Batches

    @Test
    public void aBatchIsAddedWithItsDatesPickedAndComesBackToTheLine() throws Exception {
        BatchesActivity batches = batches();
        tap(batches, R.id.batches_fab_1);
        BatchActivity batch = opens(BatchActivity.class);
        type(batch, "Lote", "L-NUEVO");
        type(batch, "Stock", "2");
        // The month is zero-based: 0 is January here and 5 is June on the next line, which gives
        // the 15/01/2029 and 30/06/2030 checked below.
        Screens.pickDate(batch, "Consumo preferente", 2029, 0, 15);
        Screens.pickDate(batch, "Caducidad", 2030, 5, 30);
        shows(batch, "15/01/2029", "30/06/2030", "Aceptar");
        accept(batch, batches);
        shows(batches, "L-NUEVO", "2");

        accept(batches, line);
        // becomes polls until the summary equals "2", because the returned list reaches the line
        // asynchronously.
        becomes("2", () -> summary(R.id.line_date));
        // Two units of batches on a line of one: the summary shows the mismatch in red.
        becomes(line.getColor(R.color.red), () -> colour(R.id.line_date));
    }

    @Test
    public void theBatchFormRefusesAMissingCodeAZeroAndAnOversizedQuantity() throws Exception {
        BatchesActivity batches = batches();
        tap(batches, R.id.batches_fab_1);
        BatchActivity batch = opens(BatchActivity.class);
        EditText code = type(batch, "Lote", "");
        assertEquals("Obligatorio", String.valueOf(code.getError()));
        shows(batch, "Faltan valores obligatorios");
        // The bottom bar stays unclickable while any field has an error, so an invalid batch
        // cannot be accepted.
        becomes(false, () -> batch.findViewById(R.id.tab_bar).isClickable());

        type(batch, "Lote", "L-1");
        EditText quantity = type(batch, "Stock", "0");
        assertEquals("Valor no válido", String.valueOf(quantity.getError()));
        becomes(false, () -> batch.findViewById(R.id.tab_bar).isClickable());
        // This is one above the maximum of 99999999, the largest value the field accepts.
        type(batch, "Stock", "100000000");
        assertEquals("El valor máximo es 99999999", String.valueOf(quantity.getError()));
        becomes(false, () -> batch.findViewById(R.id.tab_bar).isClickable());

        type(batch, "Stock", "1");
        assertNull(quantity.getError());
        shows(batch, "Aceptar");
        // With the code L-1 and a quantity of 1, the form is valid and the bar becomes clickable.
        becomes(true, () -> batch.findViewById(R.id.tab_bar).isClickable());
    }

    @Test
    public void aScannedCodeOpensTheBatchFilledFromItsLotAndExpiry() throws Exception {
        BatchesActivity batches = batches();
        // GS1: the cable's GTIN, expiry 31/12/2029 and lot L2405B.
        scan(batches, R.id.batches_fab_3, "01084123450000271729123110L2405B");
        BatchActivity batch = opens(BatchActivity.class);
        // A scanned batch starts with a quantity of 1.
        shows(batch, "L2405B", "31/12/2029", "1", "Aceptar");
        accept(batch, batches);
        shows(batches, "L2405B");
        accept(batches, line);
        // One unit of batches on a line of one.
        becomes("1", () -> summary(R.id.line_date));
        becomes(line.getColor(R.color.black), () -> colour(R.id.line_date));
    }

    @Test
    public void aBatchIsPickedFromTheArticlesSyncedBatchesAndPickingItAgainOpensTheListedOne() throws Exception {
        BatchesActivity batches = batches();
        pick(batches, R.id.batches_fab_2, "L2403A");
        BatchActivity batch = opens(BatchActivity.class);
        // A known batch keeps its code and dates; its available quantity is the synced one.
        shows(batch, "L2403A", "31/03/2029", "1");
        EditText quantity = AppHost.find(batch.getWindow().getDecorView(), EditText.class, "Stock");
        // The helper text shows the synced availability of 40, while the quantity field itself
        // starts at 1.
        assertEquals("Cantidad disponible: 40", ((MaterialEditText) quantity).getHelperText());
        type(batch, "Stock", "4");
        accept(batch, batches);
        shows(batches, "L2403A", "4");

        // Picking the same code again opens the listed entry, which shows 4, and not a fresh one.
        pick(batches, R.id.batches_fab_2, "L2403A");
        batch = opens(BatchActivity.class);
        shows(batch, "4");
        type(batch, "Stock", "5");
        accept(batch, batches);
        shows(batches, "L2403A", "5");
        // The second accept replaces the entry's quantity, so the list still holds a single row.
        assertEquals(1, rows(batches));
    }

    @Test
    public void aListedBatchIsEditedThenDeletedAndTheLineGetsTheEmptyList() throws Exception {
        BatchesActivity batches = batches();
        tap(batches, R.id.batches_fab_1);
        BatchActivity batch = opens(BatchActivity.class);
        type(batch, "Lote", "L-1");
        accept(batch, batches);

        // Opens the first row's detail for editing.
        tap(batches, R.id.front_layout);
        batch = opens(BatchActivity.class);
        type(batch, "Stock", "3");
        // Month 1 is February, which gives 28/02/2031 as checked below.
        Screens.pickDate(batch, "Caducidad", 2031, 1, 28);
        accept(batch, batches);
        shows(batches, "L-1", "3");
        tap(batches, R.id.front_layout);
        batch = opens(BatchActivity.class);
        shows(batch, "L-1", "3", "28/02/2031");
        // Closed directly, so the list is back on top for the delete.
        batch.finish();

        delete(batches, 0, "¿Desea eliminar el lote?");
        shows(batches, "No hay lotes seleccionados");
        accept(batches, line);
        // An empty list still goes back to the line, and its summary reads "0".
        becomes("0", () -> summary(R.id.line_date));
    }

    // Serial numbers

    @Test
    public void serialNumbersAreAddedAsARunAndComeBackToTheLineInRedAboveItsUnits() throws Exception {
        SerialNumbersActivity serials = serials();
        tap(serials, R.id.serialnumbers_fab_1);
        SerialNumberActivity serial = opens(SerialNumberActivity.class);
        EditText code = type(serial, "Número de serie", "");
        assertEquals("Obligatorio", String.valueOf(code.getError()));
        becomes(false, () -> serial.findViewById(R.id.tab_bar).isClickable());
        type(serial, "Número de serie", "SN-0098");
        type(serial, "Stock", "3");
        accept(serial, serials);
        // SN-0098 with a count of 3 gives three consecutive codes: the numeric suffix goes 98, 99,
        // 100 and keeps its four-digit width.
        shows(serials, "SN-0098", "SN-0099", "SN-0100");
        accept(serials, line);
        becomes("3", () -> summary(R.id.line_code));
        // Three serial numbers on a line of one unit show the mismatch in red.
        becomes(line.getColor(R.color.red), () -> colour(R.id.line_code));
    }

    @Test
    public void aScannedSerialNumberIsListedOnceHoweverOftenItComes() throws Exception {
        SerialNumbersActivity serials = serials();
        scan(serials, R.id.serialnumbers_fab_3, "TP800-0100");
        SerialNumberActivity serial = opens(SerialNumberActivity.class);
        shows(serial, "TP800-0100", "Aceptar");
        accept(serial, serials);
        shows(serials, "TP800-0100");

        // Scanned again it is already listed: no detail opens and no second row appears.
        scan(serials, R.id.serialnumbers_fab_3, "TP800-0100");
        // next(500) returns null when no activity starts within 500 ms.
        assertNull(AppHost.next(500));
        addSerial(serials, "TP800-0100", null);
        // Entering the same code by hand does not add a second row either.
        assertEquals(1, rows(serials));
    }

    @Test
    public void aKnownSerialNumberIsFoundBySearchAndMatchesTheLinesUnits() throws Exception {
        SerialNumbersActivity serials = serials();
        pick(serials, R.id.serialnumbers_fab_2, "TP800-0002");
        // A known serial number is listed at once, without the detail.
        assertNull(AppHost.next(500));
        shows(serials, "TP800-0002");
        accept(serials, line);
        becomes("1", () -> summary(R.id.line_code));
        becomes(line.getColor(R.color.black), () -> colour(R.id.line_code));
    }

    @Test
    public void aListedSerialNumberIsEditedThenDeletedAndIsNotKeptAmongTheKnownOnes() throws Exception {
        SerialNumbersActivity serials = serials();
        addSerial(serials, "SN-7", null);
        tap(serials, R.id.front_layout);
        SerialNumberActivity serial = opens(SerialNumberActivity.class);
        shows(serial, "SN-7");
        // Two from this one on: SN-7 and SN-8.
        type(serial, "Stock", "2");
        accept(serial, serials);
        shows(serials, "SN-7", "SN-8");
        assertEquals(2, rows(serials));

        // Row 1 is deleted before row 0 so that the first delete does not shift the second row's
        // index.
        delete(serials, 1, "¿Desea eliminar el número de serie?");
        delete(serials, 0, "¿Desea eliminar el número de serie?");
        shows(serials, "No hay números de serie seleccionados");
        tap(serials, R.id.serialnumbers_fab_2);
        shows(serials, "TP800-0001");
        // The search lists the synced TP800-0001 but not SN-7, so a code added and then deleted
        // does not join the known serial numbers.
        assertFalse(AppHost.texts(serials).contains("SN-7"));
    }

    // The document

    @Test
    public void batchesAndSerialNumbersStayWithTheLineWhenTheDocumentIsSavedAndSent() throws Exception {
        BatchesActivity batches = batches();
        // The scanned batch is accepted unchanged: L2405B, expiring 31/12/2029, with a quantity of
        // 1.
        scan(batches, R.id.batches_fab_3, "01084123450000271729123110L2405B");
        BatchActivity batch = opens(BatchActivity.class);
        accept(batch, batches);
        accept(batches, line);
        SerialNumbersActivity serials = serials();
        addSerial(serials, "CAB-0001", null);
        accept(serials, line);

        // The line's save icon.
        ArrayList<View> save = new ArrayList<>();
        // Finds the save icon by its content description, the btn_save string.
        line.getWindow().getDecorView().findViewsWithText(save, line.getString(R.string.btn_save), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(save.get(0));
        returns(line, order);
        shows(order, "CAB-25-100 - Material eléctrico");
        // Closed from the document screen, the order is sent.
        tap(order, R.id.tab_bar);
        AlertDialog close = Screens.dialog(order.getString(R.string.message_ask_close_document));
        tap(close.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(AppHost.waitFor(() -> !server.records("documentos").isEmpty(), 10000));
        List<JsonElement> sent = server.records("documentos");
        JsonObject sentLine = sent.get(sent.size() - 1).getAsJsonObject().getAsJsonArray("lineas").get(0).getAsJsonObject();
        JsonArray lots = sentLine.getAsJsonArray("lotes");
        assertEquals(1, lots.size());
        assertEquals("L2405B", lots.get(0).getAsJsonObject().get("codigo").getAsString());
        assertEquals(1.0, lots.get(0).getAsJsonObject().get("cantidad").getAsDouble(), 0);
        // The prefix matches 2029-12-30 or 2029-12-31 with any time part after it, so the check
        // does not depend on the exact day or time in the sent expiry.
        assertTrue(lots.get(0).getAsJsonObject().get("caducidad").getAsString().startsWith("2029-12-3"));
        JsonArray serialNumbers = sentLine.getAsJsonArray("numeros_serie");
        assertEquals(1, serialNumbers.size());
        assertEquals("CAB-0001", serialNumbers.get(0).getAsJsonObject().get("codigo").getAsString());
    }
}
