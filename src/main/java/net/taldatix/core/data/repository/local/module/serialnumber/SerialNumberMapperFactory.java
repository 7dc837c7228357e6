/*
 * A Dagger factory whose get builds a new SerialNumberMapper on every call, with no caching.
 * getInstance returns the single factory kept by SerialNumberMapperHolder.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

import dagger.internal.Factory;

public final class SerialNumberMapperFactory implements Factory<SerialNumberMapper> {

    public static SerialNumberMapperFactory getInstance() {
        return SerialNumberMapperHolder.factory;

    }

    public static SerialNumberMapper create() {
        return new SerialNumberMapper();


    }

    @Override
    public SerialNumberMapper get() {

        return create();
    }
}
