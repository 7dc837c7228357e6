/*
 * A model-level mapper for providers that connects IProviderMapperRF to the shared ModelMapper
 * contract. Every operation is passed to a static helper in ModelMapperDefaults or Converters,
 * with this object as the argument, so the helper can reach the record mapper through getMapper.
 * It has no fields, so any two instances behave the same.
 */
package net.taldatix.core.data.repository.api.module.provider;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import com.google.gson.JsonObject;
import java.util.List;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

public final class ProviderDataMapper implements ModelMapper {
    @Override
    public IProviderMapperRF getMapper() {
        // Returns the single interface-level instance, so all ProviderDataMapper objects share one
        // record mapper.
        return IProviderMapperRF.instance;
    }

    @Override
    public Object toData(CheckableModel checkableModel) {
        return ModelMapperDefaults.toDataIfValid(this, checkableModel);
    }

    @Override
    public List asData(List list) {
        // List conversion in both directions is done by Converters, which receives this mapper.
        return Converters.toDataList(this, list);
    }

    @Override
    public CheckableModel asDomain(Object o) {
        return ModelMapperDefaults.toDomain(this, o);
    }

    @Override
    public String normalize(String s) {
        return Converters.normalize(this, s);
    }

    @Override
    public JsonObject toJson(CheckableModel checkableModel) {
        return ModelMapperDefaults.toJsonIfValid(this, checkableModel);
    }

    @Override
    public List toDomainList(List list) {
        return Converters.toDomainList(this, list);
    }

    @Override
    public JsonObject dataToJson(Object o) {
        return ModelMapperDefaults.toJsonObject(this, o);
    }

    @Override
    public Class getModelClass() {
        // The model class is resolved by ModelMapperDefaults from this mapper and is not fixed in
        // this class.
        return ModelMapperDefaults.modelClassOf(this);
    }
}
