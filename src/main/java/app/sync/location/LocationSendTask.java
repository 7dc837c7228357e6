/*
 * Upload sync for LocationEntity items that selects only rows whose sent flag is false. It passes
 * a fixed error text and the send-location message id to UploadSync and keeps that class's own
 * sendItems.
 */
package app.sync.location;

import app.base.StringIds;
import contact.Location;
import contact.LocationEntity;
import app.repository.query.Query;
import app.sync.base.UploadSync;

public final class LocationSendTask extends UploadSync<LocationEntity> {
    public LocationSendTask(Location remoteSource, Location localSource) {
        super(remoteSource, localSource, "Error enviando las localizaciones", StringIds.message_sync_send_location);
    }

    @Override
    protected Query buildRequest() {
        Query query = new Query();
        query.whereEquals("sent", Boolean.FALSE);
        return query;
    }
}
