/*
 * Holds the single IoSchedulerFactory that IoSchedulerFactory.create() returns each time.
 */
package app.di.module;

abstract class IoSchedulerHolder {
    static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();
}
