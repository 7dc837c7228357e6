// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-common, not
// served on Maven Central). Written from its callers (the app's binding classes).
package androidx.databinding;

/** An object that reports changes of its bindable properties to registered callbacks. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id, or 0 when every property changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
