/*
 * Supplies a list of strings through a single get() method.
 */
package app.di.provider;

import java.util.List;

public interface StringListProvider {
    List<String> get();
}
