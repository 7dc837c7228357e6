/*
 * Event keys that the view model posts and DocumentLineActivity.handleEvent dispatches.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.line;

/**
 * Tipo de acción
 */
enum DocumentLineEvent {
    PROGRESS,
    LINE,
    SAVED,
    BATCHES_QUANTITY,
    SERIAL_NUMBERS_QUANTITY,
    SAVED_MESSAGED
}
