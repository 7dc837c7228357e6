package domain.batch;

import java.util.Arrays;

public abstract class BatchCollections {

    // Saves a single batch through the list-based writer.
    public static void addOne(BatchWriter writer, Batch batch) {
        // Arrays.asList yields a fixed-size list, so saveAll cannot add to or remove from it.
        writer.saveAll(Arrays.asList(batch));
    }
}
