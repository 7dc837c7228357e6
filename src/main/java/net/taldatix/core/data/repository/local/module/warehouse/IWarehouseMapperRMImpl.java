package net.taldatix.core.data.repository.local.module.warehouse;

import app.warehouse.model.Warehouse;

import java.util.ArrayList;
import java.util.List;

public class IWarehouseMapperRMImpl implements IWarehouseMapperRM {

/**
 * Copies only the key and the label. A null Warehouse maps to null.
 */
public WarehouseRecord asData(Warehouse data) {
    if ( data == null ) {
        return null;
    }

    WarehouseRecord warehouseRecord = new WarehouseRecord();

    warehouseRecord.setValue( data.getValue2() );
    warehouseRecord.setLabelText( data.getName2() );

    return warehouseRecord;
}

public Warehouse asDomain(WarehouseRecord data) {
    if ( data == null ) {
        return null;
    }

    Warehouse warehouse = new Warehouse();

    warehouse.setValue( data.getValue2() );
    warehouse.setName( data.getLabelText() );

    return warehouse;
}

/**
 * A null list gives null and an empty list gives an empty list. Null elements become null entries,
 * so size and order are kept.
 */
public List<WarehouseRecord> asData(List<Warehouse> data) {
    if ( data == null ) {
        return null;
    }

    List<WarehouseRecord> list = new ArrayList<WarehouseRecord>( data.size() );
    for ( Warehouse warehouse : data ) {
        list.add( asData( warehouse ) );
    }

    return list;
}

@Override
public Class<WarehouseRecord> getModelClass() {
    // Both this and getName read their values from IWarehouseMapperRMDefaults, so the record class
    // and the name are kept in one place.
    return IWarehouseMapperRMDefaults.$default$getModelClass( this );
}

@Override
public String getName() {
    return IWarehouseMapperRMDefaults.$default$getName( this );
}
}
