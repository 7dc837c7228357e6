// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central). Written from its callers (the app's binding classes).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** Keeps the property-changed callbacks and tells them when a property changes. */
public class BaseObservable implements Observable {

    private transient List<OnPropertyChangedCallback> callbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    /** Tells the callbacks that every property changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells the callbacks that the property with the given BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> targets;
        synchronized (this) {
            if (callbacks == null || callbacks.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : targets) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
