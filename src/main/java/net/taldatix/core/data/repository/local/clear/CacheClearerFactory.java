/*
 * Dagger factory: get and create each build a new CacheClearer, while getInstance returns the one
 * shared factory kept in CacheClearerHolder.
 */
package net.taldatix.core.data.repository.local.clear;

import dagger.internal.Factory;

public final class CacheClearerFactory implements Factory<CacheClearer> {
  public static CacheClearerFactory getInstance() {
    return CacheClearerHolder.instance;
  }

  public static CacheClearer create() {
    return new CacheClearer();
  }

  @Override
  public CacheClearer get() {
    return create();
  }
}
