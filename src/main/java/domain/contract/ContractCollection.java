/*
 * Paged source of Contract objects, adding nothing to PagedSource.
 */
package domain.contract;

import app.paging.PagedSource;

public interface ContractCollection extends PagedSource<Contract> {}
