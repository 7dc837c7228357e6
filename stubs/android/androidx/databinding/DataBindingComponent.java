// Stands in for the androidx data-binding runtime (the DataBindingComponent interface that the
// data-binding compiler generates per app; not served on Maven Central). Written from its callers.
package androidx.databinding;

/**
 * Holder of instance binding adapters, handed to every binding. The app's adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
