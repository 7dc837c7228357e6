/*
 * Static default bodies for the company mapper: the model class is always CompanyData whatever
 * mapper is passed, and id extraction is handed to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.company;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class CompanyMapperDefaults {
    public static Class getModelClass(ICompanyMapperRF mapper){
        return CompanyData.class;
    }
    public static long asDataLong(ICompanyMapperRF mapper, Object model) {
        return DataMapperDefaults.extractId(mapper, model);
    }
}
