/*
 * Event kinds that BatchViewModel posts to BatchActivity: DATA to rebind the batch and SAVED to
 * return it.
 */
package net.taldatix.core.view.module.batch.detail;

enum BatchEventType {
    DATA,
    SAVED
}
