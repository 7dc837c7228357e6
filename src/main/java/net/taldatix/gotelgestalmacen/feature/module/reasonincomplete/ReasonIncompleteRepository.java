/*
 * Types the generic Repository to ReasonIncomplete and declares no extra operations.
 */
package net.taldatix.gotelgestalmacen.feature.module.reasonincomplete;

import app.repository.Repository;

public interface ReasonIncompleteRepository extends Repository<ReasonIncomplete> {

}
