/*
 * Holds the single TaskFilterFactory instance, which is created when this class initialises.
 */
package task.filter;

abstract class TaskFilterFactoryHolder {
    static final TaskFilterFactory INSTANCE = new TaskFilterFactory();
}
