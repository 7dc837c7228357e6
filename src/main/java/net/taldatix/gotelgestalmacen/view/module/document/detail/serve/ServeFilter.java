/*
 * Lists the line filters; their ordinals are what the view binding receives.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.serve;

enum ServeFilter {
    PENDING, SERVED, ALL
}
