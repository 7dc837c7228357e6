/*
 * Binds the Plan and PackRF pair to the shared pack mapper and exposes the conversions a
 * repository needs: single objects, lists, JSON and string normalization. Each method forwards to
 * a static helper in ModelMapperDefaults or Converters, passing this descriptor so the helper can
 * reach the mapper and model class.
 */
package net.taldatix.core.data.repository.api.module.pack;

import domain.plan.Plan;
import app.repository.convert.Converters;
import com.google.gson.JsonObject;
import java.util.List;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

public final class PackRFDescriptor implements ModelMapper<Plan, PackRF> {

    @Override
    public IPackMapperRF getMapper() {
        // Every descriptor shares the mapper resolved once in IPackMapperRF.
        return IPackMapperRF.INSTANCE;
    }

    @Override
    public PackRF toData(Plan obj) {
        // The helper returns a general type, so the result is cast to PackRF.
        return (PackRF) ModelMapperDefaults.toDataIfValid(this, obj);
    }

    @Override
    public List<PackRF> asData(List obj) {
        // Raw List parameter; element conversion is left to Converters.
        return Converters.toDataList(this, obj);
    }

    @Override
    public Plan asDomain(PackRF obj) {
        // Cast back to Plan from the helper's general return type.
        return (Plan) ModelMapperDefaults.toDomain(this, obj);
    }

    @Override
    public String normalize(String obj) {
        return Converters.normalize(this, obj);
    }

    @Override
    public JsonObject toJson(Plan obj) {
        return ModelMapperDefaults.toJsonIfValid(this, obj);
    }

    @Override
    public List<Plan> toDomainList(List obj) {
        return Converters.toDomainList(this, obj);
    }

    @Override
    public JsonObject dataToJson(PackRF obj) {
        return ModelMapperDefaults.toJsonObject(this, obj);
    }

    @Override
    public Class getModelClass() {
        // Returns a raw Class obtained through the helper from this descriptor.
        return ModelMapperDefaults.modelClassOf(this);
    }
}
