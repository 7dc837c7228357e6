/*
 * Events that BatchesViewModel posts: the list contents, an empty list, or a batch to open in the
 * detail screen.
 */
package net.taldatix.core.view.module.batch.list;

enum BatchesEventType {
    SHOW_DATA,
    WITH_OUT_DATA,
    SHOW_BATCH
}
