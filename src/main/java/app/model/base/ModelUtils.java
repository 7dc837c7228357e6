package app.model.base;

import domain.base.NameEntity;
import domain.resource.Resource;

public abstract class ModelUtils {
    /**
     * Returns null for every item, including null, so callers must handle a null result.
     */
    public static Resource getDetail(Item item) {
        return null;
    }

    /**
     * A named entity's label is its name. Batches and serial numbers take their name from this
     * label and are known by their code, so they have none: null.
     */
    public static String getLabel(Item item) {
        return item instanceof NameEntity ? ((NameEntity) item).getName() : null;
    }
}
