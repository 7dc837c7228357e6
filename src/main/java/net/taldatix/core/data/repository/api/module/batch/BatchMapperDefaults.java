/*
 * Static default bodies for IBatchMapperRF, with the mapper passed as $this: BatchRF is the model
 * class, and ids come from DataMapperDefaults.extractId.
 */
package net.taldatix.core.data.repository.api.module.batch;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class BatchMapperDefaults {

  public static Class getModelClass(IBatchMapperRF $this) {
    return BatchRF.class;
  }

  public static long asDataLong(IBatchMapperRF $this, Object it) {
    return DataMapperDefaults.extractId($this, it);
  }
}
