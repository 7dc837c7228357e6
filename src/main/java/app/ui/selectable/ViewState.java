/*
 * States the list view model emits: LOADING before a fetch, SHOW_SELECTABLES with a non-empty
 * list, and WITHOUT_SELECTABLES when the list is empty.
 */
package app.ui.selectable;

enum ViewState {
    LOADING, SHOW_SELECTABLES, WITHOUT_SELECTABLES
}
