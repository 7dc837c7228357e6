package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import domain.sync.SyncMessage;

import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** The server stand-in on the port (0: a free one) over its data file as the edit leaves it. */
    static StubServer standIn(int port, UnaryOperator<String> edit) throws Exception {
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, edit.apply(Files.readString(Paths.get("stubs/server/data.json"))));
        return StubServer.start(port, file);
    }

    /**
     * The app logged in on the stand-in from the program's start, at home, once the sync that
     * opening the menu asks for has ended; the end of each sync, as the sync's thread posts it.
     */
    public static final class Home {
        final StubServer server;
        final MenuActivity menu;
        final DaggerAppComponent root;
        final List<SyncMessage> ends = new CopyOnWriteArrayList<>();

        private Home(StubServer server) throws Exception {
            this.server = server;
            LoginActivity login = LoginTest.loginOnStandIn(server);
            // Listening in the process that logs in, before the menu can ask for a sync.
            EventBus.getDefault().register(this);
            Activity next = LoginTest.login(login, "almacen", "almacen1");
            assertTrue(String.valueOf(next), next instanceof MenuActivity);
            menu = (MenuActivity) next;
            root = Screens.root();
            syncEnd(0);
        }

        @Subscribe
        public void onSync(SyncMessage message) {
            if (message.getStage() == SyncMessage.SyncStage.SYNC_END) {
                ends.add(message);
            }
        }

        /** Logged in; on a fresh start the first sync stopped at the licence check. */
        static Home loggedIn(StubServer server) throws Exception {
            return new Home(server);
        }

        /** Logged in, behind the licence check, the stand-in's data synced from home. */
        static Home synced(StubServer server) throws Exception {
            Home home = new Home(server);
            home.behindTheLicenceCheck();
            assertEquals(SyncMessage.SyncStatus.SUCCESSFUL, home.syncFromHome().getStatus());
            return home;
        }

        /** What a passed licence check leaves in this process: the check is not run again. */
        void behindTheLicenceCheck() {
            root.sessionStoreProvider.get().setActive(true);
        }

        /** Taps home's sync card and waits for the sync to end; what it ended with. */
        SyncMessage syncFromHome() throws Exception {
            int before = ends.size();
            tap(menu, menu.getString(R.string.text_sync));
            return syncEnd(before);
        }

        /** The end of the sync after the given number of ends, once it comes. */
        SyncMessage syncEnd(int before) throws Exception {
            assertTrue(AppHost.waitFor(() -> ends.size() > before, 30000));
            return ends.get(before);
        }
    }

    /** The next activity the app starts, of the given type, once it shows the texts. */
    static <A extends Activity> A opens(Class<A> type, String... texts) throws Exception {
        Activity next = AppHost.next(10000);
        assertTrue(String.valueOf(next), type.isInstance(next));
        shows(next, texts);
        return type.cast(next);
    }

    /** Waits for the activity to show all the texts (a hint as "[hint]"). */
    static void shows(Activity activity, String... texts) throws Exception {
        assertTrue(List.of(texts) + " in " + AppHost.texts(activity),
                AppHost.waitFor(() -> AppHost.texts(activity).containsAll(List.of(texts)), 10000));
    }

    /** Waits for the activity to show the text no longer. */
    static void showsNoLonger(Activity activity, String text) throws Exception {
        assertTrue(text + " in " + AppHost.texts(activity), AppHost.waitFor(() -> !AppHost.texts(activity).contains(text), 10000));
    }

    /** Waits for what the supplier reads to be the expected value. */
    static void becomes(Object expected, Supplier<Object> actual) throws Exception {
        AppHost.waitFor(() -> Objects.equals(expected, actual.get()), 10000);
        assertEquals(expected, actual.get());
    }

    /** The dialog shown last, once it shows the text. */
    @SuppressWarnings("unchecked")
    static <D extends Dialog> D dialog(String text) throws Exception {
        assertTrue(text, AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppHost.texts(ShadowDialog.getLatestDialog()).contains(text), 10000));
        return (D) ShadowDialog.getLatestDialog();
    }

    /** The app's root graph, as the Application of this process holds it. */
    static DaggerAppComponent root() {
        return (DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication()).getDataBinder();
    }

    /** Taps the dialog's button that shows the text. */
    static void press(AlertDialog dialog, String button) throws Exception {
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            if (dialog.getButton(which) != null && button.contentEquals(dialog.getButton(which).getText())) {
                tap(dialog.getButton(which));
                return;
            }
        }
        throw new AssertionError(button + " not in " + AppHost.texts(dialog));
    }

    /** Taps the view, once the previous tap's debounce is over. */
    static void tap(View view) throws Exception {
        AppHost.idle(400);
        assertTrue(view.performClick());
    }

    /** Taps the view with the id once it shows, and the previous tap's debounce is over. */
    static void tap(Activity activity, int id) throws Exception {
        assertTrue(AppHost.waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 10000));
        tap(activity.findViewById(id));
    }

    /** Taps the text once it shows, as a person does: not within the debounce of the tap before. */
    static void tap(Activity activity, String text) throws Exception {
        shows(activity, text);
        AppHost.idle(400);
        assertTrue(text + " in " + AppHost.texts(activity), click(activity, text));
    }

    /** Types into the field with the hint (or text), focused as a person's typing leaves it. */
    static EditText type(View root, String hint, String text) {
        EditText field = AppHost.find(root, EditText.class, hint);
        assertTrue(hint, field.requestFocus());
        field.setText(text);
        return field;
    }

    static EditText type(Activity activity, String hint, String text) {
        return type(activity.getWindow().getDecorView(), hint, text);
    }

    /**
     * The result of the activity once it finishes, handed to the activity that started it (if
     * given) as the system does.
     */
    static Intent returns(Activity from, Activity to) throws Exception {
        assertTrue(from + " finished", AppHost.waitFor(from::isFinishing, 10000));
        if (to != null) {
            shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        }
        return shadowOf(from).getResultIntent();
    }

    /** The first shown view of the type under the view. */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with the id in the first row of the first list under root, once the list has a row. */
    static View firstRow(View root, int id) throws Exception {
        RecyclerView list = find(root, RecyclerView.class);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
        return list.getChildAt(0).findViewById(id);
    }

    /** Taps the labelled date and picks the day in the date picker it opens. */
    static void pickDate(FragmentActivity activity, String label, int year, int month, int day) throws Exception {
        tap(activity, label);
        Supplier<DatePickerDialog> shown = () -> (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("CalendarDateDialog");
        assertTrue(AppHost.waitFor(() -> shown.get() != null && shown.get().getDialog() != null && shown.get().getDialog().isShowing(), 10000));
        DatePickerDialog picker = shown.get();
        picker.onDayOfMonthSelected(year, month, day);
        assertTrue(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick());
        assertTrue(AppHost.waitFor(() -> shown.get() == null, 10000));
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
