/*
 * Holds the single MainSchedulerFactory that MainSchedulerFactory.create() returns each time.
 */
package app.di.module;

abstract class MainSchedulerHolder {
    static final MainSchedulerFactory INSTANCE = new MainSchedulerFactory();
}
