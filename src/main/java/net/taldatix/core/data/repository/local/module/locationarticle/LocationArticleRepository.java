/*
 * Gives LocationEntity the generic local storage behaviour of LocalRepository and exposes it as
 * the Location interface. LocationArticleMapper does the conversions.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import contact.Location;
import contact.LocationEntity;
import net.taldatix.core.data.repository.local.LocalRepository;

public class LocationArticleRepository
        extends LocalRepository<LocationEntity>
        implements Location {

    public LocationArticleRepository(LocationArticleMapper locationArticleMapper) {
        super(locationArticleMapper);
    }
}
