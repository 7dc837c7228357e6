package net.taldatix.core.data.repository.local.module.warehouse;

// Holds the single shared factory instance.
abstract class WarehouseMapperFactoryHolder {
    /**
     * This is set once, when the holder class is first initialised, so getInstance always returns
     * this same factory.
     */
    static final WarehouseMapperFactory FACTORY = new WarehouseMapperFactory();
}
