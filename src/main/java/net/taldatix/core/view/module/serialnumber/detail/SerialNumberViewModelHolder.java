/*
 * The one shared factory is created on first use through class initialisation.
 */
package net.taldatix.core.view.module.serialnumber.detail;

abstract class SerialNumberViewModelHolder {
	static final SerialNumberViewModelFactory instance = new SerialNumberViewModelFactory();
}
