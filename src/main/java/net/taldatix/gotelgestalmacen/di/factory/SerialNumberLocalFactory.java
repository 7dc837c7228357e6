/*
 * Supplies a SerialNumberStore backed by the local SerialNumberRepository. get fetches the
 * repository from its provider and calls bindSerialNumberRepository on the RepositoryModule
 * instance held since construction. It throws NullPointerException with the fixed message when
 * that call returns null.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.serial.SerialNumberStore;
import net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRepository;

public final class SerialNumberLocalFactory implements Factory<SerialNumberStore> {
    /**
     * The module instance is stored directly because its binding is an instance method; the
     * constructor and create pass it through unchanged.
     */
    private final RepositoryModule moduleProvider;
    private final Provider<SerialNumberRepository> serialNumberLocalProvider;

    public SerialNumberLocalFactory(RepositoryModule moduleProvider,
                                    Provider<SerialNumberRepository> serialNumberLocalProvider) {
        this.moduleProvider = moduleProvider;
        this.serialNumberLocalProvider = serialNumberLocalProvider;
    }

    public static SerialNumberLocalFactory create(RepositoryModule moduleProvider,
                                                  Provider<SerialNumberRepository> serialNumberLocalProvider) {
        return new SerialNumberLocalFactory(moduleProvider, serialNumberLocalProvider);
    }

    /**
     * Static form for callers that already hold both the module and the repository.
     */
    public static SerialNumberStore provideSerialNumberLocal(RepositoryModule moduleProvider, SerialNumberRepository serialNumberLocal) {
        return Preconditions.checkNotNull(moduleProvider.bindSerialNumberRepository(serialNumberLocal), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SerialNumberStore get() {
        return provideSerialNumberLocal(this.moduleProvider, this.serialNumberLocalProvider.get());
    }
}
