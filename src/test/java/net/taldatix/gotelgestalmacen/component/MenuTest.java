/*
 * Checks the menu screen after logging in on a stub server, with some permissions taken away from
 * the account. loggedIn starts the server with the named permissions removed, logs in and waits
 * for the home buttons. homeButtons keeps only the texts in HOME, in screen order, so tests can
 * compare both which buttons appear and their order. The tests cover buttons and drawer items
 * hidden by missing permissions, a home button that opens document creation, direct accesses
 * removed, re-added and kept across a restart, and a logout that asks about an unsent document
 * before clearing everything.
 */
package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.base.ViewIds;
import app.article.Article;
import app.repository.query.Query;
import app.util.DateUtils;
import app.warehouse.model.Warehouse;
import domain.base.NameEntity;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import task.filter.Task;

/** The menu and home jobs, logged in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The six home buttons in their default order;
     * directAccessesAreRemovedAndAddedAndKeptAfterARestart expects exactly this list when no
     * permission is removed.
     */
    private static final List<String> HOME = List.of("Pedido de compra", "Pedido de venta",
            "Recibir pedido de compra", "Servir pedido de venta", "Parte de almacén", "Documentos");

    private StubServer server;

    @Before
    public void wipeStore() {
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.endProcess();
    }

    /** The stand-in's data, with the given permissions taken from the first company. */
    private MenuActivity loggedIn(String... withoutPermissions) throws Exception {
        // With no names passed, the account keeps what the data file grants, and the second test
        // expects all six buttons and an editable URL field.
        server = Screens.standIn(withoutPermissions);
        MenuActivity menu = Screens.loggedIn(server, "almacen", "almacen1");
        // Waiting for the last home button means the menu is filled before the test reads it.
        Screens.shows(menu, "Documentos");
        return menu;
    }

    /** The home buttons shown, in their order. */
    private static List<String> homeButtons(Activity menu) {
        List<String> texts = AppHost.texts(menu);
        // Filtering the texts keeps the screen's order, so the result can be compared with a list
        // and not just as a set.
        texts.removeIf(text -> !HOME.contains(text));
        return texts;
    }

    private static boolean inDrawer(MenuActivity menu, String title) {
        for (int i = 0; i < Screens.drawer(menu).size(); i++) {
            // Titles are CharSequences, so contentEquals compares their text and not the objects.
            if (title.contentEquals(Screens.drawer(menu).getItem(i).getTitle())) {
                return true;
            }
        }
        return false;
    }

    private static EditText serverUrlField(MenuActivity menu) throws Exception {
        // Opens the server-configuration dialog from the menu and returns its URL field. The
        // dialog stays open, and each caller dismisses it.
        Screens.pick(menu, menu.getString(R.string.btn_config_server));
        return ShadowDialog.getLatestDialog().findViewById(ViewIds.edit_text_url);
    }

    @Test
    public void homeAndDrawerShowWhatTheAccountMayUseAndAButtonOpensItsScreen() throws Exception {
        // Removing purchase_orders hides "Pedido de compra" on home and in the drawer while other
        // items such as "Artículos" remain. Removing config_server locks the URL field.
        MenuActivity menu = loggedIn("purchase_orders", "config_server");
        assertFalse(homeButtons(menu).contains("Pedido de compra"));
        assertFalse(inDrawer(menu, "Pedido de compra"));
        assertTrue(inDrawer(menu, "Artículos"));
        ((DrawerLayout) menu.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        assertTrue(AppHost.texts(menu).containsAll(List.of("Marta López Ruiz", "Suministros Norte S.L.")));
        // Without config_server the URL is shown but can't be changed.
        assertFalse(serverUrlField(menu).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();

        Screens.tap(menu, "Pedido de venta");
        // The home button first opens the open-documents screen, and the creation screen titled
        // with the button's text follows it.
        Screens.opens(OpenDocumentActivity.class);
        CreateDocumentActivity document = Screens.opens(CreateDocumentActivity.class, "Pedido de venta");
        Task task = (Task) document.getIntent().getSerializableExtra("data");
        assertEquals("Pedido de venta", task.getName());
        // The task handed to the creation screen carries the document kind in its own "data"
        // extra, and it must match the kind a Document built from that task reports.
        assertEquals(new Document(task).getKindCode(), ((Number) task.getExtra("data", 0)).intValue());
    }

    @Test
    public void directAccessesAreRemovedAndAddedAndKeptAfterARestart() throws Exception {
        MenuActivity menu = loggedIn();
        assertEquals(HOME, homeButtons(menu));
        assertTrue(serverUrlField(menu).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();

        Screens.pick(menu, menu.getString(R.string.text_add_direct_access));
        Supplier<RecyclerView> list = () -> menu.findViewById(ViewIds.list_recycler);
        // Waits up to 10000 for the direct-access list to show a first row with a delete button;
        // the rows load after the screen opens.
        assertTrue(AppHost.waitFor(() -> list.get() != null && list.get().getChildCount() > 0
                && list.get().getChildAt(0).findViewById(ViewIds.btn_delete) != null, 10000));
        RecyclerView buttons = list.get();
        // The first row is "Pedido de compra", the first entry in HOME, so removing it leaves 5
        // buttons.
        Screens.tap(buttons.getChildAt(0).findViewById(ViewIds.btn_delete));
        Screens.becomes(5, () -> buttons.getAdapter().getItemCount());
        // The add button offers what is not on home: the one just removed.
        ArrayList<View> add = new ArrayList<>();
        menu.findViewById(R.id.nav_host_fragment).findViewsWithText(add, menu.getString(R.string.btn_add), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The add button is found by its content description and must be the floating action
        // button.
        assertTrue(add.get(0) instanceof FloatingActionButton);
        add.get(0).performClick();
        // The add dialog offers only what is not on home, so it must name the button just removed.
        // Confirming it brings the count back to 6.
        AlertDialog dialog = Screens.dialog("Pedido de compra");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.becomes(6, () -> buttons.getAdapter().getItemCount());

        // A new start of the app reads them back: the re-added one is now last.
        menu.finish();
        // The session is kept, so launching again goes straight to the menu without a login.
        AppHost.launch();
        MenuActivity again = Screens.opens(MenuActivity.class);
        // The re-added button now comes last and the other five keep their order.
        Screens.becomes(List.of("Pedido de venta", "Recibir pedido de compra", "Servir pedido de venta",
                "Parte de almacén", "Documentos", "Pedido de compra"), () -> homeButtons(again));
    }

    @Test
    public void logoutAsksWhileADocumentIsUnsentThenClearsTheSessionAndTheStore() throws Exception {
        MenuActivity menu = loggedIn();
        DocumentRepository documents = ((DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication())
                .getDataBinder()).documentLocalProvider.get();
        // Reuses LocalStoreTest's article so the line has a pack; the warehouse is only an id and
        // is never saved.
        Article article = LocalStoreTest.article(7, "A7", "Tornillo", "8410000000071", new Warehouse(1), 12);
        Document closed = new Document();
        closed.setUuid("sin-enviar");
        closed.setDate(DateUtils.today());
        closed.assignLocation(new Warehouse(1));
        closed.setLocationName("Central");
        closed.setReference(new NameEntity(4, "Proveedor"));
        closed.setLines(new ArrayList<>(List.of(new DocumentLine(article, article.getPacks().get(0), 2))));
        // The document is closed but was never sent, which is the case in which the test expects
        // logout to ask a second question.
        closed.setClosed(true);
        documents.save(closed);
        assertEquals(1L, (long) documents.count(new Query()));

        Screens.pick(menu, menu.getString(R.string.text_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog unsent = Screens.dialog(menu.getString(R.string.message_ask_logout_data_to_sent));
        unsent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        LoginActivity login = Screens.opens(LoginActivity.class);
        // Confirming the logout empties the store, including the unsent document.
        assertEquals(0L, (long) documents.count(new Query()));
        // No user is kept: the user field shows again.
        assertTrue(AppHost.texts(login).contains("[" + login.getString(R.string.text_user) + "]"));
    }
}
