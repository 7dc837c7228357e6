/*
 * Copies fields between SerialNumber and SerialNumberRF: id and code travel both ways, and null
 * maps to null. A bare id yields a SerialNumber with only its id set.
 */
package net.taldatix.core.data.repository.api.module.serialnumber;

import app.serial.SerialNumber;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class ISerialNumberMapperRFImpl implements ISerialNumberMapperRF {
  @Override
  public SerialNumberRF asData(SerialNumber serialNumber) {
    if (serialNumber == null) {
      return null;
    }

    final SerialNumberRF serialNumberData = new SerialNumberRF();
    // The record holds only id and code, so these two fields are all that reach it.
    serialNumberData.setId(serialNumber.getId());
    serialNumberData.setCode(serialNumber.getCode());
    return serialNumberData;
  }

  @Override
  public SerialNumber asDomain(SerialNumberRF serialnumberRF) {
    if (serialnumberRF == null) {
      return null;
    }

    final SerialNumber serialnumber = new SerialNumber();
    serialnumber.setId(serialnumberRF.getId());
    serialnumber.setCode(serialnumberRF.getCode());
    return serialnumber;
  }

  @Override
  public SerialNumber asDomain(Long id) {
    if (id == null) {
      // A null id gives null rather than an empty object. For example, 7L gives a SerialNumber
      // with id 7 and no code.
      return null;
    }

    final SerialNumber serialNumber = new SerialNumber();
    serialNumber.setId(id);
    return serialNumber;
  }

  @Override
  public long asDataLong(Object object) {
    // Gives the same result as the interface default, because both end in
    // DataMapperDefaults.extractId.
    return DataMapperDefaults.extractId(this, object);
  }

  @Override
  public Class<SerialNumberRF> getModelClass() {
    return SerialNumberMapperRFDefaults.getModelClassDefault(this);
  }
}
