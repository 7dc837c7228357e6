/*
 * Produces family adapters for dependency injection: instance returns the one factory held in
 * FamilyFactoryHolder, while get and create build a new adapter on every call.
 */
package net.taldatix.core.data.repository.local.module.family;

import dagger.internal.Factory;

/** Dagger factory for {@link FamilyMapperAdapter}. */
public final class FamilyMapperAdapterFactory implements Factory<FamilyMapperAdapter> {

    public static FamilyMapperAdapterFactory instance(){ return FamilyFactoryHolder.factory; }

    public static FamilyMapperAdapter create(){ return new FamilyMapperAdapter(); }

    @Override
    public FamilyMapperAdapter get(){ return create(); }
}
