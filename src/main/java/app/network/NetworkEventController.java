/*
 * Connects network, session and sync events on the event bus to the sync and session handlers. The
 * constructor stores its collaborators, registers itself on the bus and, on API 24 and later,
 * registers two broadcast receivers. A network status request is answered with the current
 * connectivity, and a reconnect starts a full sync when a retry is pending. Sync messages start a
 * full sync, a send-only sync or a conditional check. Every sync start goes through requestSync,
 * which drops it when there is no session.
 */
package app.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import app.errorreport.SentryReporter;
import app.logging.LogReporter;
import app.message.Event;
import app.message.log.Logger;
import app.paging.LoggingObserver;
import app.resources2.ConnectivityChecker;
import app.resources2.StatusHolder;
import app.resources2.StatusHolder.ConnectionStatus;
import app.session.SessionEventHandler;
import app.session2.Preferences;
import app.session2.SessionEvent;
import app.session2.SessionManager;
import app.util.EventBusUtils;
import app.util.EventKeys;
import domain.sync.SyncListener;
import domain.sync.SyncMessage;
import domain.sync.SyncMessage.SyncStage;

import net.taldatix.core.data.monitorization.receiver.EventThroughProcessReceiver;
import net.taldatix.core.data.monitorization.receiver.NetworkReceiver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class NetworkEventController implements Event {

    private final Context context;
    private final ConnectivityChecker connectivity;
    private final Preferences syncState;
    private final SessionManager sessionState;
    private final SyncListener syncEventHandler;
    private final SessionEventHandler sessionEventHandler;

    public NetworkEventController(Context context, ConnectivityChecker connectivity,
                                  Preferences syncState, SessionManager sessionState,
                                  SentryReporter sentryReporter, LogReporter logReporter,
                                  SyncListener syncEventHandler, SessionEventHandler sessionEventHandler) {
        this.context = context;
        this.connectivity = connectivity;
        this.syncState = syncState;
        this.sessionState = sessionState;
        this.syncEventHandler = syncEventHandler;
        this.sessionEventHandler = sessionEventHandler;
        EventBusUtils.registerIfNeeded(this);

        registerReceivers();
    }

    private void registerReceivers() {
        // Below API 24 (N) neither receiver is registered, so connectivity broadcasts and
        // cross-process events do not reach this code on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;

        // Recibir modificaciones en el estado de la red
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each receiver is registered on the Context passed to the constructor, so it is tied to
        // that Context's lifetime.
        context.registerReceiver(new NetworkReceiver(), intentFilter);

        // Recibir eventos de otros procesos de la aplicación
        intentFilter = new IntentFilter();
        // A fresh filter is built here, so the second receiver gets only EventKeys.eventAction and
        // not the connectivity action added above.
        intentFilter.addAction(EventKeys.eventAction);
        context.registerReceiver(new EventThroughProcessReceiver(), intentFilter);
    }

    /**
     * Every sync start in this class passes through here, so the session check applies to all of
     * them, including SYNC and SYNC_SEND.
     */
    private void requestSync(SyncStage syncType) {
        // Si no puedo tener sesión, no se inicia la sincronización
        if (!sessionState.hasSession()) return;

        syncEventHandler.onEvent(syncType);
        // onEvent receives the stage before subscribe is called, and the result goes only to a new
        // LoggingObserver, so callers get neither a return value nor a callback.
        syncEventHandler.subscribe(new LoggingObserver<>());
    }

    /**
     * With greenrobot's BACKGROUND mode these handlers run off the main thread, so the
     * connectivity check and the sync start never block the UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNetworkEvent(StatusHolder statusHolder) {
        if (statusHolder.getStatus() == ConnectionStatus.REQUEST_STATUS) {
            Logger.info("Estado de la red solicitado");
            // The reply is always CONNECTED or DISCONNECTED, never REQUEST_STATUS. If this
            // subscriber receives it, the reply takes one of the branches below instead of looping
            // back here.
            EventBusUtils.postEvent(new StatusHolder(connectivity.isConnected()
                    ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED));
            return;
        }

        if (statusHolder.getStatus() == ConnectionStatus.CONNECTED) {
            Logger.info("Se ha recuperado la conexión a la red");

            // A reconnect starts a full sync only when isRetryPending() is true; otherwise it is only
            // logged.
            if (syncState.isRetryPending()) {
                Logger.info("Ejecutando sincronización por cambio de red");
                requestSync(SyncStage.SYNC);
            }

            return;
        }

        // A disconnect is only logged and does not stop a running sync. Any other status value
        // passes through with no effect.
        if (statusHolder.getStatus() == ConnectionStatus.DISCONNECTED) {
            Logger.info("Se ha perdido la conexión a la red");
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSessionEvent(SessionEvent sessionEvent) {
        // Each SessionEvent is forwarded unchanged, with no filtering or connectivity check.
        sessionEventHandler.handleSessionEvent(sessionEvent);
    }

    /**
     * Only SYNC, SYNC_SEND and CHECK_SYNC are handled; any other stage returns without effect.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSynchronizationEvent(SyncMessage syncMessage) {
        // Si debo ejecutar una sincronización completa
        if (syncMessage.getStage() == SyncStage.SYNC) {
            // SYNC and SYNC_SEND skip the connectivity and isRetryPending checks of CHECK_SYNC; only
            // the session check applies.
            requestSync(SyncStage.SYNC);
            return;
        }

        // Si debo ejecutar sólo el envío de datos al servidor
        if (syncMessage.getStage() == SyncStage.SYNC_SEND) {
            requestSync(SyncStage.SYNC_SEND);
            return;
        }

        // Ejecuto la sincronización según el estado
        if (syncMessage.getStage() == SyncStage.CHECK_SYNC) {
            // Compruebo si tengo conexión
            if (!connectivity.isConnected()) return;

            // Compruebo si es necesaria la sincronización
            if (!syncState.isRetryPending()) return;

            // Inicio la sincronización
            Logger.info("Iniciando sincronización necesaria");
            // Example: when the device is connected but no retry is pending, the second check
            // returns and no sync starts.
            requestSync(SyncStage.SYNC);
        }
    }
}
