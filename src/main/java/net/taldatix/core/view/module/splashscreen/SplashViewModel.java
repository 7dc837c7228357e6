/*
 * Decides where the splash screen goes after a one-second delay and publishes that choice as
 * LiveData. start logs device details and calls checkNavigation, whose first call only schedules a
 * SplashTimerTask. That task later sets timerFinished and calls checkNavigation again from the
 * Timer thread. The second call posts MENU when a session exists and the store reports logged in,
 * otherwise LOGIN.
 */
package net.taldatix.core.view.module.splashscreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.message.log.Logger;
import app.model.base.KeyValuePair;
import app.resources2.LocalStorage;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.Timer;

public final class SplashViewModel
        extends ViewModel {

    /**
     * Written by SplashTimerTask on the Timer thread and read by checkNavigation.
     */
    boolean timerFinished = false;

    private final SessionManager userRepository;
    private final SessionStore settings;
    private final LocalStorage deviceInfo;
    private Timer timer;

    private final MutableLiveData<KeyValuePair<SplashDestination, Class<?>>> navigation;

    public SplashViewModel(SessionManager userRepository, SessionStore settings, LocalStorage deviceInfo) {
        this.userRepository = userRepository;
        this.settings = settings;
        this.deviceInfo = deviceInfo;
        this.navigation = new QueuedLiveData<>();
    }

    private void cancelTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * A call made while the timer is pending does nothing, so no second timer is scheduled. A call
     * made after the timer finished posts a destination again right away.
     */
    final void checkNavigation() {
        if (!timerFinished) {
            if (timer == null) {
                startTimer();
            }
        }
        if (timerFinished) {
            // postValue is used because this branch runs on the Timer thread, where
            // LiveData.setValue is not allowed.
            if (userRepository.hasSession() && settings.isLoggedIn()) {
                // Navega el módulo del Menu
                navigation.postValue(new KeyValuePair<>(SplashDestination.MENU));
            } else {
                // Inicia sesión
                navigation.postValue(new KeyValuePair<>(SplashDestination.LOGIN));
            }
        }
    }

    private void startTimer() {
        timer = new Timer();
        // Fires once, 1000 ms after scheduling.
        timer.schedule(new SplashTimerTask(this), 1000);
    }

    @Override
    protected void onCleared() {
        // Timer.cancel drops the task if it has not run yet, so no navigation is posted after the
        // view model is cleared.
        cancelTimer(timer);
    }

    public LiveData<KeyValuePair<SplashDestination, Class<?>>> getNavigation() {
        return navigation;
    }

    public void start() {
        Logger.info("Iniciando la aplicación");
        Logger.infoFormat("Dispositivo: %s | Versión: %s", deviceInfo.getModel(),
                deviceInfo.getVersionName());
        checkNavigation();
    }
}
