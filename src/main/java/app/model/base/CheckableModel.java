/*
 * Marker interface for models; it adds nothing to Checkable.
 */
package app.model.base;

public interface CheckableModel extends Checkable {
}
