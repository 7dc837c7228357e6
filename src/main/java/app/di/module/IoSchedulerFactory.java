/*
 * Supplies RxJava's io scheduler through SchedulerModule; create() returns the single instance in
 * IoSchedulerHolder, and every get() returns the same shared Schedulers.io() scheduler.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<io.reactivex.rxjava3.core.Scheduler> {
    public static IoSchedulerFactory create() {
        return IoSchedulerHolder.INSTANCE;
    }

    public static io.reactivex.rxjava3.core.Scheduler provide() {
        return Preconditions.checkNotNull(SchedulerModule.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler get() {
        return provide();
    }
}
