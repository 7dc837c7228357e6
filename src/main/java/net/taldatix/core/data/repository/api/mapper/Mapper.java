/*
 * Two-way mapping contract between a domain type and its data form, whose default asDataLong
 * reduces a domain id holder to a long, 0 for null.
 */
package net.taldatix.core.data.repository.api.mapper;

public interface Mapper<Domain, Data> 
{
  Domain asDomain(Data data);
  Data asData(Domain domain);
  Class<Data> getModelClass();
  default long asDataLong(Object domain) { return DataMapperDefaults.extractId(this, domain); }
}
