/*
 * Provides two RxJava schedulers: the library's shared io pool for blocking work and the Android
 * main thread.
 */
package app.di.module;

@SuppressWarnings("unused")
public abstract class SchedulerModule {
    static io.reactivex.rxjava3.core.Scheduler provideIoScheduler() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }

    static io.reactivex.rxjava3.core.Scheduler provideMainScheduler() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}
