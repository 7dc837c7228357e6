/*
 * Holds the one factory getInstance returns; it is created when this class is first initialized.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

abstract class SerialNumberMapperHolder {

    static final SerialNumberMapperFactory factory = new SerialNumberMapperFactory();
}
