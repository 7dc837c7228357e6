/*
 * Holds the shared FamilyMapperFactory that FamilyMapperFactory.getInstance returns.
 */
package net.taldatix.core.data.repository.api.module.family;

abstract class FamilyMapperHolder {
  static final FamilyMapperFactory instance = new FamilyMapperFactory();
}
