/*
 * Adds a code and an integer mark to NameEntity, and makes the label return that code instead of
 * the ModelUtils label.
 */
package domain.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public abstract class CodeNamedEntity extends NameEntity {
    private String code;
    private int mark;

    public CodeNamedEntity() {
    }

    public CodeNamedEntity(long id) {
        super(id);
    }

    @Override
    public String getLabel() {
        return this.getCode();
    }
}
