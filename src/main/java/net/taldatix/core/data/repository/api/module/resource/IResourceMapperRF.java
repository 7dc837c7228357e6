/*
 * Declares a two-way mapping between a domain Resource and its plain string form.
 */
package net.taldatix.core.data.repository.api.module.resource;

import domain.resource.Resource;
import org.mapstruct.factory.Mappers;

public interface IResourceMapperRF {
  /**
   * Interface fields are implicitly static final, so initialize runs once when the interface is
   * initialized, and the flag is always true.
   */
  boolean initialized = IResourceMapperRF.initialize();

  static boolean initialize() {
    IResourceMapperRF instance = Mappers.getMapper(IResourceMapperRF.class);
    return true;
  }

  Resource asDomain(String data);

  String asData(Resource resource);
}
