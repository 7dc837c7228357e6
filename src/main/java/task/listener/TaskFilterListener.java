/*
 * A request source with a Boolean result and a callback that takes a title, a path field and a
 * filter string.
 */
package task.listener;

import app.fields.PathField;
import app.paging.RequestSource;

@SuppressWarnings("unused")
public interface TaskFilterListener extends RequestSource<Boolean> {
    void onFilterApplied(String title, PathField path, String filter);
}
