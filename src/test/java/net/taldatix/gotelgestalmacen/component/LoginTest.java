/*
 * Runs the login flow through the app's real screens under Robolectric, against a stub server
 * whose access-token lifetime each test sets. startAtLogin launches the app and waits for the
 * login screen, and enterServerUrl types a server URL into the dialog and confirms it.
 * loginOnStandIn points the app at the stub server, waits for the restart through the splash
 * screen and returns the new login screen. login submits the form and returns whatever screen
 * opens next. The store is wiped before each test, and the server and the process are stopped
 * after it.
 */
package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.util.List;

import app.base.ViewIds;
import app.platform.SecureStorage;
import app.prefs.UserPreferences;
import domain.selection.SelectableItem;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The login jobs, from the program's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set by startServer in every test. failedRefreshAsksToLogInAgain replaces it with a second
     * server, so the one stopped in stopServer is always the latest.
     */
    private StubServer server;

    /** The stand-in with the data file's records, its access tokens living the given seconds. */
    private void startServer(int port, int tokenSeconds) throws Exception {
        // Rewrites the token lifetime in the data text before the server starts; a value of 900
        // leaves the data as it is. The tests pass port 0 and read the real port back with
        // server.port().
        server = Screens.standIn(port, data -> data.replace("\"token_segundos\": 900", "\"token_segundos\": " + tokenSeconds));
    }

    @Before
    public void wipeStore() {
        // Wipes the store so a user or token stored by an earlier test cannot decide which screen
        // opens first.
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.endProcess();
    }

    static LoginActivity startAtLogin() throws Exception {
        AppHost.launch();
        // Waits up to 5000 for the first screen. The cast fails if anything other than the login
        // screen opens.
        return (LoginActivity) AppHost.next(5000);
    }

    /** Types a URL into the login screen's server-URL dialog and confirms it. */
    static AlertDialog enterServerUrl(LoginActivity login, String url) throws Exception {
        // openSupportEmail is the call that brings up the server-URL dialog, which is then taken
        // as the latest dialog shown.
        login.openSupportEmail();
        AppHost.idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.edit_text_url)).setText(url);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog is returned after the click so the caller can check whether it stayed open,
        // as it does when the URL is refused.
        AppHost.idle(0);
        return dialog;
    }

    /** Points the app at the stand-in; the app restarts and shows the login screen again. */
    private LoginActivity loginOnStandIn() throws Exception {
        return loginOnStandIn(server);
    }

    static LoginActivity loginOnStandIn(StubServer server) throws Exception {
        enterServerUrl(startAtLogin(), "http://127.0.0.1:" + server.port());
        // Saving a new URL restarts the app, so the splash screen must come first, within 3000,
        // and the login screen after it.
        assertTrue(AppHost.restart(3000) instanceof SplashscreenActivity);
        return (LoginActivity) AppHost.next(5000);
    }

    /** Fills the form and submits it; the user field is hidden while a user is stored. */
    private static void submit(LoginActivity login, String user, String password) {
        View root = login.getWindow().getDecorView();
        EditText userField = AppHost.find(root, EditText.class, login.getString(R.string.text_user));
        // An empty user name means the caller expects the field to be hidden, because a user is
        // still stored. Any other name means the field must be there. The assertion fails if the
        // form does not match.
        assertEquals(user.isEmpty(), userField == null);
        if (userField != null) {
            userField.setText(user);
        }
        AppHost.find(root, EditText.class, login.getString(R.string.text_key)).setText(password);
        AppHost.find(root, Button.class, login.getString(R.string.btn_login)).performClick();
    }

    /** Submits the form; returns the activity the app opens, or null. */
    static Activity login(LoginActivity login, String user, String password) throws Exception {
        submit(login, user, password);
        // Waits up to 8000 for a new screen; a refused login opens none, which gives null.
        return AppHost.next(8000);
    }

    private static String storedRefreshToken() {
        // Reads the refresh token through the same preferences and secure storage classes the app
        // uses, so a change after a refresh can be seen.
        return new UserPreferences(new SecureStorage(RuntimeEnvironment.getApplication()), new Gson())
                .getToken().getRefreshToken();
    }

    @Test
    public void serverUrlIsKeptAndAnInvalidOneRefused() throws Exception {
        startServer(0, 900);
        LoginActivity login = startAtLogin();
        // The text is not a URL, so the dialog must stay open and the field must show the
        // invalid-entry error.
        AlertDialog dialog = enterServerUrl(login, "no es una dirección");
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.message_error_invalid),
                String.valueOf(((EditText) dialog.findViewById(ViewIds.edit_text_url)).getError()));

        assertFalse(enterServerUrl(login, "http://127.0.0.1:" + server.port()).isShowing());
        // The stored URL gains a trailing "/", which is why the expected value has one that the
        // typed URL lacks.
        assertEquals("http://127.0.0.1:" + server.port() + "/", ((ApplicationGotel) RuntimeEnvironment.getApplication())
                .getDataBinder().getAccountDataSource().getDeviceInfo().getValue());
    }

    @Test
    public void userWithAppPermissionLogsInAndTheMenuOpens() throws Exception {
        startServer(0, 900);
        Activity next = login(loginOnStandIn(), "almacen", "almacen1");
        assertTrue(String.valueOf(next), next instanceof MenuActivity);
    }

    @Test
    public void refusedLoginsShowTheirMessageAndStayOnLogin() throws Exception {
        startServer(0, 900);
        LoginActivity login = loginOnStandIn();
        // Each row holds a user, a password and the message expected: a wrong password, a user
        // with no companies, and a user without the app permission. Each message must show and
        // then clear before the next row is sent.
        for (String[] refused : new String[][]{{"almacen", "otra", login.getString(R.string.message_error_logging_in)},
                {"nuevo", "nuevo1", login.getString(R.string.message_without_companies)},
                {"consulta", "consulta1", login.getString(R.string.message_error_without_perm_app)}}) {
            submit(login, refused[0], refused[1]);
            Screens.shows(login, refused[2]);
            Screens.showsNoLonger(login, refused[2]);
        }
        // No screen opened after any of the three refusals.
        assertEquals(null, AppHost.next(0));
    }

    /** Asks the server for the user's companies through the app's own repository, built afresh. */
    private static List<SelectableItem> companies() {
        // The repository is built again from its provider, so this call carries the tokens stored
        // at this moment. blockingFirst waits for the first result and rethrows a failure as a
        // RuntimeException, which failedRefreshAsksToLogInAgain relies on.
        return ((DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication()).getDataBinder())
                .companyListProvider.get().asObservable().blockingFirst();
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRetried() throws Exception {
        // The tokens last 2 seconds, and the 2500 idle below lets the access token run out before
        // companies() calls the server.
        startServer(0, 2);
        assertTrue(login(loginOnStandIn(), "almacen", "almacen1") instanceof MenuActivity);
        String refreshToken = storedRefreshToken();
        AppHost.idle(2500);
        assertEquals(2, companies().size());
        // The call still returns both companies, and the stored refresh token has changed, which
        // shows a refresh happened before the retry.
        assertNotEquals(refreshToken, storedRefreshToken());
    }

    @Test
    public void failedRefreshAsksToLogInAgain() throws Exception {
        startServer(0, 900);
        assertTrue(login(loginOnStandIn(), "almacen", "almacen1") instanceof MenuActivity);
        int port = server.port();
        server.stop();
        // A new server on the same port, started from the data file again. The test expects it to
        // refuse the refresh, so the companies call throws and the app goes back to the login
        // screen.
        startServer(port, 900);
        assertThrows(RuntimeException.class, LoginTest::companies);
        Activity again = AppHost.next(8000);
        assertTrue(String.valueOf(again), again instanceof LoginActivity);
        // The stored user is kept for logging in again: the form hides the user field.
        assertEquals(null, AppHost.find(again.getWindow().getDecorView(), EditText.class, again.getString(R.string.text_user)));
    }
}
