/*
 * Customer mapping adapter: toJson maps a Customer to CustomerData with the given company id
 * through the mapper singleton, then serializes it with the inherited dataToJson.
 */
package net.taldatix.core.data.repository.api.module.customer;

import com.google.gson.JsonObject;

import app.customer.model.Customer;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;

public final class CustomerApi implements ModelMapper <Customer, CustomerData> {

    public JsonObject toJson(Customer model, long companyId) {
        CustomerData modelData = getMapper().asData(model,companyId);
        return this.dataToJson(modelData);
    }

    @Override
    public ICustomerMapperRF getMapper() {
        return ICustomerMapperRF.instance;
    }
}
