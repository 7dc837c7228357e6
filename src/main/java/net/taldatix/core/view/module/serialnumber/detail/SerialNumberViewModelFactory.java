package net.taldatix.core.view.module.serialnumber.detail;

import dagger.internal.Factory;

/**
 * The type Serial Number view model factory.
 */
public final class SerialNumberViewModelFactory implements Factory<SerialNumberViewModel> {

  /**
   * Gets instance.
   *
   * @return the instance
   */
  public static SerialNumberViewModelFactory getInstance() {
    // Always the same factory object, while each get() still builds a new SerialNumberViewModel.
    return SerialNumberViewModelHolder.instance;
  }

  /**
   * New instance serial number view model.
   *
   * @return the serial number view model
   */
  public static SerialNumberViewModel newInstance() {
    return new SerialNumberViewModel();
  }

  @Override
  public SerialNumberViewModel get() {
    return newInstance();
  }
}
