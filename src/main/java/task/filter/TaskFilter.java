/*
 * Splits a task list into main-menu items and drawer items, writing into caller-supplied lists
 * that are cleared first. Main selection keeps up to limit main tasks, restricted to the ids in a
 * custom position list when one is given, and then orders them by that list. Drawer selection
 * leaves out tasks shown in the main menu, either through an explicit id list or by skipping the
 * first main tasks up to the limit.
 */
package task.filter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"CollectionAddAllCanBeReplacedWithConstructor", "unused"})
public final class TaskFilter {

    public void selectMainItemsLimited(List<Task> tasks, List<Task> items, List<Long> customTaskPosition, int limit) {
        selectMainItems(tasks, items, customTaskPosition, null, limit);
    }

    public void selectMainItems(List<Task> tasks, List<Task> items, List<Long> customTaskPosition, List<Task> others, int limit) {
        items.clear();
        if (customTaskPosition != null) {
            for (Task task : tasks) {
                if (task.isMainItem()) {
                    // With limit 3 and custom ids [7, 2], only tasks 7 and 2 qualify. Every other
                    // main task goes to others when it is given, and others is never cleared, so
                    // it accumulates across calls.
                    if (customTaskPosition.contains(task.getTaskId()) && items.size() < limit) {
                        items.add(task);
                    } else if (others != null) {
                        others.add(task);
                    }
                }
            }
            // The sort runs after the limit is applied, so it reorders only the selected tasks.
            Collections.sort(items, new TaskIdComparator(customTaskPosition));
        } else {
            for (Task task : tasks) {
                if (task.isMainItem()) {
                    if (items.size() < limit) {
                        items.add(task);
                    } else if (others != null) {
                        others.add(task);
                    }
                }
            }
        }
    }

    public void selectDrawerItems(List<Task> tasks, List<Task> items, List<Long> mainMenuTasks, int limit) {
        int count = 0;
        items.clear();
        if (mainMenuTasks != null) {
            for (Task task : tasks) {
                if (task.isDrawerItem()) {
                    // In this branch limit is ignored, and each drawer task whose id is not in
                    // mainMenuTasks is added.
                    if (!mainMenuTasks.contains(task.getTaskId())) {
                        items.add(task);
                    }
                }
            }
        } else {
            for (Task task : tasks) {
                if (task.isDrawerItem()) {
                    // the first main items up to the limit are shown in the main menu, not in the drawer
                    if (task.isMainItem()) {
                        // Only tasks that are both drawer and main items are counted here. With
                        // limit 2, the first two such tasks are skipped and any later ones are
                        // added.
                        if (count < limit) {
                            count++;
                            continue;
                        }
                    }
                    items.add(task);
                }
            }
        }
    }

}
