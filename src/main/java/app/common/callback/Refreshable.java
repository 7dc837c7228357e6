/*
 * Declares a one-method callback whose implementers supply a no-argument refresh action.
 */
package app.common.callback;

public interface Refreshable {
  void refresh();
}
