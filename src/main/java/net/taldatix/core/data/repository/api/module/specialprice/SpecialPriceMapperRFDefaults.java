/*
 * Static helpers behind the special-price mapper defaults: a fixed record class, and id extraction
 * handed to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.specialprice;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class SpecialPriceMapperRFDefaults {
  public static Class getModelClassDefault(ISpecialPriceMapperRF _this) {
    return SpecialPriceRF.class;
  }

  public static long asDataLongDefault(ISpecialPriceMapperRF _this, Object object) {
    return DataMapperDefaults.extractId(_this, object);
  }
}
