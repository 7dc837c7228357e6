package net.taldatix.gotelgestalmacen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.security.Permission;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import net.taldatix.core.view.base.widgets.ClickDebouncer;

import dagger.android.DaggerApplication;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host's part under Robolectric: starts the manifest's launcher activity through the
 * real Application, starts each activity the app asks for, and reads what the screen shows.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Ends the app's process after a test: the static state it kept (the default event bus with its
     * subscribers, the click gate bound to this test's main looper, the crash handler it set) goes
     * with it, so the next test's app starts afresh.
     */
    public static void endProcess() throws ReflectiveOperationException {
        RUNNING.clear();
        clear(EventBus.class, "defaultInstance");
        clear(ClickDebouncer.class, "instance");
        Thread.setDefaultUncaughtExceptionHandler(PLATFORM_CRASH_HANDLER);
    }

    /** The platform's crash handler, which a new process starts with: it prints the crash. */
    private static final Thread.UncaughtExceptionHandler PLATFORM_CRASH_HANDLER = (thread, crash) -> crash.printStackTrace();

    private static void clear(Class<?> type, String staticField) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts the activity that the manifest declares as launcher, on a device with an id. */
    public static Activity launch() {
        // The main-thread scheduler is kept statically: bound to this test's main looper, as a new
        // process would bind it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        DeviceHost.switchOn();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c0d1b7e4a65");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Lets the app run until it starts another activity (or the time is up), then starts it. A
     * permission request starts the system's dialog, not one of the app's activities: it is passed
     * over, and a test answers it through the activity (ShadowActivity.getLastRequestedPermission).
     */
    public static Activity next(long timeoutMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intent = new Intent[1];
        return waitFor(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent[0].getAction()), timeoutMillis)
                ? start(intent[0]) : null;
    }

    /**
     * Lets the app run, its clock going with the real one, until the condition holds or the time
     * is up. The app ending its process on the main thread (System.exit) ends the wait. The clock
     * moves a tenth of a second at a time, the condition read after each, so that a slow step can't
     * show and dismiss a message (a snackbar's 2.75 s) unseen.
     */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        long last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            do {
                long step = Math.max(0, Math.min(now - last, 100));
                EXITS.trapOn(Thread.currentThread());
                try {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                } finally {
                    EXITS.trapOn(null);
                }
                last += step;
                if (condition.getAsBoolean()) {
                    return true;
                }
            } while (last < now);
            if (now > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lets the app run until it ends its process to restart, then starts, as the system does, what
     * it scheduled to start; null when it did not end in time.
     */
    public static Activity restart(long timeoutMillis) throws InterruptedException {
        try {
            waitFor(() -> false, timeoutMillis);
            return null;
        } catch (ProcessExit exit) {
            // The process's activities end with it.
            for (ActivityController<?> activity : RUNNING) {
                activity.pause().stop().destroy();
            }
            RUNNING.clear();
            startProcess();
            AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
            PendingIntent operation = shadowOf(alarms).getNextScheduledAlarm().operation;
            return start(shadowOf(operation).getSavedIntent());
        }
    }

    /**
     * A new process starts the app afresh: the static state goes, and the Application builds its
     * graph again over what is stored (the server URL, the session).
     */
    private static void startProcess() {
        try {
            endProcess();
            Field injector = DaggerApplication.class.getDeclaredField("androidInjector");
            injector.setAccessible(true);
            injector.set(RuntimeEnvironment.getApplication(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** The app ended its process. */
    public static final class ProcessExit extends SecurityException {
    }

    /** Turns System.exit on the trapped thread into a ProcessExit; lets everything else through. */
    private static final class ExitTrap extends SecurityManager {
        private volatile Thread trapped;

        void trapOn(Thread thread) {
            trapped = thread;
        }

        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        @Override
        public void checkExit(int status) {
            if (Thread.currentThread() == trapped) {
                throw new ProcessExit();
            }
        }
    }

    private static final ExitTrap EXITS = new ExitTrap();

    /** The activities started in this process. */
    private static final List<ActivityController<?>> RUNNING = new ArrayList<>();

    static {
        System.setSecurityManager(EXITS);
        // A spinner tells its listener of a selection once it changes, as on a device, not on
        // every setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Lets the main looper and the app's background work run for a while. */
    public static void idle(long millis) throws InterruptedException {
        waitFor(() -> false, millis);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
            RUNNING.add(activity);
            return activity.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recreates the activity as the system does on a configuration change (a rotation); the new one. */
    public static Activity recreate(Activity activity) {
        for (ActivityController<?> running : RUNNING) {
            if (running.get() == activity) return running.recreate().get();
        }
        throw new IllegalStateException(activity + " is not running");
    }

    /** The texts a person sees on the activity: each shown text view's text, or its hint. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts the dialog shows, read as on an activity. */
    public static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown view of the given type whose text or hint is the given text. */
    public static <V extends TextView> V find(View root, Class<V> type, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (type.isInstance(root)) {
            TextView view = (TextView) root;
            if (text.contentEquals(view.getText()) || (view.getHint() != null && text.contentEquals(view.getHint()))) {
                return type.cast(view);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
