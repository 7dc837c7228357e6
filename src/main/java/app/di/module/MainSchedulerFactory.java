/*
 * Supplies the Android main-thread scheduler through SchedulerModule; create() returns the single
 * instance in MainSchedulerHolder, and work scheduled on the result runs on the main looper.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSchedulerFactory implements Factory<io.reactivex.rxjava3.core.Scheduler> {
    public static MainSchedulerFactory create() {
        return MainSchedulerHolder.INSTANCE;
    }

    public static io.reactivex.rxjava3.core.Scheduler provide() {
        return Preconditions.checkNotNull(SchedulerModule.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler get() {
        return provide();
    }
}
