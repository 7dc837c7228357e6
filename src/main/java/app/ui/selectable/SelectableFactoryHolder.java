/*
 * Holds the one shared factory, built on first use of this class, that getInstance returns.
 */
package app.ui.selectable;

abstract class SelectableFactoryHolder {
    static final SelectableListViewModelFactory INSTANCE = new SelectableListViewModelFactory();
}
