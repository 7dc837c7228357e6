package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;

import stubserver.StubServer;

/** What a person does on the app's screens: log in, tap a text, pick a drawer section. */
final class Screens {

    private Screens() {
    }

    /**
     * The server stand-in over its data file, less the given permissions of the first company, or
     * with those given as +permission.
     */
    static StubServer standIn(String... withoutPermissions) throws Exception {
        String data = Files.readString(Paths.get("stubs/server/data.json"));
        for (String permission : withoutPermissions) {
            data = permission.startsWith("+") ? data.replaceFirst("\"app\", ", "\"app\", \"" + permission.substring(1) + "\", ")
                    : data.replaceFirst("\"" + permission + "\", |, \"" + permission + "\"(?=])", "");
        }
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data);
        return StubServer.start(0, file);
    }

    /** Logs in on the stand-in from the program's start; the menu it opens. */
    static MenuActivity loggedIn(StubServer server, String user, String password) throws Exception {
        Activity menu = LoginTest.login(LoginTest.loginOnStandIn(server), user, password);
        assertTrue(String.valueOf(menu), menu instanceof MenuActivity);
        return (MenuActivity) menu;
    }

    /** Taps the shown text: the nearest view holding it that reacts to a tap. */
    static boolean click(Activity activity, String text) {
        View view = AppHost.find(activity.getWindow().getDecorView(), TextView.class, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }

    /** The drawer's items. */
    static Menu drawer(MenuActivity menu) {
        return ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu();
    }

    /**
     * Opens the drawer, picks the item with the given title and lets the drawer close; the drawer
     * moves at once, as Robolectric draws no animation frames.
     */
    static void pick(MenuActivity menu, String title) throws InterruptedException {
        DrawerLayout layout = menu.findViewById(R.id.drawer_layout);
        layout.openDrawer(Gravity.START, false);
        Menu items = drawer(menu);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                menu.onNavigationItemSelected(item);
                layout.closeDrawer(Gravity.START, false);
                AppHost.idle(200);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }
}
