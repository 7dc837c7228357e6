/*
 * Dagger factory for FamilyMapper; each get call builds a new mapper, while getInstance returns
 * the one factory kept in FamilyMapperHolder.
 */
package net.taldatix.core.data.repository.api.module.family;

import dagger.internal.Factory;

public final class FamilyMapperFactory implements Factory<FamilyMapper> {
  public static FamilyMapperFactory getInstance() {
  	return FamilyMapperHolder.instance;
	}

	public static FamilyMapper create() {
    return new FamilyMapper();
  }

  @Override
  public FamilyMapper get() {
    return create();
  }
}
