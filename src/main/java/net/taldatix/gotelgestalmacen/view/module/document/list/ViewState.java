package net.taldatix.gotelgestalmacen.view.module.document.list;

/*
 * Enumeración  de cada los diferente estado de la ventana
 */
enum ViewState {
    /**
     * PROGRESS carries a message resource; LOADING carries no payload.
     */
    PROGRESS,
    LOADING,
    SHOW_DATA,
    WITHOUT_DATA,
    MESSAGE,
    MESSAGE_DIALOG,
    OPEN_DOCUMENT,
    FILTER_NAME
}
