package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

/**
 * Initialization-on-demand holder for the adapter factory.
 */
abstract class ReasonIncompleteFactoryHolder {
    /**
     * Built once, on first access to this class, under JVM class-initialization locking.
     */
    static final ReasonIncompleteMapperAdapterFactory instance = new ReasonIncompleteMapperAdapterFactory();
}
