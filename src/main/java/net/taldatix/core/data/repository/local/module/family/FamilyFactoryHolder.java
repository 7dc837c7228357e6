package net.taldatix.core.data.repository.local.module.family;

/** Holds the shared {@link FamilyMapperAdapterFactory} instance. */
abstract class FamilyFactoryHolder {
    /**
     * Created when this holder class is first initialized, which the JVM does once and
     * thread-safely.
     */
    static final FamilyMapperAdapterFactory factory = new FamilyMapperAdapterFactory();
}
