/*
 * Checks the restock screen on data that a sync from home brought from a stub server. On the
 * server, "reponerarticulo" records list the articles to restock and "reposiciones" receives the
 * restocks sent. Each mark, whether by tapping or by scanning, sends its restock, and the result
 * is read from home's sync-end messages at the index counted before the action. listed() reads
 * what the server still lists for company 1, and storedHistory() counts the restocks still held in
 * the local store. The tests cover list order and warehouse choice, a scanned pack code, an
 * unknown code, several marks, and a failed send that the next sync retries.
 */
package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.ViewIds;
import app.repository.query.Query;
import domain.sync.SyncMessage;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Restocking, from home's restock item, on what a sync brought from the stand-in, behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class RestockTest {

    /**
     * Names as they appear on screen. SCREW is article 1, whose server record the failing-send
     * test deletes; DRILL is the other listed article.
     */
    private static final String SCREW = "Tornillo hexagonal M8x40";
    private static final String DRILL = "Taladro percutor 800 W";

    private StubServer server;
    /**
     * home, menu and root are all set by synced() and are read by the tests after it.
     */
    private Screens.Home home;
    private MenuActivity menu;
    private DaggerAppComponent root;

    @Before
    public void wipeStore() {
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.endProcess();
    }

    /** Logged in on the stand-in, behind the licence check, after a sync from home. */
    private void synced() throws Exception {
        // The first test starts the server itself and adds a record before syncing, so an existing
        // server is reused rather than replaced.
        server = server != null ? server : Screens.standIn();
        home = Screens.Home.synced(server);
        menu = home.menu;
        root = home.root;
    }

    private RestockArticleActivity restock() throws Exception {
        Screens.pick(menu, menu.getString(R.string.text_restock_articles));
        // The screen counts as open only once SCREW's row is shown, so the synced list is there
        // before any tap.
        return Screens.opens(RestockArticleActivity.class, SCREW);
    }

    /** Types the code on the scanner the screen's button opens, and hands its result back. */
    private void scan(RestockArticleActivity restock, String code) throws Exception {
        restock.openBarcodeScanner();
        BarcodeManualScannerActivity scanner = Screens.opens(BarcodeManualScannerActivity.class);
        // The manual-entry button opens a dialog with an OK button; its text field is found as the
        // EditText whose text is still empty.
        assertTrue(scanner.findViewById(ViewIds.manual_scanner).performClick());
        Dialog typed = Screens.dialog(restock.getString(R.string.btn_ok));
        AppHost.find(typed.getWindow().getDecorView(), EditText.class, "").setText(code);
        assertTrue(AppHost.find(typed.getWindow().getDecorView(), Button.class, restock.getString(R.string.btn_ok)).performClick());
        // The scanner's result goes back to the restock screen, which then looks the code up.
        Screens.returns(scanner, restock);
    }

    /** Taps the article's row and confirms it restocked. */
    private static void markRestocked(RestockArticleActivity restock, String article) throws Exception {
        Screens.tap(restock, article);
        // The confirmation dialog is found by its "restocked" button, which is clicked to mark the
        // article.
        Dialog confirm = Screens.dialog(restock.getString(R.string.btn_restocked));
        assertTrue(AppHost.find(confirm.getWindow().getDecorView(), Button.class, restock.getString(R.string.btn_restocked)).performClick());
    }

    /** The restock articles the stand-in lists, by article id. */
    private List<Long> listed() {
        List<Long> articles = new ArrayList<>();
        for (JsonElement record : server.records("reponerarticulo")) {
            // Only records of company 1 are counted, so the result lists the article ids that
            // company still has to restock: 1 and 3 after a plain sync.
            if (record.getAsJsonObject().get("empresa").getAsLong() == 1) {
                articles.add(record.getAsJsonObject().get("articulo").getAsLong());
            }
        }
        return articles;
    }

    private long storedHistory() {
        // A restock that was sent leaves no history, and one whose send failed stays in it until a
        // later sync sends it.
        return root.restockHistoryLocalProvider.get().count(new Query());
    }

    @Test
    public void theListShowsTheSyncedArticlesOldestFirstWithTheWorkingWarehouse() throws Exception {
        server = Screens.standIn();
        // Adds a listing of article 3 in warehouse 2, and the test expects it to put DRILL's row
        // above SCREW's.
        server.put("reponerarticulo", JsonParser.parseString(
                "{\"id\": 2, \"articulo\": 3, \"almacen\": 2, \"fecha_alta\": \"2024-03-01T10:00:00.000Z\", \"empresa\": 1}").getAsJsonObject());
        synced();
        // The working warehouse, as the article list leaves it once picked there.
        root.preferencesProvider.get().putLong("wf", 1L);
        RestockArticleActivity restock = restock();
        List<String> texts = AppHost.texts(restock);
        assertTrue(texts.toString(), texts.indexOf(DRILL) < texts.indexOf(SCREW));
        // The field names the working warehouse; only rows of other warehouses name theirs.
        assertEquals(1, Collections.frequency(texts, "Almacén Central Bilbao"));
        assertTrue(texts.contains("Almacén Vitoria"));

        // Tapping the field opens the choice of warehouse, and tapping "Nave Santander" picks it.
        Screens.tap(restock, "Almacén Central Bilbao");
        Screens.tap(restock, "Nave Santander");
        Screens.becomes(List.of("Almacén", "Nave Santander"), () -> AppHost.texts(restock).subList(1, 3));
        List<String> picked = AppHost.texts(restock);
        // The old warehouse is no longer the working one, so its name now appears on its rows.
        assertTrue(picked.contains("Almacén Central Bilbao"));
        // The pick is saved under "wf" as the chosen warehouse's id, 3.
        assertEquals(3L, root.preferencesProvider.get().getLong("wf", 0L));
    }

    @Test
    public void aScannedPackCodeMarksItsArticleWhichLeavesTheListAndTheStandIn() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        // The count of sync ends before the scan gives the index of the end message this restock's
        // send produces.
        int before = home.ends.size();
        scan(restock, "8412345000010");
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncEnd(before).getStatus());
        JsonObject sent = server.records("reposiciones").get(0).getAsJsonObject();
        assertEquals(1L, sent.get("articulo").getAsLong());
        // The server got one restock for article 1, with estado 1, and stopped listing it, leaving
        // only article 3.
        assertEquals(1L, sent.get("estado").getAsLong());
        assertEquals(List.of(3L), listed());
        assertEquals(0L, storedHistory());
        Screens.showsNoLonger(restock, SCREW);
        // The next sync takes it out of the store as well.
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
        // The next sync also removes article 1 from the store, so only article 3's record is left.
        assertEquals(1L, (long) root.restockArticleLocalProvider.get().count(new Query()));
    }

    @Test
    public void aCodeWithNoRestockArticleIsNotFoundAndMarksNothing() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        scan(restock, "GRI-MONO");
        // The error message contains the typed code, and the test expects the screen's list, the
        // history and the server to stay unchanged.
        Screens.shows(restock, restock.getString(R.string.message_error_article_not_found, "GRI-MONO"));
        assertTrue(AppHost.texts(restock).contains(SCREW));
        assertEquals(0L, storedHistory());
        assertEquals(List.of(1L, 3L), listed());
    }

    @Test
    public void severalMarkedByATapAndATypedCodeAreAllSentAndTheEmptyListSaysSo() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        int before = home.ends.size();
        markRestocked(restock, SCREW);
        // Each mark sends on its own, so two sync ends follow, at before and before + 1.
        scan(restock, "TAL-800");
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncEnd(before).getStatus());
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncEnd(before + 1).getStatus());
        assertEquals(List.of(), listed());
        assertEquals(2, server.records("reposiciones").size());
        assertEquals(0L, storedHistory());
        // With both articles sent, the screen shows its no-data message in place of the list.
        Screens.shows(restock, restock.getString(R.string.message_without_data));
    }

    @Test
    public void aFailedSendKeepsTheHistoryUnsentAndTheNextSyncSendsIt() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        // The stand-in refuses a restock of an article it no longer has.
        JsonObject screw = server.records("articulos").get(0).getAsJsonObject().deepCopy();
        assertTrue(server.delete("articulos", 1));
        int before = home.ends.size();
        markRestocked(restock, SCREW);
        // The send fails, so the restock stays in the history and the server still lists both
        // articles.
        assertEquals(SyncMessage.SyncStatus.FAILED, home.syncEnd(before).getStatus());
        assertEquals(1L, storedHistory());
        assertEquals(List.of(1L, 3L), listed());

        server.put("articulos", screw);
        // With the article back on the server, a sync from home sends the stored restock, empties
        // the history and takes article 1 off the list.
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
        assertEquals(0L, storedHistory());
        assertEquals(List.of(3L), listed());
    }
}
