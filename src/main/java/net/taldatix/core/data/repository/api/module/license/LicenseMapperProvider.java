/*
 * Dagger factory for LicenseConverter. Both get and create build a new converter on each call,
 * while getInstance returns the single factory held by LicenseMapperHolder.
 */
package net.taldatix.core.data.repository.api.module.license;

import dagger.internal.Factory;

public final
class LicenseMapperProvider implements Factory<LicenseConverter> {

    @Override
    public
    LicenseConverter get() {
        return create();
    }

    public static
    LicenseMapperProvider getInstance() {
        return LicenseMapperHolder.instance;
    }

    public static
    LicenseConverter create() {
        return new LicenseConverter();
    }
}
