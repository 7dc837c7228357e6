/*
 * Request source that looks up a dated code by its code string.
 */
package domain.sync;

import app.paging.RequestSource;

public interface Lookup extends RequestSource<DatedCode> {
    void findByCode(String code);
}
