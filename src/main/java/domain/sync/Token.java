/*
 * Serializable holder of a single string value, set only at construction.
 */
package domain.sync;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class Token implements Serializable {
    private String value;
}
