package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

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

/** Restocking, from home's restock item, on what a sync brought from the stand-in, behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class RestockTest {

    private static final String SCREW = "Tornillo hexagonal M8x40";
    private static final String DRILL = "Taladro percutor 800 W";

    private StubServer server;
    private MenuActivity menu;
    private DaggerAppComponent root;
    private final List<SyncMessage> ends = new ArrayList<>();

    @Before
    public void wipeStore() {
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.endProcess();
    }

    @Subscribe
    public void onSync(SyncMessage message) {
        if (message.getStage() == SyncMessage.SyncStage.SYNC_END) {
            synchronized (ends) {
                ends.add(message);
            }
        }
    }

    /** Logged in on the stand-in, behind the licence check, after a sync from home. */
    private void synced() throws Exception {
        server = server != null ? server : Screens.standIn();
        menu = Screens.loggedIn(server, "almacen", "almacen1");
        root = (DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication()).getDataBinder();
        AppHost.idle(3000);
        EventBus.getDefault().register(this);
        root.sessionStoreProvider.get().setActive(true);
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, syncFromHome().getStatus());
    }

    private SyncMessage syncFromHome() throws Exception {
        int before = ends.size();
        assertTrue(Screens.click(menu, menu.getString(R.string.text_sync)));
        return syncEnd(before);
    }

    /** The end of the sync after the given number of ends. */
    private SyncMessage syncEnd(int before) throws Exception {
        assertTrue(AppHost.waitFor(() -> ends.size() > before, 20000));
        AppHost.idle(200);
        return ends.get(before);
    }

    private RestockArticleActivity restock() throws Exception {
        Screens.pick(menu, menu.getString(R.string.text_restock_articles));
        Activity next = AppHost.next(3000);
        assertTrue(String.valueOf(next), next instanceof RestockArticleActivity);
        AppHost.idle(500);
        return (RestockArticleActivity) next;
    }

    /** Types the code on the scanner the screen's button opens, and hands its result back. */
    private void scan(RestockArticleActivity restock, String code) throws Exception {
        restock.openBarcodeScanner();
        Activity scanner = AppHost.next(3000);
        assertTrue(String.valueOf(scanner), scanner instanceof BarcodeManualScannerActivity);
        assertTrue(scanner.findViewById(ViewIds.manual_scanner).performClick());
        AppHost.idle(300);
        Dialog typed = ShadowDialog.getLatestDialog();
        AppHost.find(typed.getWindow().getDecorView(), EditText.class, "").setText(code);
        assertTrue(AppHost.find(typed.getWindow().getDecorView(), Button.class, restock.getString(R.string.btn_ok)).performClick());
        assertTrue(scanner.isFinishing());
        shadowOf(restock).receiveResult(new Intent(restock, BarcodeManualScannerActivity.class),
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Taps the article's row and confirms it restocked. */
    private static void markRestocked(RestockArticleActivity restock, String article) throws Exception {
        assertTrue(Screens.click(restock, article));
        AppHost.idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.find(confirm.getWindow().getDecorView(), Button.class, restock.getString(R.string.btn_restocked)).performClick());
        AppHost.idle(300);
    }

    /** The restock articles the stand-in lists, by article id. */
    private List<Long> listed() {
        List<Long> articles = new ArrayList<>();
        for (JsonElement record : server.records("reponerarticulo")) {
            if (record.getAsJsonObject().get("empresa").getAsLong() == 1) {
                articles.add(record.getAsJsonObject().get("articulo").getAsLong());
            }
        }
        return articles;
    }

    private long storedHistory() {
        return root.restockHistoryLocalProvider.get().count(new Query());
    }

    @Test
    public void theListShowsTheSyncedArticlesOldestFirstWithTheWorkingWarehouse() throws Exception {
        server = Screens.standIn();
        server.put("reponerarticulo", JsonParser.parseString(
                "{\"id\": 2, \"articulo\": 3, \"almacen\": 2, \"fecha_alta\": \"2024-03-01T10:00:00.000Z\", \"empresa\": 1}").getAsJsonObject());
        synced();
        // The working warehouse, as the article list leaves it once picked there.
        root.preferencesProvider.get().matchesLong("wf", 1L);
        RestockArticleActivity restock = restock();
        List<String> texts = AppHost.texts(restock);
        assertTrue(texts.toString(), texts.indexOf(DRILL) < texts.indexOf(SCREW));
        // The field names the working warehouse; only rows of other warehouses name theirs.
        assertEquals(1, Collections.frequency(texts, "Almacén Central Bilbao"));
        assertTrue(texts.contains("Almacén Vitoria"));

        assertTrue(Screens.click(restock, "Almacén Central Bilbao"));
        AppHost.idle(300);
        assertTrue(Screens.click(restock, "Nave Santander"));
        AppHost.idle(300);
        List<String> picked = AppHost.texts(restock);
        assertEquals(List.of("Almacén", "Nave Santander"), picked.subList(1, 3));
        assertTrue(picked.contains("Almacén Central Bilbao"));
        assertEquals(3L, root.preferencesProvider.get().getLong("wf", 0L));
    }

    @Test
    public void aScannedPackCodeMarksItsArticleWhichLeavesTheListAndTheStandIn() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        int before = ends.size();
        scan(restock, "8412345000010");
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, syncEnd(before).getStatus());
        JsonObject sent = server.records("reposiciones").get(0).getAsJsonObject();
        assertEquals(1L, sent.get("articulo").getAsLong());
        assertEquals(1L, sent.get("estado").getAsLong());
        assertEquals(List.of(3L), listed());
        assertEquals(0L, storedHistory());
        assertFalse(AppHost.texts(restock).contains(SCREW));
        // The next sync takes it out of the store as well.
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, syncFromHome().getStatus());
        assertEquals(1L, (long) root.restockArticleLocalProvider.get().count(new Query()));
    }

    @Test
    public void aCodeWithNoRestockArticleIsNotFoundAndMarksNothing() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        scan(restock, "GRI-MONO");
        AppHost.idle(500);
        List<String> texts = AppHost.texts(restock);
        assertTrue(texts.toString(), texts.contains(restock.getString(R.string.message_error_article_not_found, "GRI-MONO")));
        assertTrue(texts.contains(SCREW));
        assertEquals(0L, storedHistory());
        assertEquals(List.of(1L, 3L), listed());
    }

    @Test
    public void severalMarkedByATapAndATypedCodeAreAllSentAndTheEmptyListSaysSo() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        int before = ends.size();
        markRestocked(restock, SCREW);
        scan(restock, "TAL-800");
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, syncEnd(before).getStatus());
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, syncEnd(before + 1).getStatus());
        assertEquals(List.of(), listed());
        assertEquals(2, server.records("reposiciones").size());
        assertEquals(0L, storedHistory());
        assertTrue(AppHost.texts(restock).contains(restock.getString(R.string.message_without_data)));
    }

    @Test
    public void aFailedSendKeepsTheHistoryUnsentAndTheNextSyncSendsIt() throws Exception {
        synced();
        RestockArticleActivity restock = restock();
        // The stand-in refuses a restock of an article it no longer has.
        JsonObject screw = server.records("articulos").get(0).getAsJsonObject().deepCopy();
        assertTrue(server.delete("articulos", 1));
        int before = ends.size();
        markRestocked(restock, SCREW);
        assertEquals(SyncMessage.SyncStatus.FAILED, syncEnd(before).getStatus());
        assertEquals(1L, storedHistory());
        assertEquals(List.of(1L, 3L), listed());

        server.put("articulos", screw);
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, syncFromHome().getStatus());
        assertEquals(0L, storedHistory());
        assertEquals(List.of(3L), listed());
    }
}
