/*
 * Keeps the shared factory, which is built when this class is first initialized.
 */
package net.taldatix.core.data.repository.local.clear;

abstract class CacheClearerHolder {
	static final CacheClearerFactory instance = new CacheClearerFactory();
}
