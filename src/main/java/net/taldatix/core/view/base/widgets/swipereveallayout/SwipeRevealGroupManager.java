/*
 * Remembers a swipe state per key so that layouts rebound to different keys restore their own open
 * or closed state. bind must be called each time a layout is attached to a key. The layout's drag
 * listener reports integer states: 2 and 3 count as open, and 0, 1 and 4 are restored as closed.
 * In single-open mode, a drag that leaves more than one key open closes every other layout. Locked
 * keys decide whether dragging is disabled on bind.
 */
package net.taldatix.core.view.base.widgets.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SwipeRevealGroupManager {

    /**
     * Maps each key to the layout currently bound to it; bind keeps every layout under at most one
     * key.
     */
    private final Map<String, SwipeRevealLayout> layoutsByKey = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> lockedKeys = Collections.synchronizedSet(new HashSet<>());
    private final Object lock = new Object();

    /**
     * State per key survives rebinding and is only emptied by clearAll.
     */
    private Map<String, Integer> stateByKey = Collections.synchronizedMap(new HashMap<>());
    private volatile boolean singleOpenMode = false;

    private void closeOthers(String openKey, SwipeRevealLayout currentLayout) {
        synchronized (lock) {
            // A single open key triggers nothing; closing starts only once a second key is open.
            if (countOpened() > 1) {

                // Reset the state of every other key
                for (Map.Entry<String, Integer> entry : stateByKey.entrySet()) {
                    if (!entry.getKey().equals(openKey)) {
                        entry.setValue(0);
                    }
                }

                // Close every other layout
                for (SwipeRevealLayout layout : layoutsByKey.values()) {
                    // The layout being dragged is skipped so it stays open.
                    if (layout != currentLayout) {
                        layout.close(true);
                    }
                }
            }
        }
    }

    // Counts the keys whose state is 2 or 3
    private int countOpened() {
        int opened = 0;
        for (int state : stateByKey.values()) {
            if (state == 2 || state == 3) {
                opened++;
            }
        }
        return opened;
    }

    public void bind(final SwipeRevealLayout layout, final String key) {
        if (layout.shouldRequestLayout()) {
            layout.requestLayout();
        }
        // Drops the layout from its previous key first, so a layout moved from key "a" to "b" is
        // no longer closed through "a".
        layoutsByKey.values().remove(layout);
        layoutsByKey.put(key, layout);

        // Stops any running motion before the saved state is applied.
        layout.abort();

        // Each state change is recorded under this key, which keeps the next rebind accurate.
        layout.setDragStateChangeListener(state -> {
            stateByKey.put(key, state);
            if (singleOpenMode) {
                closeOthers(key, layout);
            }
        });

        // A key seen for the first time starts closed, with state 0.
        if (!stateByKey.containsKey(key)) {
            stateByKey.put(key, 0);
            layout.close(false);
        } else {
            int state = stateByKey.get(key);
            // Restored without animation, so a rebound row appears directly in its saved position.
            if (state == 0 || state == 1 || state == 4) {
                layout.close(false);
            } else {
                layout.open(false);
            }
        }
        // The lock is reapplied on every bind because the layout may have come from a locked or
        // unlocked key.
        layout.setLockDrag(lockedKeys.contains(key));
    }

    /**
     * Forgets every layout and state; locked keys are kept.
     */
    public void clearAll() {
        synchronized (lock) {
            layoutsByKey.clear();
            stateByKey.clear();
        }
    }

    /**
     * Keeps the keys but marks them closed, then animates every bound layout shut.
     */
    public void closeAll() {
        for (Map.Entry<String, Integer> entry : stateByKey.entrySet()) {
            entry.setValue(0);
        }
        for (SwipeRevealLayout layout : layoutsByKey.values()) {
            layout.close(true);
        }
    }

    public void setSingleOpenMode(boolean single) {
        singleOpenMode = single;
    }
}
