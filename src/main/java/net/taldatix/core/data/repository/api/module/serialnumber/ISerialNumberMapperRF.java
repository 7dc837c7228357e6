/*
 * Contract for converting SerialNumber domain objects to and from SerialNumberRF records, with an
 * id-only conversion and id extraction, resolved through the MapStruct Mappers lookup.
 */
package net.taldatix.core.data.repository.api.module.serialnumber;

import app.serial.SerialNumber;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface ISerialNumberMapperRF extends Mapper<SerialNumber, SerialNumberRF> {
  /**
   * Evaluated once when the interface is initialized: initialize loads the mapper instance through
   * Mappers.getMapper and always returns true.
   */
  boolean initialized = ISerialNumberMapperRF.initialize();

  static boolean initialize() {
    ISerialNumberMapperRF instance = Mappers.getMapper(ISerialNumberMapperRF.class);
    return true;
  }

  @Override
  SerialNumberRF asData(SerialNumber serialNumber);

  @Override
  default Class<SerialNumberRF> getModelClass() {
    return SerialNumberMapperRFDefaults.getModelClassDefault(this);
  }

  @Override
  SerialNumber asDomain(SerialNumberRF serialNumberRF);

  SerialNumber asDomain(Long id);

  /**
   * Reduces an arbitrary object to a long id through DataMapperDefaults.extractId.
   */
  default long asDataLong(Object object) {
    return SerialNumberMapperRFDefaults.asDataLongDefault(this, object);
  }
}
