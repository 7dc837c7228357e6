/*
 * Lists the state keys the open-document view model posts to its activity.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

enum OpenDocumentState {
    PROGRESS,
    NEW_DOCUMENT,
    ONE_DOCUMENT,
    MULTI_DOCUMENT,
    OPEN_DOCUMENT,
    NOT_FOUND
}
