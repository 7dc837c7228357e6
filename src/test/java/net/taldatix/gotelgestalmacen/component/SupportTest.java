/*
 * Drives the support features end to end on Robolectric: sending the log files to an FTP server
 * with a key, the daily log file with its size backup and weekly cleanup, error reports to a local
 * Sentry receiver, and the connectivity and task-update receivers. Before each test the FTP server
 * and the Sentry receiver start, and the app's io.sentry.dsn manifest metadata is pointed at the
 * receiver. Each test then starts the app at login or logs in, acts through dialogs or static
 * calls, and polls for the outcome with AppHost.waitFor. The helpers share the log folder, the
 * uploads folder and the Sentry event list, and @After stops every server and ends the app
 * process.
 */
package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import app.message.log.Logger;
import app.util.EventBusUtils;
import app.util.FileUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;
import net.taldatix.core.domain.monitorization.exception.HttpException;
import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.SupportFtpServer;
import task.filter.TaskUpdate;

import org.apache.ftpserver.FtpServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SentryReceiver;
import stubserver.StubServer;

/** Support info upload, the file log, error reports and the receivers, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /** The key the FTP server gives the uploader. */
    private static final String KEY = "soporte-7431";
    /** The device's Android id, which AppHost gives it. */
    private static final String DEVICE = "3f2a9c0d1b7e4a65";

    /**
     * A fresh temporary folder for each test, deleted afterwards by JUnit; the FTP uploads land in
     * its "ftp" subfolder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FtpServer ftp;
    private Path uploads;
    private SentryReceiver sentry;
    /**
     * Set only by the test that logs in and is null otherwise, which is why stop checks it.
     */
    private StubServer server;
    /**
     * Task updates collected by onTaskUpdate; it fills only after the last test registers this
     * object on the default EventBus.
     */
    private final List<TaskUpdate> reposted = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Runs before anything else in the test so the app's stored data starts from the same
        // wiped state each time.
        new CacheClearer().isUsernameValid("anyone");
        uploads = folder.newFolder("ftp").toPath();
        // Listens on port 21 and accepts only KEY; whatever the app uploads is written into
        // uploads, which assertUploaded inspects.
        ftp = SupportFtpServer.start(21, KEY, uploads);
        // The host's setting: error reports go to the Sentry stand-in on this machine.
        sentry = SentryReceiver.start(0);
        // Edits in place the package info Robolectric hands to the app, so when the app starts
        // later it finds the receiver's DSN under io.sentry.dsn, the metadata key the Sentry
        // Android SDK reads.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("io.sentry.dsn", sentry.dsn());
    }

    @After
    public void stop() throws Exception {
        ftp.stop();
        sentry.stop();
        if (server != null) {
            server.stop();
        }
        // The app process is ended after the servers are down so the next test starts the app
        // afresh.
        AppHost.endProcess();
    }

    /**
     * EventBus calls this for each posted TaskUpdate, but only after
     * EventBus.getDefault().register(this).
     */
    @Subscribe
    public void onTaskUpdate(TaskUpdate update) {
        reposted.add(update);
    }

    private static File logFolder() {
        return FileUtils.resolveFile("log");
    }

    /** Today's log file, named by the date. */
    private static File todaysLog() {
        // The name is today's date in year-month-day form in the default time zone, the name the
        // app gives the current log; each call takes the date anew.
        return new File(logFolder(), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /**
     * Polls today's log for up to 5000 ms until it contains the line; an IOException, such as the
     * file not existing yet, counts as not found yet instead of failing the test.
     */
    private static boolean logged(String line) throws Exception {
        return AppHost.waitFor(() -> {
            try {
                return Files.readString(todaysLog().toPath()).contains(line);
            } catch (IOException e) {
                return false;
            }
        }, 5000);
    }

    /** Confirms the support question, types the key into the key dialog and submits it. */
    private static void sendWithKey(String key) throws Exception {
        // Idling before each getLatestDialog lets the dialog opened by the previous step appear;
        // the first dialog is the support question, the second asks for the key.
        AppHost.idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        keyField(dialog).setText(key);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static EditText keyField(AlertDialog dialog) {
        // Searches the dialog's decor view for the EditText matched through the text_key string.
        return AppHost.find(dialog.getWindow().getDecorView(), EditText.class, dialog.getContext().getString(R.string.text_key));
    }

    /** Taps the login screen's support image and sends with the key. */
    private static void sendFromLogin(LoginActivity login, String key) throws Exception {
        ArrayList<View> support = new ArrayList<>();
        // The support image has no text, so it is found by its content description; get(0) throws
        // if no view matches.
        login.getWindow().getDecorView().findViewsWithText(support, login.getString(R.string.btn_support_info),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(support.get(0).performClick());
        sendWithKey(key);
    }

    private static boolean shows(Activity activity, int message) throws Exception {
        // Waits up to 15 seconds for the message's text to appear among the activity's texts.
        return AppHost.waitFor(() -> AppHost.texts(activity).contains(activity.getString(message)), 15000);
    }

    /** Every log file is on the FTP server under its name with the suffix. */
    private void assertUploaded(String suffix) throws Exception {
        // The check runs over the device's log folder, so each local file needs its copy; for a
        // log named after a date the expected upload is that name followed by, for example,
        // _3f2a9c0d1b7e4a65.txt. An empty folder fails instead of passing with nothing checked.
        File[] logs = logFolder().listFiles();
        assertTrue(logs.length > 0);
        for (File log : logs) {
            assertTrue(log.getName() + suffix, Files.exists(uploads.resolve(log.getName() + suffix)));
        }
    }

    @Test
    public void fromLoginEveryLogFileReachesTheFtpServerWithTheDeviceSuffix() throws Exception {
        LoginActivity login = LoginTest.startAtLogin();
        sendFromLogin(login, KEY);
        assertTrue(shows(login, R.string.message_support_info_sent));
        // From login no user is known, so the upload name carries only the device id after the
        // file name.
        assertUploaded("_" + DEVICE + ".txt");
    }

    @Test
    public void fromTheDrawerTheNamesCarryUserAndCompanyAndTheKeyIsOfferedAgain() throws Exception {
        server = Screens.standIn();
        MenuActivity menu = Screens.loggedIn(server, "almacen", "almacen1");
        Screens.pick(menu, menu.getString(R.string.btn_support_info));
        sendWithKey(KEY);
        assertTrue(shows(menu, R.string.message_support_info_sent));
        // Once logged in, the suffix adds the user name and the company name after the device id.
        assertUploaded("_" + DEVICE + "_almacen_Suministros_Norte_S.L..txt");

        // Opening the support action again and confirming the question shows the key dialog
        // already filled with the key that was last accepted.
        Screens.pick(menu, menu.getString(R.string.btn_support_info));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(0);
        assertEquals(KEY, keyField((AlertDialog) ShadowDialog.getLatestDialog()).getText().toString());
    }

    @Test
    public void aRefusedKeyAnUnreachableServerAndNoNetworkGiveTheCodesMessages() throws Exception {
        LoginActivity login = LoginTest.startAtLogin();
        // Each attempt changes one condition: first a key the server refuses, then the FTP server
        // stopped, then no active network, and each maps to its own message.
        sendFromLogin(login, "otra");
        assertTrue(shows(login, R.string.message_error_wrong_key));
        // With the FTP server stopped, the send gives the generic sending error instead of the
        // wrong-key message.
        ftp.stop();
        sendFromLogin(login, KEY);
        assertTrue(shows(login, R.string.message_error_sending_support_info));
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        sendFromLogin(login, KEY);
        assertTrue(shows(login, R.string.message_error_not_internet));
    }

    @Test
    public void theAppsLinesAreWrittenToTodaysLogFileWithDateLevelAndTag() throws Exception {
        LoginTest.startAtLogin();
        assertTrue(logged(" I/salida: Iniciando la aplicación"));
        // Multiline mode lets ^ and $ match a single line; the line must be the date, the time to
        // the millisecond, then the level letter and tag (I/salida), then the text.
        assertTrue(Pattern.compile("(?m)^\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} I/salida: Iniciando la aplicación$")
                .matcher(Files.readString(todaysLog().toPath())).find());
    }

    @Test
    public void aFullLogIsKeptAsABackupAndWeekOldLogsGoWhenTheAppStartsAgain() throws Exception {
        LoginActivity login = LoginTest.startAtLogin();
        // Both names are old dates, so only the modification times set below tell the cleanup
        // which file to delete.
        File old = new File(logFolder(), "2020-01-01");
        File recent = new File(logFolder(), "2020-01-02");
        for (File log : new File[]{old, recent}) {
            Files.writeString(log.toPath(), "línea\n");
        }
        // 8 * 24 * 3600 * 1000L is 691,200,000 ms, eight days back, and the recent file is six
        // days back, so the week cutoff falls between them; the trailing L makes the product a
        // long.
        old.setLastModified(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
        recent.setLastModified(System.currentTimeMillis() - 6 * 24 * 3600 * 1000L);
        try (RandomAccessFile full = new RandomAccessFile(todaysLog(), "rw")) {
            // Grows today's log to 10,485,761 bytes, one byte past 10 MiB, without writing any
            // content.
            full.setLength(10 * 1024 * 1024 + 1);
        }
        // The next write finds the file over the limit: the full file is kept as <name>.bak at its
        // exact length, and logging goes on in a new file, here under 1 MiB.
        Logger.info("Tras el límite");
        assertTrue(logged("I/salida: Tras el límite"));
        assertTrue(todaysLog().length() < 1024 * 1024);
        assertEquals(10 * 1024 * 1024 + 1, new File(logFolder(), todaysLog().getName() + ".bak").length());

        // A new server URL restarts the app: its first line cleans the week-old logs.
        LoginTest.enterServerUrl(login, "http://127.0.0.1:9/");
        AppHost.restart(3000);
        // Within 5 s of the new start the eight-day-old file is deleted, while the six-day-old one
        // stays.
        assertTrue(AppHost.waitFor(() -> !old.exists(), 5000));
        assertTrue(recent.exists());
    }

    /** Waits for the n-th event the Sentry stand-in receives. */
    private JsonObject event(int n) throws Exception {
        // n counts from zero, so event(1) waits for at least two events and returns the second.
        assertTrue(AppHost.waitFor(() -> sentry.events().size() > n, 15000));
        return sentry.events().get(n);
    }

    @Test
    public void reportedErrorsReachSentryWithTheDeviceAndTheirMessage() throws Exception {
        LoginTest.startAtLogin();
        // The event's message is built as "Mensaje: <context> | Detalles: <exception message>",
        // and the event's user id is the device id.
        ExceptionReporter.report(new IllegalStateException("sin stock"), "Carga de artículos");
        JsonObject event = event(0);
        assertEquals(DEVICE, event.getAsJsonObject("user").get("id").getAsString());
        assertEquals("error", event.get("level").getAsString());
        assertEquals("Mensaje: Carga de artículos | Detalles: sin stock",
                event.getAsJsonObject("message").get("message").getAsString());

        // An error handed to RxJavaPlugins is reported too, with the fixed context "RxJavaPlugins
        // UndeliverableException" and the exception's own message.
        RxJavaPlugins.onError(new IllegalArgumentException("sin suscriptor"));
        assertEquals("Mensaje: RxJavaPlugins UndeliverableException | Detalles: sin suscriptor",
                event(1).getAsJsonObject("message").get("message").getAsString());
    }

    @Test
    public void anUncaughtCrashReachesSentryWithTheAppFrameAsItsTransaction() throws Exception {
        LoginTest.startAtLogin();
        // The exception escapes a plain thread, so it reaches the uncaught-exception handling and
        // not a reporter call; join makes sure it was thrown before the wait for the event.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("fallo");
        });
        crash.start();
        crash.join();
        JsonObject event = event(0);
        // The transaction is the frame that threw, which for this lambda is a SupportTest.lambda$
        // method.
        assertTrue(event.get("transaction").getAsString().startsWith(SupportTest.class.getName() + ".lambda$"));
        assertEquals(DEVICE, event.getAsJsonObject("user").get("id").getAsString());
    }

    @Test
    public void aConnectionErrorIsNotReportedButAnHttpErrorIs() throws Exception {
        LoginTest.startAtLogin();
        // A timeout counts as a connection error and is not sent.
        ExceptionReporter.report(new SocketTimeoutException("timeout"), "Descarga");
        // An HTTP error is reported even when its text names a socket error.
        ExceptionReporter.report(new HttpException(502, "Error de pasarela", "java.net.SocketException: Connection reset",
                "http://127.0.0.1/articulos", "GET", ""), "Descarga");
        JsonObject event = event(0);
        // Exactly one event shows that the timeout was dropped while the HTTP error, reported
        // second, was delivered.
        assertEquals(1, sentry.events().size());
        // The HTTP status travels in the event's extra data under "código HTTP".
        assertEquals(502, event.getAsJsonObject("extra").get("código HTTP").getAsInt());
    }

    @Test
    public void theNetworkLostIsLoggedAndAnotherProcesssEventIsPostedAgain() throws Exception {
        LoginActivity login = LoginTest.startAtLogin();
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The broadcast has the app check the now-null active network and log the loss.
        login.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(logged("I/salida: Se ha perdido la conexión a la red"));

        EventBus.getDefault().register(this);
        // The update, sent through EventBusUtils.broadcastEvent, comes back within 3 s as a
        // TaskUpdate on the default EventBus with its task ids intact.
        EventBusUtils.broadcastEvent(new TaskUpdate(TaskUpdate.UpdateType.UPDATED, List.of(7L)));
        assertTrue(AppHost.waitFor(() -> !reposted.isEmpty(), 3000));
        assertEquals(List.of(7L), reposted.get(0).getTaskIds());
    }
}
