/*
 * Runs the article jobs end to end against a StubServer whose data is synced from the home screen:
 * the catalogue's search, typed codes, warehouse and rate picks, saved filters, location changes
 * and pack forms. Each test calls synced() first, because that call sets every field the test and
 * the end() teardown use. Results are checked in up to three places: the screen texts, the local
 * store read back through the Dagger component's providers, and the server's records. The expected
 * counts and texts come from the server's data. The catalogue holds four articles. The faucet
 * GRI-MONO is server record 3 with id 4, and the screw TOR-M8-40 is record 0 with id 1.
 */
package net.taldatix.gotelgestalmacen.component;

import static net.taldatix.gotelgestalmacen.component.Screens.dialog;
import static net.taldatix.gotelgestalmacen.component.Screens.find;
import static net.taldatix.gotelgestalmacen.component.Screens.firstRow;
import static net.taldatix.gotelgestalmacen.component.Screens.opens;
import static net.taldatix.gotelgestalmacen.component.Screens.returns;
import static net.taldatix.gotelgestalmacen.component.Screens.shows;
import static net.taldatix.gotelgestalmacen.component.Screens.tap;
import static net.taldatix.gotelgestalmacen.component.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;

import app.article.Article;
import app.barcode.BarcodeData;
import app.barcode.ScanResult;
import app.base.ViewIds;
import app.repository.query.Query;
import app.warehouse.model.Warehouse;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.article.detail.ArticleActivity;
import net.taldatix.core.view.module.article.list.ArticlesActivity;
import net.taldatix.core.view.module.article.location.LocationArticleActivity;
import net.taldatix.core.view.module.article.open.OpenArticleActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.core.view.module.pack.list.PacksActivity;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The articles' jobs from home, behind the licence check, on the stand-in's synced data. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    /**
     * Set only by synced(), so a test that uses any of these fields must call it first.
     */
    private StubServer server;
    private Screens.Home home;
    private MenuActivity menu;
    /**
     * The Dagger component whose providers read and write the local store, so tests can check what
     * a screen saved.
     */
    private DaggerAppComponent root;

    @Before
    public void wipeStore() {
        // Runs before each test, ahead of login.
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void end() throws Exception {
        // The server is stopped before the process ends.
        server.stop();
        AppHost.endProcess();
    }

    /** Logged in on the stand-in, behind the licence check, the stand-in's data synced from home. */
    private void synced() throws Exception {
        // Starts the server, then logs in and syncs through Screens.Home. The menu and component
        // are copied out for the tests.
        server = Screens.standIn();
        home = Screens.Home.synced(server);
        menu = home.menu;
        root = home.root;
    }

    /** How many rows the screen's list holds, once it holds that many. */
    private static boolean rows(Activity activity, int count) throws Exception {
        // Polls for up to 10 seconds until the first RecyclerView under the window holds exactly
        // count items. It returns false on timeout, and callers wrap that in assertTrue. An exact
        // match makes, for example, rows(articles, 4) wait out a filtered list of 1 until the
        // reload finishes.
        return AppHost.waitFor(() -> {
            RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
            return list != null && list.getAdapter().getItemCount() == count;
        }, 10000);
    }

    private ArticlesActivity catalogue() throws Exception {
        Screens.pick(menu, "Artículos");
        // The first catalogue row's text is awaited as the sign that the list has loaded its data.
        return opens(ArticlesActivity.class, "CAB-25-100 - Material eléctrico");
    }

    private static void search(ArticlesActivity articles, String text) {
        // Calls the search callback directly, as a submitted search would. An empty text restores
        // the full list.
        articles.onQueryTextSubmit(text);
    }

    /** Types the code in the manual scanner that the hardware key opens, and hands it to the list. */
    private static void typeCode(ArticlesActivity articles, String code) throws Exception {
        // Key code 103 is the key that the list answers by opening the manual scanner.
        articles.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 103));
        // The held key's first auto-repeat opens no second scanner.
        articles.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, 103, 1));
        BarcodeManualScannerActivity scanner = opens(BarcodeManualScannerActivity.class, "Lector");
        // Drains every start the list queued. Anything other than a permission request fails here,
        // so a second scanner start caused by the repeat would be caught.
        for (Intent queued; (queued = shadowOf(articles).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", queued.getAction());
        }
        // The manual_scanner view opens the barcode dialog, where the code is typed into the field
        // with an empty hint and accepted.
        assertTrue(scanner.findViewById(ViewIds.manual_scanner).performClick());
        Dialog barcode = dialog("Código de barras");
        type(barcode.getWindow().getDecorView(), "", code);
        assertTrue(AppHost.find(barcode.getWindow().getDecorView(), TextView.class, "Aceptar").performClick());
        // Waits until the scanner is gone and the list is back in front, with the code handed to
        // it.
        returns(scanner, articles);
    }

    @Test
    public void theCatalogueListsSearchesFindsATypedCodeAndReloadsAfterASync() throws Exception {
        synced();
        ArticlesActivity articles = catalogue();
        // All four server articles are listed before any search.
        assertTrue(rows(articles, 4));

        // "grifo" matches only the faucet. Clearing the search brings the count back to 4, which
        // is what the typed search below then narrows again.
        search(articles, "grifo");
        assertTrue(rows(articles, 1));
        shows(articles, "GRI-MONO - Fontanería");
        search(articles, "");
        assertTrue(rows(articles, 4));
        // Typing searches too, once it pauses.
        articles.onQueryTextChange("grifo");
        assertTrue(rows(articles, 1));
        search(articles, "");
        assertTrue(rows(articles, 4));

        // This EAN belongs to a pack of TAL-800, so the list opens that article's detail instead
        // of filtering.
        typeCode(articles, "8412345000041");
        opens(ArticleActivity.class, "TAL-800");

        // Copies server record 3 (the faucet), changes its code and stores it back. The sync from
        // home then has to refresh the already open list without reopening it.
        JsonObject faucet = server.records("articulos").get(3).getAsJsonObject().deepCopy();
        faucet.addProperty("codigo", "GRI-MONO-2");
        server.put("articulos", faucet);
        home.syncFromHome();
        shows(articles, "GRI-MONO-2 - Fontanería");
    }

    @Test
    public void aSearchOrCodeThatMatchesNothingSaysSo() throws Exception {
        synced();
        ArticlesActivity articles = catalogue();
        // "zzz" matches no article, so the list shows its empty-state text.
        search(articles, "zzz");
        shows(articles, "Sin datos");

        // A code that no pack has leaves the list open and names the code in the message.
        typeCode(articles, "0000000000000");
        shows(articles, "No se ha encontrado el artículo 0000000000000");
    }

    @Test
    public void aPickedWarehouseAndRateAreKeptAndShowStockAndPriceInTheListAndTheDetail() throws Exception {
        synced();
        ArticlesActivity articles = catalogue();
        // menu_rate opens the rate picker. After "Tarifa mayorista" is picked, the picker's
        // "Tarifa general" entry must disappear.
        assertTrue(shadowOf(articles).clickMenuItem(ViewIds.menu_rate));
        tap(articles, "Tarifa mayorista");
        // The picker closes on the pick.
        Screens.showsNoLonger(articles, "Tarifa general");
        assertTrue(shadowOf(articles).clickMenuItem(ViewIds.menu_warehouse));
        tap(articles, "Almacén Vitoria");
        // The grifo: no stock in Vitoria, 35 at the wholesale rate.
        shows(articles, "Precio: 35");
        // Asked after Bilbao, where it has stock and a place, it still has none in Vitoria.
        Article faucet = root.articleLocalProvider.get().first(new Query().whereEquals("id", 4L).addSelect("warehouseArticles.warehouse"));
        // Warehouse 1 gives 18 and E-04-01, and warehouse 2 then gives "0" and null. The results
        // of one call must not carry over into the next warehouse's answer.
        assertEquals("18", faucet.formatTempStock(new Warehouse(1)));
        assertEquals("E-04-01", faucet.resolveTempLocation(new Warehouse(1)));
        assertEquals("0", faucet.formatTempStock(new Warehouse(2)));
        assertNull(faucet.resolveTempLocation(new Warehouse(2)));

        // Finishing and reopening the list checks that the warehouse and rate picks are kept,
        // because the new list shows both names and the same price.
        articles.finish();
        articles = catalogue();
        shows(articles, "Almacén Vitoria", "Tarifa mayorista", "Precio: 35");
        search(articles, "tornillo");
        assertTrue(rows(articles, 1));
        tap(firstRow(articles.getWindow().getDecorView(), ViewIds.front_layout));
        ArticleActivity detail = opens(ArticleActivity.class, "TOR-M8-40");
        // The screw's detail shows its family, 800 in stock, location B-03-01 and 0.10 at the
        // wholesale rate.
        shows(detail, "Ferretería", "800", "B-03-01", "Precio: 0.10");

        // Its packs, and back; then the article goes back to the list.
        tap((View) detail.findViewById(R.id.article_price_icon).getParent());
        PacksActivity packs = opens(PacksActivity.class, "100");
        packs.onBackPressed();
        returns(packs, detail);
        // Accepting finishes the detail with RESULT_OK and the article under the "article" extra.
        // The returned article carries its code and its one pack.
        tap(detail, "Aceptar");
        assertTrue(AppHost.waitFor(detail::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Article returned = (Article) shadowOf(detail).getResultIntent().getSerializableExtra("article");
        assertEquals("TOR-M8-40", returned.getCode());
        assertEquals(1, returned.getPacks().size());
    }

    /** The list's saved filters, opened from its menu. */
    private static View filters(ArticlesActivity articles) throws Exception {
        AppHost.idle(300);
        assertTrue(shadowOf(articles).clickMenuItem(ViewIds.menu_filter));
        shows(articles, "Filtros");
        // Returns the view of the fragment placed in the content container, so callers can look up
        // its button and rows.
        return articles.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    /** Picks the families in the filter editor and applies it. */
    private static void pickFamilies(String... families) throws Exception {
        Dialog editor = dialog("Familia");
        for (String family : families) {
            assertTrue(AppHost.find(editor.getWindow().getDecorView(), TextView.class, family).performClick());
        }
        // Footer child 1, the second button, applies the picked families. The index is positional,
        // so reordering the footer changes what is clicked.
        assertTrue(((ViewGroup) editor.findViewById(ViewIds.footer)).getChildAt(1).performClick());
    }

    /** Answers the shown dialog: the text typed into its field, then its button. */
    private static void answer(String title, String text, String button) throws Exception {
        View shown = dialog(title).getWindow().getDecorView();
        // A null text skips typing, as for the delete confirmation, which has no field.
        if (text != null) {
            type(shown, "", text);
        }
        tap(AppHost.find(shown, TextView.class, button));
    }

    @Test
    public void aSavedFilterIsCreatedAppliedRenamedEditedKeptAndDeleted() throws Exception {
        synced();
        ArticlesActivity articles = catalogue();
        assertTrue(find(filters(articles), FloatingActionButton.class).performClick());
        // Filtering on Fontanería leaves only the faucet.
        pickFamilies("Fontanería");
        assertTrue(rows(articles, 1));
        shows(articles, "GRI-MONO - Fontanería");

        assertTrue(firstRow(filters(articles), ViewIds.btn_edit_name).performClick());
        // Renames the saved filter to Grifería. Its edit button then reopens the editor, where
        // Ferretería is added to the picks.
        answer("Nombre", "Grifería", "Aceptar");
        tap(firstRow(filters(articles), ViewIds.btn_edit));
        pickFamilies("Ferretería");
        // Fontanería plus Ferretería gives 3 rows, so Ferretería holds two of the four articles.
        assertTrue(rows(articles, 3));

        // A new start of the list applies the saved filter again.
        articles.finish();
        Screens.pick(menu, "Artículos");
        // The reopened list shows the saved filter's name and applies it again, 3 rows, without
        // any pick.
        articles = opens(ArticlesActivity.class, "Grifería");
        assertTrue(rows(articles, 3));
        assertTrue(firstRow(filters(articles), ViewIds.btn_delete).performClick());
        // Deleting is confirmed in a dialog titled with the filter's name. Afterwards the list
        // returns to all 4 rows.
        answer("Grifería", null, "Eliminar");
        assertTrue(rows(articles, 4));
    }

    @Test
    public void aLocationChangedFromHomeIsSavedAndReachesTheServer() throws Exception {
        synced();
        Screens.pick(menu, "Cambiar ubicación");
        // Change location first shows a warehouse picker. Picking Vitoria opens the article list
        // for that warehouse.
        OpenArticleActivity open = opens(OpenArticleActivity.class, "Almacén Vitoria");
        tap(open, "Almacén Vitoria");
        ArticlesActivity fixed = opens(ArticlesActivity.class, "CAB-25-100 - Material eléctrico");
        search(fixed, "tornillo");
        assertTrue(rows(fixed, 1));
        tap(firstRow(fixed.getWindow().getDecorView(), ViewIds.front_layout));
        // The location screen is awaited by the screw's current location. That same text is then
        // replaced with Z-09-09 by matching the field that holds it.
        LocationArticleActivity location = opens(LocationArticleActivity.class, "B-03-01");
        type(location, "B-03-01", "Z-09-09");
        tap(location, "Aceptar");
        assertTrue(AppHost.waitFor(location::isFinishing, 10000));
        Article stored = root.articleLocalProvider.get().first(new Query().whereEquals("id", 1L).addSelect("warehouseArticles.warehouse"));
        // The local stock entry for warehouse 2 holds the location as its name.
        assertEquals("Z-09-09", stored.findWarehouseEntry(new Warehouse(2)).getName());

        // The sync that the save asks for sends it; the server's article has it.
        assertTrue(AppHost.waitFor(() -> root.locationLocalProvider.get().count(new Query()) == 0, 10000));
        // Server record 0 is the screw, and index 1 of its articulo_almacen array is the stock
        // entry whose location was changed.
        JsonObject entry = server.records("articulos").get(0).getAsJsonObject().getAsJsonArray("articulo_almacen").get(1).getAsJsonObject();
        assertEquals("Z-09-09", entry.get("localizacion").getAsString());
    }

    /** The packs of the screw, from its detail. */
    private PacksActivity screwPacks() throws Exception {
        // Walks from the catalogue through the screw's detail to its packs, and waits for the one
        // existing pack before returning.
        ArticlesActivity articles = catalogue();
        search(articles, "tornillo");
        assertTrue(rows(articles, 1));
        assertTrue(firstRow(articles.getWindow().getDecorView(), ViewIds.front_layout).performClick());
        ArticleActivity detail = opens(ArticleActivity.class, "TOR-M8-40");
        // The price icon's parent view is the tappable area that opens the packs.
        tap((View) detail.findViewById(R.id.article_price_icon).getParent());
        PacksActivity packs = opens(PacksActivity.class, "100");
        assertTrue(rows(packs, 1));
        return packs;
    }

    /** The pack form filled in and saved. */
    private static PackActivity savedPack(PacksActivity packs, String ean, String name, String units) throws Exception {
        PackActivity pack = newPack(packs, ean, name, units);
        tap(pack, "Aceptar");
        return pack;
    }

    private static PackActivity newPack(PacksActivity packs, String ean, String name, String units) throws Exception {
        tap(find(packs.getWindow().getDecorView(), FloatingActionButton.class));
        // A new pack form opens empty and so shows its missing-values message. The form is awaited
        // by that text.
        PackActivity pack = opens(PackActivity.class, "Faltan valores obligatorios");
        View form = pack.getWindow().getDecorView();
        // Fields are found by their label or current text, so labels that change in the layout
        // break these lookups.
        type(form, "Código", ean);
        type(form, "Nombre", name);
        type(form, "Stock", units);
        return pack;
    }

    @Test
    public void aPackIsCreatedOnTheServerListedFoundByItsCodeAndEdited() throws Exception {
        synced();
        PacksActivity packs = screwPacks();
        // Saving creates the pack on the server. The pack list then grows to 2 rows.
        PackActivity pack = savedPack(packs, "8412345000102", "Palé 50 cajas", "5000");
        returns(pack, packs);
        assertTrue(rows(packs, 2));
        // Each row tells its pack by name and EAN, beside its units.
        shows(packs, "Caja 100 uds", "8412345000010", "100", "Palé 50 cajas", "8412345000102", "5000");
        // The server's second pack of record 0 carries the typed EAN. The local second pack's
        // getValue2 must equal that server id, which links the two copies.
        JsonObject created = server.records("articulos").get(0).getAsJsonObject().getAsJsonArray("packs").get(1).getAsJsonObject();
        assertEquals("8412345000102", created.get("ean").getAsString());
        Article stored = root.articleLocalProvider.get().first(new Query().whereEquals("id", 1L).addSelect("packs"));
        assertEquals(2, stored.getPacks().size());
        assertEquals(created.get("id").getAsLong(), stored.getPacks().get(1).getValue2());

        packs.openBarcodeScanner();
        BarcodeScannerActivity scanner = opens(BarcodeScannerActivity.class, "Lector");
        // Posting a ScanResult on the default EventBus acts as a scan. The pack list then opens
        // the pack whose EAN matches.
        EventBus.getDefault().post(new ScanResult(new BarcodeData("8412345000102")));
        returns(scanner, packs);
        PackActivity edit = opens(PackActivity.class, "Palé 50 cajas");
        type(edit, "Palé 50 cajas", "Palé grande");
        tap(edit, "Aceptar");
        returns(edit, packs);
        stored = root.articleLocalProvider.get().first(new Query().whereEquals("id", 1L).addSelect("packs"));
        assertEquals("Palé grande", stored.getPacks().get(1).getName());
        // After the edit, the local pack keeps its EAN in getName3 while its name changes.
        assertEquals("8412345000102", stored.getPacks().get(1).getName3());
    }

    @Test
    public void aPackFormShowsItsChecksAndASaveRefusedOrFailedSaysWhy() throws Exception {
        synced();
        PacksActivity packs = screwPacks();
        // An empty code gives "Obligatorio" and units of 0 give "Valor no válido". Both errors are
        // found by the field's label or current text.
        PackActivity pack = newPack(packs, "", "Palé", "0");
        View form = pack.getWindow().getDecorView();
        assertEquals("Obligatorio", String.valueOf(AppHost.find(form, EditText.class, "Código").getError()));
        assertEquals("Valor no válido", String.valueOf(AppHost.find(form, EditText.class, "0").getError()));
        assertTrue(AppHost.texts(pack).contains("Faltan valores obligatorios"));
        // The save bar takes no click while the form is invalid.
        assertFalse(pack.findViewById(R.id.tab_bar).isClickable());
        pack.finish();

        // Another article's pack, known here.
        pack = savedPack(packs, "8412345000027", "Rollo", "1");
        shows(pack, "El bulto ya existe");
        pack.finish();
        // A pack the server has and this device does not know yet.
        JsonObject faucet = server.records("articulos").get(3).getAsJsonObject().deepCopy();
        faucet.getAsJsonArray("packs").get(0).getAsJsonObject().addProperty("ean", "8412345000959");
        server.put("articulos", faucet);
        pack = savedPack(packs, "8412345000959", "Caja", "6");
        shows(pack, "El bulto ya existe");
        pack.finish();
        // The article is gone from the server.
        server.delete("articulos", 1);
        pack = savedPack(packs, "8412345000201", "Caja", "6");
        shows(pack, "Error al crear el bulto");
    }
}
