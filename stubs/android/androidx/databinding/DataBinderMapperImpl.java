// Stands in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates into every app (the runtime, not served on Maven Central, looks it up by this name).
// Written from its callers: DataBindingUtil and the app's mappers.
package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper first, then, through its dependencies, the
 * shared core mapper and the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new net.taldatix.gotelgestalmacen.AppDataBinderMapper());
    }
}
