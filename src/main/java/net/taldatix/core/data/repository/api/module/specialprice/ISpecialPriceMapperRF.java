/*
 * Contract pairing the domain Place type with SpecialPriceRF records, with an id-only conversion
 * and id extraction; MapStruct looks up the implementation.
 */
package net.taldatix.core.data.repository.api.module.specialprice;

import domain.location.Place;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface ISpecialPriceMapperRF extends Mapper<Place, SpecialPriceRF> {
  /**
   * Runs initialize once when the interface is initialized, loading the implementation through
   * Mappers.getMapper; the value is always true.
   */
  boolean initialized = ISpecialPriceMapperRF.initialize();

  static boolean initialize() {
    ISpecialPriceMapperRF instance = Mappers.getMapper(ISpecialPriceMapperRF.class);
    return true;
  }

  @Override
  SpecialPriceRF asData(Place place);

  @Override
  default Class<SpecialPriceRF> getModelClass() {
    return SpecialPriceMapperRFDefaults.getModelClassDefault(this);
  }

  @Override
  Place asDomain(SpecialPriceRF specialprice);

  Place asDomain(Long id);

  default long asDataLong(Object object) {
    return SpecialPriceMapperRFDefaults.asDataLongDefault(this, object);
  }
}
