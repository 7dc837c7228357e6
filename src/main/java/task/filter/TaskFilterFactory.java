/*
 * A Dagger factory for TaskFilter. The shared factory comes from TaskFilterFactoryHolder, while
 * get and create each build a new TaskFilter.
 */
package task.filter;

import dagger.internal.Factory;

public final class TaskFilterFactory implements Factory<TaskFilter> {

    public static TaskFilterFactory getInstance() {
        return TaskFilterFactoryHolder.INSTANCE;
    }

    public static TaskFilter create() {
        return new TaskFilter();
    }

    @Override
    public TaskFilter get() {
        return create();
    }

}
