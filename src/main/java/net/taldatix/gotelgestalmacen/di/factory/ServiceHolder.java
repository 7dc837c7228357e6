/*
 * Holds the one stateless ServiceFactory that ServiceFactory.create returns.
 */
package net.taldatix.gotelgestalmacen.di.factory;

abstract class ServiceHolder {
  static final ServiceFactory instance = new ServiceFactory();
}
