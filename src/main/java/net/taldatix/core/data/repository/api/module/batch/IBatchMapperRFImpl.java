/*
 * Converts batches field by field between the domain and API forms; the three conversion methods
 * return null for null input.
 */
package net.taldatix.core.data.repository.api.module.batch;

import domain.batch.Batch;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class IBatchMapperRFImpl implements IBatchMapperRF {

  @Override
  public BatchRF asData(Batch batch) {
    if (batch == null) {
      return null;
    }

    BatchRF batchData = new BatchRF();
    batchData.setCode(batch.getCode());
    // The numeric id becomes text; for example, 42 becomes "42".
    batchData.setBatchId(String.valueOf(batch.getId()));
    batchData.setQuantity(batch.getQuantity());
    batchData.setPreferredConsumption(batch.getPreferredConsumption());
    batchData.setExpiration(batch.getExpiration());
    return batchData;
  }

  @Override
  public Batch asDomain(BatchRF data) {
    if (data == null) {
      return null;
    }

    Batch batch = new Batch();
    if (data.getBatchId() != null) {
      // A missing id leaves the domain default; a non-numeric one such as "A7" throws
      // NumberFormatException from Long.parseLong.
      batch.setId(Long.parseLong(data.getBatchId()));
    }
    batch.setCode(data.getCode());
    batch.setQuantity(data.getQuantity());
    // Available quantity is filled from the same wire value as quantity, since getAmount returns
    // quantity.
    batch.setQuantityAvailable(data.getAmount());
    batch.setPreferredConsumption(data.getPreferredConsumption());
    batch.setExpiration(data.getExpiration());
    return batch;
  }

  @Override
  public Batch asDomain(Long id) {
    // Builds a Batch with only its id set; every other field keeps its default.
    if (id == null) {
      return null;
    }

    Batch model = new Batch();
    model.setId(id);
    return model;
  }

  @Override
  public long asDataLong(Object domain) {
    return DataMapperDefaults.extractId(this, domain);
  }

  @Override
  public Class<BatchRF> getModelClass() {
    return BatchMapperDefaults.getModelClass(this);
  }
}
