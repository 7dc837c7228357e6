/*
 * Turns a domain id holder into a long: null gives 0, a LongValueHolder gives its getValue2, and
 * any other type throws ClassCastException.
 */
package net.taldatix.core.data.repository.api.mapper;

import app.model.base.LongValueHolder;

public abstract class DataMapperDefaults { public static long extractId(Mapper<?, ?> mapper, Object objId) { return objId != null ? ((LongValueHolder) objId).getValue2() : 0; } }
