/*
 * Kinds of event the pack edit view model posts to PackActivity.
 */
package net.taldatix.core.view.module.pack.detail;

enum PackViewEvent {

    DATA,
    SAVED,
    PROGRESS,
    ERROR,
    SAVED_MESSAGED
}
