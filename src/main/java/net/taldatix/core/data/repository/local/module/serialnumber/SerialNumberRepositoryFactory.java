/*
 * A Dagger factory that builds a SerialNumberRepository around a mapper taken from the injected
 * provider.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SerialNumberRepositoryFactory implements Factory<SerialNumberRepository> {

    private final Provider<SerialNumberMapper> mapperProvider;

    public SerialNumberRepositoryFactory(Provider<SerialNumberMapper> mapperProvider) {

        this.mapperProvider = mapperProvider;
    }

    public static SerialNumberRepositoryFactory create(Provider<SerialNumberMapper> mapperProvider) {

        return new SerialNumberRepositoryFactory(mapperProvider);
    }

    public static SerialNumberRepository newInstance(SerialNumberMapper mapper) {
        return new SerialNumberRepository(mapper);
    }

    @Override
    public SerialNumberRepository get() {
        // Asks the provider for a mapper on each call and wraps it in a new repository. With
        // SerialNumberMapperFactory as the provider, each repository gets its own adapter.
        return newInstance(mapperProvider.get());
    }
}
