/*
 * Lists the state keys the scanner view model posts to its activity.
 */
package net.taldatix.gotelgestalmacen.view.module.document.scanner;

enum DocumentScannerState {
    PROGRESS,
    FOUND,
    NOT_FOUND,
    NOT_FOUND_ADD_PACK,
    ADD_PACK
}
