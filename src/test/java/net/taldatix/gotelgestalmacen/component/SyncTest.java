/*
 * Runs the sync from the home screen against a local server that holds fixed data, then checks
 * what ends up in the app's store and on the server. Each test wipes the store, logs in through
 * Screens (optionally without some permissions), usually gets past the licence check with
 * home.behindTheLicenceCheck, and starts syncs with home.syncFromHome, which returns the final
 * SyncMessage. The local repositories come from the logged-in component root and are counted with
 * an empty Query, while server records are read as Gson objects by kind. @After stops the server
 * and ends the app process.
 */
package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.article.Article;
import app.customer.model.Customer;
import domain.sync.SyncMessage;
import app.repository.query.Query;
import app.util.DateUtils;
import app.warehouse.model.Warehouse;
import contact.LocationEntity;
import domain.base.NameEntity;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.StubServer;

/** The sync, started from home, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private StubServer server;
    private Screens.Home home;
    private MenuActivity menu;
    /**
     * The app's component, whose providers give the local repositories the tests check.
     */
    private DaggerAppComponent root;

    @Before
    public void wipeStore() {
        // The store outlives a test like a file on disk would: each test starts from logout's wipe.
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void stopServer() throws Exception {
        // Every test calls loggedIn, so server is set by the time this runs.
        server.stop();
        AppHost.endProcess();
    }

    /** Logged in on the stand-in (its data less the given permissions of the first company). */
    private void loggedIn(String... withoutPermissions) throws Exception {
        // Each name given removes that permission from the first company on the server, so
        // "restock" withholds the restock data; with no names the server keeps all its
        // permissions.
        server = Screens.standIn(withoutPermissions);
        home = Screens.Home.loggedIn(server);
        menu = home.menu;
        root = home.root;
    }

    private long count(app.repository.Repository<?> repository) {
        // An empty Query has no conditions, so this counts every stored row of the repository.
        return repository.count(new Query());
    }

    private static Query byId(long id) {
        // Filters on the id column; callers add selects to load related collections.
        return new Query().whereEquals("id", id);
    }

    @Test
    public void aSyncFromAFreshStartStopsAtTheLicenceWithItsMessage() throws Exception {
        loggedIn();
        // Without the licence step the sync fails at the licence check, and its errors hold only
        // that one message.
        SyncMessage end = home.syncFromHome();
        assertEquals(SyncMessage.SyncStatus.FAILED, end.getStatus());
        String message = menu.getString(R.string.message_error_without_license);
        assertEquals(List.of(message), end.getErrors());
        Screens.shows(menu, message);
        // Nothing was downloaded, because the check comes before any data.
        assertEquals(0L, count(root.warehouseLocalProvider.get()));

        // The failure leaves a retry pending: the network coming back runs the sync again.
        int before = home.ends.size();
        menu.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(List.of(message), home.syncEnd(before).getErrors());
    }

    @Test
    public void behindTheCheckTheSyncDownloadsEveryKindAndASecondOneAppliesChangesAndDeletions() throws Exception {
        loggedIn();
        home.behindTheLicenceCheck();
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
        // The first company's records, over pages of two.
        assertEquals(3L, count(root.warehouseLocalProvider.get()));
        assertEquals(3L, count(root.familyLocalProvider.get()));
        assertEquals(4L, count(root.articleLocalProvider.get()));
        assertEquals(3L, count(root.customerLocalProvider.get()));
        assertEquals(2L, count(root.providerLocalProvider.get()));
        assertEquals(2L, count(root.rateLocalProvider.get()));
        assertEquals(3, root.reasonIncompleteLocalProvider.get().queryList(new Query()).size());
        assertEquals(2L, count(root.restockArticleLocalProvider.get()));
        // Two purchase orders and three sales orders to serve, with their lines.
        assertEquals(5L, count(root.documentLocalProvider.get()));
        // addSelect asks for the packs and the warehouse articles to be loaded with the article,
        // for the checks below.
        Article screw = root.articleLocalProvider.get().first(byId(1).addSelect("packs").addSelect("warehouseArticles"));
        assertEquals("8412345000010", screw.getPacks().get(0).getDescription().getValue());
        assertEquals(2, screw.getWarehouseArticles().size());

        // get(1) is the second warehouse, id 2; deepCopy keeps the edit off the server's stored
        // object until put replaces it.
        JsonObject warehouse = server.records("almacenes").get(1).getAsJsonObject().deepCopy();
        warehouse.addProperty("nombre", "Almacén Vitoria Norte");
        server.put("almacenes", warehouse);
        assertTrue(server.delete("articulos", 3));
        // The second sync applies the rename and the deletion: the article count drops from 4 to
        // 3, while first(byId(3)) still returns an article whose getValue2() is 0.
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
        assertEquals("Almacén Vitoria Norte", root.warehouseLocalProvider.get().first(byId(2)).getName());
        assertEquals(3L, count(root.articleLocalProvider.get()));
        assertEquals(0L, root.articleLocalProvider.get().first(byId(3)).getValue2());
    }

    @Test
    public void whatWaitsInTheStoreReachesTheServerAndIsMarkedSent() throws Exception {
        loggedIn();
        home.behindTheLicenceCheck();
        home.syncFromHome();
        Warehouse central = root.warehouseLocalProvider.get().first(byId(1));
        Article screw = root.articleLocalProvider.get().first(byId(1).addSelect("packs").addSelect("warehouseArticles.warehouse"));

        Customer customer = root.customerLocalProvider.get().first(byId(2).addSelect("addresses"));
        customer.setName("Electricidad Goikoa Sdad.");
        // setSent(false) marks the edited customer as waiting to be uploaded.
        customer.setSent(false);
        root.customerLocalProvider.get().save(customer);
        // A location, a restock history entry and a closed document with one line of 3 units are
        // saved as local data waiting to be sent.
        root.locationLocalProvider.get().save(new LocationEntity(screw, central));
        root.restockHistoryLocalProvider.get().save(new RestockArticleHistory(1, screw, central, RestockArticleHistory.RestockStatus.RESTOCKED));
        Document part = new Document();
        part.setUuid("parte-1");
        part.setDate(DateUtils.today());
        part.assignLocation(central);
        part.setLocationName(central.getName());
        part.setReference(new NameEntity(1, "Tornillería Vasca"));
        part.setLines(new ArrayList<>(List.of(new DocumentLine(screw, screw.getPacks().get(0), 3))));
        part.setClosed(true);
        root.documentLocalProvider.get().save(part);

        // After the sync the customer and the document are on the server and marked sent, and the
        // location and the restock history are on the server and gone from the store.
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
        assertEquals("Electricidad Goikoa Sdad.", record("clientes", 2).get("nombre").getAsString());
        assertTrue(root.customerLocalProvider.get().first(byId(2)).isSent());
        assertEquals("parte-1", last("documentos").get("uuid").getAsString());
        assertTrue(root.documentLocalProvider.get().first(new Query().whereEquals("uuid", "parte-1")).isSent());
        assertEquals(1L, last("localizaciones").get("almacen").getAsLong());
        assertEquals(0L, count(root.locationLocalProvider.get()));
        assertFalse(server.records("reposiciones").isEmpty());
        assertEquals(0L, count(root.restockHistoryLocalProvider.get()));
    }

    @Test
    public void aTaskWhosePermissionTheAccountLacksIsSkipped() throws Exception {
        // Without the restock permission the warehouses still arrive, but no restock articles are
        // downloaded.
        loggedIn("restock");
        home.behindTheLicenceCheck();
        assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
        assertEquals(3L, count(root.warehouseLocalProvider.get()));
        assertEquals(0L, count(root.restockArticleLocalProvider.get()));
    }

    @Test
    public void withoutNetworkTheSyncEndsWithTheCodesMessage() throws Exception {
        loggedIn();
        home.behindTheLicenceCheck();
        ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the sync fail with the no-internet message before any data
        // is stored.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        SyncMessage end = home.syncFromHome();
        assertEquals(SyncMessage.SyncStatus.FAILED, end.getStatus());
        assertEquals(List.of(menu.getString(R.string.message_error_not_internet)), end.getErrors());
        assertEquals(0L, count(root.warehouseLocalProvider.get()));
    }

    private JsonObject record(String kind, long id) {
        // A linear search by id; an unknown id fails the test with an AssertionError naming the
        // kind and the id.
        for (JsonElement record : server.records(kind)) {
            if (record.getAsJsonObject().get("id").getAsLong() == id) {
                return record.getAsJsonObject();
            }
        }
        throw new AssertionError(kind + " " + id);
    }

    private JsonObject last(String kind) {
        List<JsonElement> records = server.records(kind);
        // Takes the last record in the server's list of that kind; an empty list throws
        // IndexOutOfBoundsException.
        return records.get(records.size() - 1).getAsJsonObject();
    }
}
