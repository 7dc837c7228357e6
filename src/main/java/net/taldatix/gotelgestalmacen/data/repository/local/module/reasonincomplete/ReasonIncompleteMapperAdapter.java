package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import net.taldatix.core.data.repository.local.mapper.MappedRepository;

public class ReasonIncompleteMapperAdapter implements MappedRepository {
  @Override
  public IReasonIncompleteMapperRM getMapper() {
    // Every adapter returns the one shared mapper instance, not a new one.
    return IReasonIncompleteMapperRM.map;
  }
}
