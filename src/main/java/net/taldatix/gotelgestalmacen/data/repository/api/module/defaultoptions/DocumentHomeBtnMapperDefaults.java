/*
 * Static fallbacks for IDocumentHomeBtnMapperRF: its model class is DocumentHomeBtnModel, and its
 * long id comes from DataMapperDefaults.extractId.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class DocumentHomeBtnMapperDefaults {

    public static Class getModelClass(IDocumentHomeBtnMapperRF _this){
        return DocumentHomeBtnModel.class;
    }

    public static long asDataLong(IDocumentHomeBtnMapperRF _this,Object domainObject){
        return DataMapperDefaults.extractId(_this,domainObject);
    }

}
