/*
 * Local repository of Filter objects that converts through the FilterMapper passed in and exposes
 * them as a FilterList.
 */
package net.taldatix.core.data.repository.local.module.filter;

import app.filter2.Filter;
import app.filter2.FilterList;
import net.taldatix.core.data.repository.local.LocalRepository;

public class FilterRepository extends LocalRepository<Filter> implements FilterList {
    public FilterRepository(FilterMapper mapper) {
        super(mapper);
    }
}
