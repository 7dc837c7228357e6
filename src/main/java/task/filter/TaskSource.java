/*
 * An interface with one method that returns a list of Task objects.
 */
package task.filter;

import java.util.List;

@SuppressWarnings({"unused", "UnnecessaryInterfaceModifier"})
public interface TaskSource {
    public List<Task> getTasks();
}
