/*
 * Paged source contract that yields Customer records.
 */
package app.customer.model;

import app.paging.PagedSource;

public interface CustomerFinder extends PagedSource<Customer> {
}
