/*
 * Maps special prices onto the domain Place type field by field. The Place value holds the id, the
 * zone holds the customer, latitude holds the price and longitude holds the discount. The customer
 * mapper reduces the customer to its id and rebuilds it from that id.
 */
package net.taldatix.core.data.repository.api.module.specialprice;

import app.customer.model.Customer;
import domain.location.Place;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.customer.ICustomerMapperRF;
import org.mapstruct.factory.Mappers;

public class ISpecialPriceMapperRFImpl implements ISpecialPriceMapperRF {
  /**
   * The customer mapper is obtained once per instance through Mappers.getMapper and is reused by
   * both directions.
   */
  private final ICustomerMapperRF customerMapper = Mappers.getMapper(ICustomerMapperRF.class);

  @Override
  public SpecialPriceRF asData(Place place) {
    if (place == null) {
      return null;
    }

    final SpecialPriceRF specialPriceData = new SpecialPriceRF();
    specialPriceData.setId(place.getValue2());
    // Only the customer's id is stored, as computed by the customer mapper's asDataLong.
    specialPriceData.setCustomer(customerMapper.asDataLong(place.getZone()));
    specialPriceData.setPrice(place.getLatitude());
    specialPriceData.setDiscount(place.getLongitude());
    return specialPriceData;
  }

  @Override
  public Place asDomain(SpecialPriceRF specialprice) {
    if (specialprice == null) {
      return null;
    }

    final Place place = new Place();
    place.setValue(specialprice.getId());
    // getCustomer returns a primitive, so Long.valueOf never passes null. For example, customer 42
    // becomes customerMapper.asDomain(42L), and the result is cast to Customer.
    place.setZone((Customer) customerMapper.asDomain(Long.valueOf(specialprice.getCustomer())));
    place.setLatitude(specialprice.getPrice());
    place.setLongitude(specialprice.getDiscount());
    return place;
  }

  @Override
  public Place asDomain(Long id) {
    // A null id gives null; any other id yields a Place with only its value set.
    if (id == null) {
      return null;
    }

    final Place place = new Place();
    place.setValue(id);
    return place;
  }

  @Override
  public long asDataLong(Object object) {
    return DataMapperDefaults.extractId(this, object);
  }

  @Override
  public Class<SpecialPriceRF> getModelClass() {
    return SpecialPriceMapperRFDefaults.getModelClassDefault(this);
  }
}
