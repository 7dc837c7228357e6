/*
 * Base entity identified by a numeric id, with an optional name, that serves the Item and
 * value-holder contracts. It is valid only with a non-zero id and a non-blank name, and only the
 * two-argument constructor enforces that by throwing ValidationException. Equality and hashing use
 * the id alone. The id has no ordinary accessors and is read and written only through getValue2
 * and setValue.
 */
package domain.base;

import app.model.base.AbstractToggle;
import app.model.base.Item;
import app.model.base.LongValueHolder;
import app.model.base.ModelUtils;
import app.util.StringUtils;
import domain.resource.Resource;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import net.taldatix.core.domain.monitorization.exception.ValidationException;

@NoArgsConstructor
@ToString
public class NameEntity extends AbstractToggle implements Item, LongValueHolder {
    private long id;
    @Getter
    @Setter
    private String name;

    public NameEntity(long id) {
        this.id = id;
    }

    public NameEntity(long id, String name) {
        this(id);
        this.name = name;

        this.validate();
    }

    /**
     * The item code is the label, which CodeNamedEntity replaces with its code.
     */
    @Override
    public String getCode() {
        return getLabel();
    }

    @Override
    public Resource getInfo() {
        return ModelUtils.getDetail(this);
    }

    public String getLabel() {
        return ModelUtils.getLabel(this);
    }

    @Override
    public boolean isChecked() {
        // An id of 0 fails whatever the name, so an entity built as (0, "Bob") is invalid and the
        // two-argument constructor throws for it.
        if (this.id == 0) {
            return false;
        }
        return StringUtils.isNotBlank(this.name);
    }

    protected void validate() {
        if (!this.isChecked()) {
            throw new ValidationException("NameEntity -> No válido");
        }
    }

    @Override
    public long getValue2() {
        return this.id;
    }

    @Override
    public void setValue(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameEntity)) return false;
        NameEntity that = (NameEntity) o;
        // The name is ignored here, so renaming an entity keeps it equal to its earlier state and
        // in the same hash bucket.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getDisplayName() {
        return this.getName();
    }
}
