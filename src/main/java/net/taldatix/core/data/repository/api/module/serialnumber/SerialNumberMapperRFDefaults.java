/*
 * Static helpers behind the serial-number mapper defaults: a fixed record class, and id extraction
 * handed to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.serialnumber;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class SerialNumberMapperRFDefaults {
  public static Class getModelClassDefault(ISerialNumberMapperRF _this) {
    return SerialNumberRF.class;
  }

  public static long asDataLongDefault(ISerialNumberMapperRF _this, Object object) {
    return DataMapperDefaults.extractId(_this, object);
  }
}
