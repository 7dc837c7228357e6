/*
 * Holds the shared CompanyApiFactory, created when this class is first initialized.
 */
package net.taldatix.core.data.repository.api.module.company;

abstract class CompanyApiHolder {
    final static CompanyApiFactory instance = new CompanyApiFactory();
}
