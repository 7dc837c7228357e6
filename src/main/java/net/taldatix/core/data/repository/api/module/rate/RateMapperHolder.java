package net.taldatix.core.data.repository.api.module.rate;

// Holds the shared factory instance
abstract class RateMapperHolder {
    /**
     * Created when this holder class is first used, which is the first create() call, and the JVM
     * runs that once even across threads.
     */
    static final RateMapperFactory INSTANCE = new RateMapperFactory();
}
