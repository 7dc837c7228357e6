package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<d.a.a.b.m> {
    /**
     * Shared instance, since the factory holds no state.
     */
    public static IoSchedulerFactory create() {
        return IoSchedulerHolder.INSTANCE;
    }

    public static d.a.a.b.m provide() {
        // A null from SchedulerModule.provideIoScheduler throws NullPointerException.
        return Preconditions.checkNotNull(SchedulerModule.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public d.a.a.b.m get() {
        return provide();
    }
}
