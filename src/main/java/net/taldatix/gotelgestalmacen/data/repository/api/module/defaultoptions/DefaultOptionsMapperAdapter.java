/*
 * Adapts the default-options mapping to the ModelMapper interface by forwarding every call, with
 * itself as context, to the static ModelMapperDefaults and Converters helpers. getMapper supplies
 * the single IDefaultOptionsMapperRF instance, which MapStruct's Mappers.getMapper resolves to
 * IDefaultOptionsMapperRFImpl.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import com.google.gson.JsonObject;
import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

import java.util.List;

public final class DefaultOptionsMapperAdapter implements ModelMapper {
    @Override
    public IDefaultOptionsMapperRF getMapper(){
        return IDefaultOptionsMapperRF.instance;
    }

    @Override
    public JsonObject dataToJson(Object dataObject) {
        return ModelMapperDefaults.toJsonObject(this,dataObject);
    }

    /**
     * toData and toJson go through the IfValid helpers, unlike dataToJson and asDomain.
     */
    @Override
    public Object toData( CheckableModel domainObject) {
        return ModelMapperDefaults.toDataIfValid(this, domainObject);
    }

    @Override
    public JsonObject toJson( CheckableModel domainObject) {
        return ModelMapperDefaults.toJsonIfValid(this,domainObject);
    }

    @Override
    public CheckableModel asDomain(Object dataObject) {
        return ModelMapperDefaults.toDomain(this,dataObject);
    }

    @Override
    public String normalize(String s) {
        return Converters.normalize(this,s);
    }

    @Override
    public List asData( List domainList) {
        return Converters.toDataList(this,domainList);
    }

    @Override
    public  List toDomainList( List dataList) {
        return Converters.toDomainList(this,dataList);
    }

    @Override
    public Class getModelClass() {
        return ModelMapperDefaults.modelClassOf(this);
    }

}
