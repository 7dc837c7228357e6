/*
 * Declares the mapping between Warehouse domain objects and WarehouseRecord rows. Other classes
 * reach it through the shared INSTANCE. Two default methods build Warehouse values that carry only
 * an id.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import app.model.base.CheckableModel;
import app.warehouse.model.Warehouse;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

import java.util.List;

public interface IWarehouseMapperRM extends Mapper<Warehouse, WarehouseRecord> {

    /**
     * Mappers.getMapper loads the class named after this interface plus Impl, so
     * IWarehouseMapperRMImpl must keep that name.
     */
    IWarehouseMapperRM INSTANCE = Mappers.getMapper(IWarehouseMapperRM.class);


    WarehouseRecord asData(Warehouse data);

    Warehouse asDomain(WarehouseRecord data);

    List<WarehouseRecord> asData(List<Warehouse> data);

    long asDataLong(CheckableModel domainValue);

    /**
     * A null Long returns null instead of failing on unboxing.
     */
    default Warehouse asDomain(Long value) {
        if (value == null) return null;

        Warehouse model = new Warehouse();
        model.setValue(value);

        return model;
    }

    /**
     * Apart from the null check, repository is not read: a value of 5 gives a Warehouse whose
     * value is 5.
     */
    default Warehouse asDomain(Realm repository, long value) {
        if (repository == null) return null;

        Warehouse model = new Warehouse();
        model.setValue(value);

        return model;
    }

    @Override
    Class<WarehouseRecord> getModelClass();

    @Override
    String getName();
}
