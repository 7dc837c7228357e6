/*
 * Adapts the rate field mapping to the ModelMapper interface that repositories use. Single
 * conversions and JSON go through ModelMapperDefaults, while list conversion and normalisation go
 * through Converters. The field-level work comes from the shared IRateMapperRF instance returned
 * by getMapper. Every method passes this adapter along, so the helpers can call back into it.
 */
package net.taldatix.core.data.repository.api.module.rate;

import com.google.gson.JsonObject;

import java.util.List;

import domain.rate.Rate;
import app.repository.convert.Converters;

import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

public final class RateMapper implements ModelMapper<Rate, RateRF> {

    @Override
    public IRateMapperRF getMapper() {
        return IRateMapperRF.instance;
    }

    @Override
    public RateRF toData(Rate from) {
        // The helper's result is cast to RateRF, so a result of any other type would throw
        // ClassCastException here.
        return (RateRF) ModelMapperDefaults.toDataIfValid(this, from);
    }

    @Override
    public Rate asDomain(RateRF from) {
        // Same pattern in the domain direction, cast to Rate.
        return (Rate) ModelMapperDefaults.toDomain(this, from);
    }

    @Override
    public Class getModelClass() {
        return ModelMapperDefaults.modelClassOf(this);
    }

    @Override
    public JsonObject dataToJson(RateRF from) {
        return ModelMapperDefaults.toJsonObject(this, from);
    }

    @Override
    public List<RateRF> asData(List<Rate> from) {
        // List conversion is element-wise through Converters, which receives this adapter.
        return Converters.toDataList(this, from);
    }

    @Override
    public List<Rate> toDomainList(List<RateRF> from) {
        return Converters.toDomainList(this, from);
    }

    @Override
    public JsonObject toJson(Rate from) {
        return ModelMapperDefaults.toJsonIfValid(this, from);
    }

    @Override
    public String normalize(String value) {
        return Converters.normalize(this, value);
    }

}
