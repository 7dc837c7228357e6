/*
 * Declares the mapping between the domain Batch and BatchRF, including an id-only conversion;
 * IBatchMapperRFImpl supplies the bodies.
 */
package net.taldatix.core.data.repository.api.module.batch;

import domain.batch.Batch;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface IBatchMapperRF extends Mapper<Batch, BatchRF> {

  /**
   * This is not a compile-time constant, so begin() runs during interface initialisation. The
   * mapper it obtains is discarded, and the field holds true once that succeeds.
   */
  public static boolean initialized = IBatchMapperRF.begin();

  // Loads the generated mapper when the interface is initialised.
  public static boolean begin() {
    IBatchMapperRF mapper = Mappers.getMapper(IBatchMapperRF.class);
    return true;
  }

  @Override
  public Class<BatchRF> getModelClass();

  @Override
  public BatchRF asData(Batch domain);

  public Batch asDomain(Long id);

  @Override
  public Batch asDomain(BatchRF data);

  public long asDataLong(Object domain);
}
