/*
 * Opens each article screen from the screen that calls it, under Robolectric, after logging in as
 * almacen against a StubServer. Setup stores one warehouse, one family and one article directly
 * through the Dagger component's local providers. Each test reaches its screen by picking a menu
 * entry or clicking a first list row. Screens.opens takes the expected activity class and a text,
 * and the test then continues on the activity it returns. The stored values (code A7, family
 * Ferretería, pack EAN 8410000000071 priced 6, stock 12 in Central) are the texts the assertions
 * wait for, so a change to one needs a change to the other.
 */
package net.taldatix.gotelgestalmacen.component;

import static net.taldatix.gotelgestalmacen.component.Screens.dialog;
import static net.taldatix.gotelgestalmacen.component.Screens.find;
import static net.taldatix.gotelgestalmacen.component.Screens.firstRow;
import static net.taldatix.gotelgestalmacen.component.Screens.opens;
import static net.taldatix.gotelgestalmacen.component.Screens.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;

import app.article.Article;
import app.base.ViewIds;
import app.customer.address.CustomerAddress;
import app.fields.EanField;
import app.filters.edit.FiltersFragment;
import app.warehouse.model.Warehouse;
import app.warehouse.stock.WarehouseEntry;
import domain.plan.Plan;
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
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The articles' screens, each opened from its caller, logged in on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {

    /**
     * Started in setup and stopped in end(); login goes through it.
     */
    private StubServer server;
    /**
     * The menu reached after login. Every test starts here, either directly or through articles().
     */
    private MenuActivity menu;

    /** Logs in, then stores a warehouse, a family and a screw of that family with one pack and stock there. */
    @Before
    public void start() throws Exception {
        new CacheClearer().isUsernameValid("anyone");
        server = Screens.standIn();
        menu = Screens.loggedIn(server, "almacen", "almacen1");
        // Casts the application's data binder to the generated DaggerAppComponent to reach its
        // provider fields. The cast fails if the binder is a different component type.
        DaggerAppComponent root = (DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication()).getDataBinder();
        // Warehouse id 1. Its name "Central" is the text the warehouse picker and the location
        // screens are checked for.
        Warehouse main = new Warehouse(1);
        main.setName("Central");
        root.warehouseLocalProvider.get().saveAll(Arrays.asList(main));
        // The family is a CustomerAddress with value 1. Its name follows the code in the list row,
        // as in "A7 - Ferretería".
        CustomerAddress family = new CustomerAddress();
        family.setValue(1);
        family.setName("Ferretería");
        root.familyLocalProvider.get().save(family);
        // Article value 7 with code A7. Its code and family name make up the row text that
        // articles() waits for.
        Article article = new Article();
        article.setValue(7);
        article.setCode("A7");
        article.setName("Tornillo");
        article.setFamily(family);
        // The single pack. Its EAN appears in the article's list row, its price 6 is the text
        // PacksActivity is awaited with, and its name "Caja" is the text of the pack detail.
        Plan pack = new Plan();
        pack.setValue(70);
        pack.setName("Caja");
        pack.setDescription(new EanField("8410000000071"));
        pack.setPrice(6);
        article.getPacks().add(pack);
        // The stock entry ties quantity 12 to Central. The 12 appears only after Central is picked
        // as the list's warehouse.
        WarehouseEntry entry = new WarehouseEntry();
        entry.setValue(700);
        entry.setWarehouse(main);
        entry.setQuantity(12);
        article.getWarehouseArticles().add(entry);
        // The article is saved last, after the warehouse and family it refers to, and it carries
        // its pack and stock entry with it.
        root.articleLocalProvider.get().save(article);
    }

    @After
    public void end() throws Exception {
        // The server is stopped before the process ends.
        server.stop();
        AppHost.endProcess();
    }

    /**
     * Opens the list from the menu and waits for the stored article's row. Tests that start on the
     * list use this helper.
     */
    private ArticlesActivity articles() throws Exception {
        Screens.pick(menu, "Artículos");
        ArticlesActivity articles = opens(ArticlesActivity.class, "A7 - Ferretería");
        // The row lists its packs' EANs.
        shows(articles, "8410000000071");
        return articles;
    }

    @Test
    public void anArticleOpensItsDetailItsPacksAPackAndThePacksScanner() throws Exception {
        ArticlesActivity articles = articles();
        // The first row's front_layout is the clickable part of the row, and clicking it opens the
        // article's detail.
        assertTrue(firstRow(articles.getWindow().getDecorView(), ViewIds.front_layout).performClick());
        ArticleActivity detail = opens(ArticleActivity.class, "A7");

        // openPacks is called on the activity directly rather than through a view click.
        detail.openPacks();
        PacksActivity packs = opens(PacksActivity.class, "6");
        // The scanner opens over the pack list. The next click still goes to the list's own first
        // row, whose front_layout opens PackActivity.
        packs.openBarcodeScanner();
        opens(BarcodeScannerActivity.class, "Lector");
        assertTrue(firstRow(packs.getWindow().getDecorView(), ViewIds.front_layout).performClick());
        opens(PackActivity.class, "Caja");
    }

    @Test
    public void theListOpensTheManualScannerWithItsDialogsAndAStockRowItsLocation() throws Exception {
        ArticlesActivity articles = articles();
        articles.openBarcodeScanner();
        BarcodeManualScannerActivity scanner = opens(BarcodeManualScannerActivity.class, "Lector");
        // The manual_scanner view opens the barcode dialog. Dismissing it leaves the scanner free
        // for its settings menu item.
        assertTrue(scanner.findViewById(ViewIds.manual_scanner).performClick());
        dialog("Código de barras").dismiss();
        assertTrue(shadowOf(scanner).clickMenuItem(ViewIds.btn_settings));
        dialog("Ajustes").dismiss();
        // The scanner is finished so that the rest of the test works on the list again.
        scanner.finish();

        // The change-location action shows once a warehouse is picked.
        assertTrue(shadowOf(articles).clickMenuItem(ViewIds.menu_warehouse));
        shows(articles, "Central");
        // Picking Central from the warehouse dialog makes the list show that warehouse's stock,
        // which is the 12 checked next.
        assertTrue(Screens.click(articles, "Central"));
        shows(articles, "12");
        // btn_change_location sits on the first row. It is only clicked once a warehouse is
        // picked, per the comment above.
        assertTrue(firstRow(articles.getWindow().getDecorView(), ViewIds.btn_change_location).performClick());
        opens(LocationArticleActivity.class, "Central");
    }

    /** The list's filters, opened from its menu. */
    private static Fragment filters(ArticlesActivity articles) throws Exception {
        assertTrue(shadowOf(articles).clickMenuItem(ViewIds.menu_filter));
        shows(articles, "Filtros");
        // The filters fragment is looked up in the activity's content container, and the
        // instanceof check fails with the fragment's value as the message.
        Fragment filters = articles.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(filters), filters instanceof FiltersFragment);
        return filters;
    }

    @Test
    public void theFiltersOpenTheirEditorAndASavedFilterItsRenameDialog() throws Exception {
        ArticlesActivity articles = articles();
        // The floating action button on the filters fragment opens the filter editor dialog titled
        // "Familia".
        assertTrue(find(filters(articles).getView(), FloatingActionButton.class).performClick());
        Dialog editor = dialog("Familia");
        assertTrue(AppHost.find(editor.getWindow().getDecorView(), TextView.class, "Ferretería").performClick());
        // Footer child 1, the second button, applies the filter. The index is positional, so
        // reordering the footer's buttons changes which action this click runs.
        assertTrue(((ViewGroup) editor.findViewById(ViewIds.footer)).getChildAt(1).performClick());
        // Back on the list, the filter's name under the title.
        shows(articles, "Ferretería");

        // btn_edit_name on the first saved-filter row opens the rename dialog titled "Nombre".
        assertTrue(firstRow(filters(articles).getView(), ViewIds.btn_edit_name).performClick());
        dialog("Nombre");
    }

    @Test
    public void changeLocationPicksAWarehouseThenAnArticleOpensItsLocation() throws Exception {
        Screens.pick(menu, "Cambiar ubicación");
        // The change-location entry first shows a warehouse picker, which is why Central is
        // awaited here.
        OpenArticleActivity open = opens(OpenArticleActivity.class, "Central");
        assertTrue(Screens.click(open, "Central"));
        // The list opened for the chosen warehouse shows that warehouse's stock, 12 here, before a
        // row is clicked.
        ArticlesActivity fixed = opens(ArticlesActivity.class, "12");
        assertTrue(firstRow(fixed.getWindow().getDecorView(), ViewIds.front_layout).performClick());
        opens(LocationArticleActivity.class, "A7 - Ferretería");
    }

    @Test
    public void restockOpensItsScanner() throws Exception {
        Screens.pick(menu, "Reposición de artículos");
        // With nothing stored to restock, the screen is awaited by its empty-state text "Sin
        // datos".
        RestockArticleActivity restock = opens(RestockArticleActivity.class, "Sin datos");
        restock.openBarcodeScanner();
        opens(BarcodeManualScannerActivity.class, "Lector");
    }
}
