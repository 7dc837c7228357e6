/*
 * Vibrates the device once for 500 ms when subscribed and emits true. If no vibrator service
 * exists, it emits false instead, then completes either way. refresh() triggers a vibration by
 * subscribing a LoggingObserver.
 */
package app.vibrate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;

import app.common.callback.Refreshable;
import app.paging.AbstractRequestSource;
import app.paging.LoggingObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public class VibrationTask extends AbstractRequestSource<Boolean> implements Refreshable {

    private final Context context;

    public VibrationTask(Scheduler contextScheduler, Scheduler observeScheduler, Context context) {
        super(contextScheduler, observeScheduler);
        this.context = context;
    }

    /**
     * The lint suppression only hides the VIBRATE permission warning, and the app still needs that
     * permission in its manifest for vibrate to work.
     */
    @SuppressLint("MissingPermission")
    @Override
    public Observable<Boolean> asObservable() {
        // The service lookup and the vibration run on each subscription, not when the Observable
        // is created, so every subscriber causes its own vibration.
        return Observable.create(emitter -> {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // If the device reports no vibrator service, false is emitted and nothing vibrates.
            if (vibrator == null) {
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            vibrator.vibrate(500L);
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public void refresh() {
        // Each refresh call subscribes again, so each call vibrates once more, and the result is
        // only seen by the LoggingObserver.
        subscribe(new LoggingObserver<>());
    }
}
