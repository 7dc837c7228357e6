/*
 * Holds the login screen's logic. login records whether the session is locked, publishes
 * LOGGING_IN, saves the credentials on the request object and subscribes a LoginObserver, which
 * then publishes the outcome. Event bus messages and support-log sends publish to the same state
 * LiveData, so LoginActivity follows a single stream. The constructor registers on the event bus,
 * and onCleared unregisters and disposes the request.
 */
package net.taldatix.core.view.module.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.StringIds;
import app.message.Message2;
import app.message.log.Request;
import app.model.base.KeyValuePair;
import app.resources2.LocalStorage;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.ui.livedata.queue.QueuedLiveData;
import app.util.EventBusUtils;
import app.util.StringUtils;

import domain.dto.PersonDto;

import login.LoginRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ViewModel for LoginActivity
 *
 */
public final class LoginViewModel extends ViewModel {

    private final LoginRequest subscription;
    private final LocalStorage repository;
    private final SessionManager settings;
    private final Preferences ftpLogger;
    /**
     * Package-visible so that LoginObserver can read it on completion; each login call sets it
     * again.
     */
    boolean locked;
    final MutableLiveData<KeyValuePair<LoginState, Object>> state;

    public LoginViewModel(LoginRequest subscription, LocalStorage repository, SessionManager settings, Preferences ftpLogger) {
        this.subscription = subscription;
        this.repository = repository;
        this.settings = settings;
        this.ftpLogger = ftpLogger;
        this.state = new QueuedLiveData<>();
        EventBusUtils.registerIfNeeded(this);
    }

    @Override
    protected void onCleared() {
        EventBusUtils.unregisterIfNeeded(this);
        subscription.dispose();
    }

    public String getServer() {
        return repository.getVersionName();
    }

    public Preferences getFtpLogger() {
        return ftpLogger;
    }

    public LiveData<KeyValuePair<LoginState, Object>> getState() {
        return state;
    }

    public PersonDto getSettings() {
        return settings.getScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMonitorizationEvent(Message2 event) {
        if (event.getType() == Message2.MessageType.MESSAGE) {
            state.setValue(new KeyValuePair<>(LoginState.MESSAGE, event.getCode()));
        } else if (event.getType() == Message2.MessageType.MESSAGE_ERROR) {
            state.setValue(new KeyValuePair<>(LoginState.ERROR, event.getCode()));
        }
    }

    /**
     * Attempts to login with the given params
     *
     * @param user     The user name
     * @param password The given password
     */
    public void login(String user, String password) {
        // Captured now and read by LoginObserver once the request completes.
        this.locked = settings.getScreen().isChecked();
        state.setValue(new KeyValuePair<>(LoginState.LOGGING_IN));
         String account = user;
        if (!StringUtils.isNotBlank(user)) {
            // For example, a user of only spaces counts as blank, so the saved account code is
            // sent instead.
            account = getSettings().getCode();
        }

        // The credentials are saved before subscribing so that the request has them when it runs.
        subscription.saveLogin(account, password);
        subscription.subscribe(new LoginObserver(this));
    }

    public void sendFtpLog(String log) {
        requestSend(log);
        // The log is stored under the ftplog_ key after the send request has been posted.
        ftpLogger.putString("ftplog_", log);
    }

    public void requestSend(String log) {
        state.setValue(new KeyValuePair<>(LoginState.MESSAGE, StringIds.message_sending));
        EventBusUtils.postEvent(new Request(Request.Action.SEND, log));
    }
}
