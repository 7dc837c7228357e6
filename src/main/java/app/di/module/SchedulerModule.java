package app.di.module;

/**
 * Both methods share a return type; only their names tell them apart.
 */
@SuppressWarnings("unused")
public abstract class SchedulerModule {
    static d.a.a.b.m provideIoScheduler() {
        return d.a.a.h.i_2.a();
    }

    static d.a.a.b.m provideMainScheduler() {
        return d.a.a.a.b.c_2.b();
    }
}
