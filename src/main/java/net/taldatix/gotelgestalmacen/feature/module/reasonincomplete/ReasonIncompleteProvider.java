/*
 * Exposes ReasonIncomplete records as a PagedSource, declaring no members of its own.
 */
package net.taldatix.gotelgestalmacen.feature.module.reasonincomplete;

import app.paging.PagedSource;

public interface ReasonIncompleteProvider extends PagedSource<ReasonIncomplete> {
}
