/*
 * Request source that stores a dated code and yields a Boolean.
 */
package domain.sync;

import app.paging.RequestSource;

public interface Storable extends RequestSource<Boolean> {
    void store(DatedCode dc);
}
