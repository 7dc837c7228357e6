package app.vibrate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;

import app.common.callback.Refreshable;
import app.paging.AbstractRequestSource;
import app.paging.LoggingObserver;

import d.a.a.b.f_2;
import d.a.a.b.m;

public class VibrationTask extends AbstractRequestSource<Boolean> implements Refreshable {

    private final Context context;

    public VibrationTask(m contextScheduler, m observeScheduler, Context context) {
        super(contextScheduler, observeScheduler);
        this.context = context;
    }

    /**
     * Vibrating needs the VIBRATE permission declared in the manifest; the lint check for it is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    @Override
    public f_2<Boolean> asObservable() {
        return f_2.e(emitter -> {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // If the device reports no vibrator service, nothing happens.
            if (vibrator == null) return;
            vibrator.vibrate(500L);
        });
    }

    @Override
    public void refresh() {
        subscribe(new LoggingObserver<>());
    }
}
