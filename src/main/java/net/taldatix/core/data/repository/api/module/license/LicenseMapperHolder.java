/*
 * Holds the one shared LicenseMapperProvider, created when this class is first loaded.
 */
package net.taldatix.core.data.repository.api.module.license;

abstract class LicenseMapperHolder {

    static final LicenseMapperProvider instance = new LicenseMapperProvider();
}
