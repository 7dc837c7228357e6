/*
 * Implements the resource mapper by passing itself and the argument to the static helpers in
 * ResourceMapperRFDefaults, which hold all the conversion logic.
 */
package net.taldatix.core.data.repository.api.module.resource;

import domain.resource.Resource;

public class IResourceMapperRFImpl implements IResourceMapperRF {
  @Override
  public String asData(Resource resource) {
    return ResourceMapperRFDefaults.asDataDefault(this, resource);
  }

  @Override
  public Resource asDomain(String data) {
    return ResourceMapperRFDefaults.asDomainDefault(this, data);
  }
}
