/*
 * Reports app failures to Sentry from two entry points: uncaught thread exceptions and
 * ExceptionEvent posts on the event bus. Construction installs the crash handler, the RxJava error
 * hook and the bus subscription, while Sentry itself is initialised lazily on the first report.
 * Every outgoing event passes through a hook that attaches one shared device user and, while a
 * valid screen exists, account and server extras. Bus events whose cause looks like a connection
 * failure are logged locally and not sent.
 */
package app.errorreport;

import android.content.Context;
import android.util.Log;

import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.message.log.Logger;
import app.resources2.LocalStorage;
import app.util.EventBusUtils;
import app.util.FilterUtils;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.Message;
import io.sentry.protocol.User;

import java.util.HashMap;
import java.util.Map;

import net.taldatix.core.domain.monitorization.exception.ConnectionException;
import net.taldatix.core.domain.monitorization.exception.ExceptionEvent;
import net.taldatix.core.domain.monitorization.exception.HttpException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SentryReporter {

    private final Context context;
    private final LocalStorage userData;
    private final SessionManager session;
    private final Preferences serverInfo;
    private final SessionStore companyData;
    /**
     * Handler that was installed before this one; the new handler calls it last so the earlier
     * crash behaviour still runs after reporting.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Shared Sentry user created once by initSentry; a non-null value marks Sentry as initialised,
     * and its username is overwritten on each event sent while the screen is valid.
     */
    private User sentryUser;

    public SentryReporter(Context context,
                          LocalStorage config,
                          SessionManager session,
                          Preferences deviceInfo,
                          SessionStore companyData) {
        this.context = context;
        this.userData = config;
        this.session = session;
        this.serverInfo = deviceInfo;
        this.companyData = companyData;

        // Read before being replaced, so the lambda below can delegate to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Logs locally and captures to Sentry before passing the throwable on, so the event is
        // recorded before the previous handler runs.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            Logger.log(Log.ERROR, "UncaughtExceptionHandler", e);
            captureException(e);
            defaultHandler.uncaughtException(t, e);
        });
        RxErrorHandler.initRxErrorHandler();
        EventBusUtils.registerIfNeeded(this);
    }

    /**
     * Returns the text of the first stack frame containing the app's package name, else
     * defaultValue; e.g. frames from library, library, then app code yield the third frame's text,
     * which becomes the event transaction.
     */
    private String findAppFrame(Throwable e, String defaultValue) {
        String message = defaultValue;
        for (StackTraceElement element : e.getStackTrace()) {
            if (element.toString().contains(context.getPackageName())) {
                message = element.toString();
                break;
            }
        }
        return message;
    }

    /**
     * Reads the account name and server value fresh on each call, so the extras follow the current
     * login.
     */
    private Map<String, Object> buildExtras() {
        Map<String, Object> extras = new HashMap<>();
        extras.put("Empresa", companyData.getAccount().getName());
        extras.put("Servidor", serverInfo.getDeviceInfo().getValue());
        return extras;
    }

    /**
     * Runs SentryAndroid.init at most once per instance: sentryUser is assigned only after init
     * returns, so if init throws the guard stays open and the next report retries.
     */
    private void initSentry() {
        if (sentryUser != null) {
            return;
        }
        SentryAndroid.init(context, options ->
                options.setBeforeSend((event, hint) -> {
                    if (FilterUtils.isValid(session.getScreen())) {
                        sentryUser.setUsername(session.getScreen().getCode());
                        event.setExtras(buildExtras());
                    }
                    event.setUser(sentryUser);
                    return event;
                }));
        sentryUser = new User();
        sentryUser.setId(userData.getAndroidId());
    }

    /**
     * Classifies by type and by substrings of the throwable's own toString (class name plus
     * message), not its causes. HttpException is tested first so HTTP failures are always reported
     * even if their text matches; e.g. "java.net.SocketTimeoutException: timeout" hits the first
     * substring and returns true.
     */
    private boolean isConnectionError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return false;
        }
        if (throwable.toString().contains("SocketTimeoutException")) {
            return true;
        }
        if (throwable.toString().contains("SocketException")) {
            return true;
        }
        if (throwable.toString().contains("ConnectException")) {
            return true;
        }
        if (throwable.toString().contains("ConnectionException")) {
            return true;
        }
        if (throwable.toString().contains("El usuario y la contrase\u00f1a no son v\u00e1lidos")) {
            return true;
        }
        if (throwable instanceof ConnectionException) {
            return true;
        }
        return throwable.toString().contains("UnknownHostException");
    }

    /**
     * Used by the crash handler; titles the event with the first app frame, falling back to the
     * throwable's message.
     */
    private void captureException(Throwable throwable) {
        initSentry();
        SentryEvent event = new SentryEvent(throwable);
        event.setTransaction(findAppFrame(throwable, throwable.getMessage()));
        event.setLevel(SentryLevel.ERROR);
        Sentry.captureEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onExceptionEvent(ExceptionEvent event) {
        // Called before the filter, so Sentry is set up even when this event is dropped.
        initSentry();

        if (isConnectionError(event.getCause())) {
            Logger.error("Error de conexi\u00f3n, no se env\u00eda al sentry");
            return;
        }
        SentryEvent sentryEvent = new SentryEvent(event.getCause());
        Message message = new Message();
        // E.g. message "Save failed" with cause message "timeout" gives "Mensaje: Save failed |
        // Detalles: timeout".
        message.setMessage(String.format("Mensaje: %s | Detalles: %s", event.getMessage(), event.getCause().getMessage()));
        sentryEvent.setMessage(message);
        sentryEvent.setLevel(SentryLevel.ERROR);
        // HTTP failures carry their request details as extras: status code, error message, detail,
        // URL, method and request body.
        if (event.getCause() instanceof HttpException) {
            HttpException httpException = (HttpException) event.getCause();
            sentryEvent.setExtra("c\u00f3digo HTTP", httpException.getStatusCode());
            sentryEvent.setExtra("mensaje ERROR", httpException.getErrorMessage());
            sentryEvent.setExtra("detalle ERROR", httpException.getDetail());
            sentryEvent.setExtra("url", httpException.getUrl());
            sentryEvent.setExtra("m\u00e9todo", httpException.getMethod());
            sentryEvent.setExtra("cuerpo petici\u00f3n", httpException.getBody());
        }
        Sentry.captureEvent(sentryEvent);
    }
}
