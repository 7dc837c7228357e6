/*
 * A serializable notice that pairs an update type with the affected task ids. UPDATED is the only
 * type, and the id list is stored as passed, without a copy.
 */
package task.filter;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public final class TaskUpdate implements Serializable {
    private UpdateType type;
    private List<Long> taskIds;

    public TaskUpdate(UpdateType type, List<Long> taskIds) {
        this.type = type;
        this.taskIds = taskIds;
    }

    public List<Long> getTaskIds() {
        return taskIds;
    }

    public UpdateType getType() {
        return type;
    }

    public enum UpdateType {
        UPDATED,
    }

}
