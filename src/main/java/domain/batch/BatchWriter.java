/*
 * Request source yielding a Boolean that saves one batch or a list.
 */
package domain.batch;

import app.paging.RequestSource;

import java.util.List;

public interface BatchWriter extends RequestSource<Boolean> {
    void saveAll(List<Batch> batchList);
    void save(Batch batch);
}
