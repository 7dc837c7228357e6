/*
 * Repository contract for Filter entities with no extra methods.
 */
package app.filter2;

import app.repository.Repository;

public interface FilterList extends Repository<Filter> {
}
