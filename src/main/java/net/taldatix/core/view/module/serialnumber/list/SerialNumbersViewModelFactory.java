package net.taldatix.core.view.module.serialnumber.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.serial.SerialNumberContainer;
import app.serial.SerialNumberRepository;

/**
 * The type Serial Number view model factory.
 */
public final class SerialNumbersViewModelFactory implements Factory<SerialNumbersViewModel> {
  /**
   * Providers are resolved on every get(), so each new view model gets whatever instances they
   * supply at that moment.
   */
  private final Provider<SerialNumberContainer> repositoryProvider;
  private final Provider<SerialNumberRepository> readerProvider;

  /**
   * Instantiates a new Serial Number view model factory.
   *
   * @param repositoryProvider the repository provider
   * @param readerProvider the reader provider
   */
  public SerialNumbersViewModelFactory(Provider<SerialNumberContainer> repositoryProvider, Provider<SerialNumberRepository> readerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.readerProvider = readerProvider;
  }

  /**
   * Create serial number view model factory.
   *
   * @param repositoryProvider the repository provider
   * @param readerProvider the reader provider
   * @return the serial number view model factory
   */
  public static SerialNumbersViewModelFactory create(Provider<SerialNumberContainer> repositoryProvider, Provider<SerialNumberRepository> readerProvider) {
    // Same as the constructor, offered as a static entry point.
    return new SerialNumbersViewModelFactory(repositoryProvider, readerProvider);
  }

  /**
   * New instance serial number view model.
   *
   * @param repository the repository
   * @param reader the reader
   * @return the serial number view model
   */
  public static SerialNumbersViewModel newInstance(SerialNumberContainer repository, SerialNumberRepository reader) {
    return new SerialNumbersViewModel(repository, reader);
  }

  @Override
  public SerialNumbersViewModel get() {
    return newInstance(repositoryProvider.get(), readerProvider.get());
  }
}
