/*
 * Static fallbacks for IDefaultOptionsMapperRF: the model class is always DefaultOptionsModel, and
 * the long id comes from DataMapperDefaults.extractId.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class DefaultOptionsMapperDefaults {

    public static Class getModelClass(IDefaultOptionsMapperRF _this){
        return DefaultOptionsModel.class;
    }

    public static long asDataLong(IDefaultOptionsMapperRF _this,Object domainObject) {
      return DataMapperDefaults.extractId(_this,domainObject);
    }

}
