package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import net.taldatix.core.data.repository.local.LocalRepository;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

/**
 * Local repository for {@link ReasonIncomplete} backed by Realm.
 * It is constructed through {@link ReasonIncompleteRepositoryFactory}.
 */
public class ReasonIncompleteRepository extends LocalRepository<ReasonIncomplete>
        implements net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository {

    /**
     * LocalRepository receives the adapter, whose getMapper() gives the shared ReasonIncomplete to
     * ReasonIncompleteRM mapper.
     */
    public ReasonIncompleteRepository(ReasonIncompleteMapperAdapter mapperAdapter) {
        super(mapperAdapter);
    }

}
