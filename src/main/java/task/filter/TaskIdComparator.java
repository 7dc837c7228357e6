/*
 * Orders tasks by their position in a given id list, so sorting follows that list's order.
 */
package task.filter;

import java.util.Comparator;
import java.util.List;

public class TaskIdComparator implements Comparator<Task> {
    private final List<Long> orderedIds;

    public TaskIdComparator(List<Long> orderedIds) {
        this.orderedIds = orderedIds;
    }

    // ids not in the list sort by their own value
    private Integer sortKey(long id) {
        // With the list [9, 5], task 9 gets key 0 and task 5 gets key 1. An unlisted task 1 also
        // gets key 1, so it ties with task 5.
        if (orderedIds.contains(id))
            return orderedIds.indexOf(id);
        else
            return (int) id;
    }

    @Override
    public int compare(Task t1, Task t2) {
        final Integer id1 = sortKey(t1.getTaskId());
        final Integer id2 = sortKey(t2.getTaskId());
        return id1.compareTo(id2);
    }
}
