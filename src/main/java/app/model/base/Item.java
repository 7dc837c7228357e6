/*
 * Serializable contract for an entry with a code, a name and Resource info.
 */
package app.model.base;

import java.io.Serializable;

import domain.resource.Resource;

public interface Item extends Serializable {
    String getCode();

    String getName();

    Resource getInfo();
}
