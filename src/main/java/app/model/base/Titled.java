/*
 * Contract for an object that exposes a title string.
 */
package app.model.base;

public interface Titled {
    String getTitle();
}
