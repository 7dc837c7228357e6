package net.taldatix.core.view.base.widgets;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One process-wide gate: after a click, every debounced listener ignores clicks for 300 ms.
 */
public final class ClickDebouncer {

    private static ClickDebouncer instance;
    private final AtomicBoolean canClick = new AtomicBoolean(true);
    /**
     * Handler() binds to the Looper of the thread that creates it. That is the first clicking
     * thread, since the instance is created lazily.
     */
    private final Handler handler = new Handler();

    private ClickDebouncer() {
    }

    private void clickOnce(View v, OnClickListener onClickListener) {
        // getAndSet lets only the first of overlapping clicks through.
        if (this.canClick.getAndSet(false)) {

            //Disable the button
            v.setEnabled(false);

            //Cancel all the pending events so we don't accidentally double click
            v.cancelPendingInputEvents();

            //Launch the click event
            onClickListener.onClick(v);

            //Re-enable the button
            v.setEnabled(true);

            //Define how long we'll wait before the button is again clickable
            this.handler.postDelayed(() -> canClick.set(true), 300);

        }
    }

    /**
     * Created on the first debounced click, not at class load.
     */
    private static ClickDebouncer getInstance() {
        if (instance == null) {
            instance = new ClickDebouncer();
        }
        return instance;
    }

    public static OnClickListener debounce(OnClickListener onClickListener) {
        return view -> getInstance().clickOnce(view, onClickListener);
    }

}
