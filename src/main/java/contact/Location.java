/*
 * A repository interface for LocationEntity objects that declares no members of its own.
 */
package contact;

import app.repository.Repository;

@SuppressWarnings("unused")
public interface Location extends Repository<LocationEntity> {}
