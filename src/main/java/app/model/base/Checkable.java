/*
 * Contract for an object that reports a checked state.
 */
package app.model.base;

public interface Checkable {
    boolean isChecked();
}
