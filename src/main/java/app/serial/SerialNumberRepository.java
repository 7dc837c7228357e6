/*
 * Declares a paged source of SerialNumber objects and adds no members.
 */
package app.serial;

import app.paging.PagedSource;

public interface SerialNumberRepository extends PagedSource<SerialNumber> {}
