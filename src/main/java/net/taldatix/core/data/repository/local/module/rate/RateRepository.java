/*
 * Provides the domain RateRepository through the shared LocalRepository, whose behaviour for Rate
 * comes from the RateMapper passed to the constructor.
 */
package net.taldatix.core.data.repository.local.module.rate;

import domain.rate.Rate;
import net.taldatix.core.data.repository.local.LocalRepository;

public class RateRepository
    extends LocalRepository<Rate>
    implements domain.rate.RateRepository {

  public RateRepository(RateMapper rateMapperRM) {
    super(rateMapperRM);
  }

}
