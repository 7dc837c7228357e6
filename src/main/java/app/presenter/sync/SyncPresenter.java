package app.presenter.sync;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.DisposableObserver;

import app.base.StringIds;
import app.message.log.Logger;
import app.paging.AbstractRequestSource;
import app.resources2.ConnectivityChecker;
import app.resources2.TextResolver;
import app.session2.Preferences;
import app.sync.base.SyncTask;
import app.util.DateUtils;
import app.util.EventBusUtils;
import domain.sync.SyncListener;
import domain.sync.SyncMessage;
import domain.sync.Token;
import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Runs the sync steps in order and posts progress and a final SyncMessage on the event bus.
 */
public class SyncPresenter extends AbstractRequestSource<Boolean> implements SyncListener, SyncView {
    private final ConnectivityChecker networkInfo;

    private final Preferences reminderPrefs;

    private final TextResolver stringProvider;

    private final List<SyncTask> steps;

    private final Semaphore semaphore;

    private SyncMessage.SyncStage state;

    public SyncPresenter(Scheduler scheduler,
            Scheduler observeScheduler,
            ConnectivityChecker networkInfo,
            Preferences reminderPrefs,
            TextResolver stringProvider,
            List<SyncTask> tasks) {
        super(scheduler, observeScheduler);
        this.networkInfo = networkInfo;
        this.reminderPrefs = reminderPrefs;
        this.stringProvider = stringProvider;
        steps = tasks;
        // A single fair permit serializes runs. subscribe takes it, and the end of the run
        // releases it.
        this.semaphore = new Semaphore(1, true);
    }

    private void disableRetry() {
        Logger.info("Deshabilitando el reintento");
        updateRetry(true);
    }

    private void scheduleRetry() {
        Logger.info("Programando reintento por acceso al menú o cambio de red");
        updateRetry(false);
    }

    /**
     * Records today's date with the outcome. Recording a failure is what marks a retry as pending.
     */
    private void updateRetry(final boolean successful) {
        final Date date = DateUtils.today();
        reminderPrefs.setLastSync(date, successful);
    }

    private void postResult(final boolean hasErrors, final List<String> errors) {
        final SyncMessage.SyncStatus status = hasErrors? SyncMessage.SyncStatus.FAILED :
            SyncMessage.SyncStatus.SUCCESSFUL;

        // Posted on every path, including offline and exceptions.
        final SyncMessage message = new SyncMessage(SyncMessage.SyncStage.SYNC_END, status, errors);
        EventBusUtils.postEvent(message);
    }

    @Override
    public void showMessage(int messageId) {
        final String message = stringProvider.format(messageId);

        showMessageText(message);
    }

    public void showMessageText(final String message) {
        Logger.info(message);
        final Token token = new Token(message);
        EventBusUtils.postEvent(token);
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(emitter -> {
            final List<String> errors = new ArrayList<>();
            boolean hasErrors = false;
            // When offline, no step runs at all.
            if (networkInfo.isConnected()) {
                try {
                    showMessage(StringIds.message_sync_initializing);
                    for (SyncTask step : steps) {
                        // a step returns true when it finished with errors
                        if (!step.run(SyncPresenter.this)) {
                            continue;
                        }
                        hasErrors = true;

                        // Only valid steps contribute their name to the error list.
                        if (step.isValid()) {
                            errors.add(step.getName());
                        }

                        // A failing step that is not enabled stops all remaining steps.
                        if (!step.isEnabled()) {
                            break;
                        }
                    }

                    if (hasErrors) {
                        Logger.info("La sincronización ha terminado con errores");
                        scheduleRetry();
                    } else {
                        Logger.info("La sincronización ha terminado correctamente");
                        disableRetry();
                    }
                } catch (Exception e2) {
                    hasErrors = true;
                    ExceptionReporter.report(e2, "Error ejecutando el adaptador de sincronización");
                    scheduleRetry();
                }
            } else {
                hasErrors = true;
                // During the send stage a lost connection only schedules a retry. Otherwise,
                // including when no stage has been received yet, the user gets the no-internet
                // message.
                if (SyncMessage.SyncStage.SYNC_SEND == state) {
                    scheduleRetry();
                } else {
                    errors.add(stringProvider.format(StringIds.message_error_not_internet));
                }
            }

            postResult(hasErrors, errors);

            // The value handed on is hasErrors, so true means the run failed.
            emitter.onNext(hasErrors);
            emitter.onComplete();
            // Must run last on every path. Otherwise the next subscribe blocks forever.
            semaphore.release();
        });
    }

    @Override
    public void onEvent(SyncMessage.SyncStage request) {
        this.state = request;
    }

    @Override
    public SyncMessage.SyncStage getState() {
        return state;
    }

    @Override
    public void showProgress(int messageId, int value, int max) {
        final String message = stringProvider.format(messageId);
        // For example, a message "Sending" with value 3 and max 10 gives "Sending 3/10".
        showMessageText(String.format("%s %d/%d", message, value, max));
    }

    @Override
    public synchronized void subscribe(DisposableObserver<Boolean> observer) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
        }

        super.subscribe(observer);
    }
}
