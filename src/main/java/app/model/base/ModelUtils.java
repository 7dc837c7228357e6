package app.model.base;

import domain.resource.Resource;

public abstract class ModelUtils {
    /**
     * Returns null for every item, including null, so callers must handle a null result.
     */
    public static Resource getDetail(Item item) {
        return null;
    }

    public static String getLabel(Item item) {
        return null;
    }
}
