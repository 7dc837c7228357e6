/*
 * Holds a location record identified by a random UUID string, with start and end values, a title
 * and a visible flag. The two-argument constructor takes start from the article's getValue2, end
 * from the warehouse's getValue2, and the title from the article's entry for that warehouse. It
 * then validates, so an incomplete combination throws ValidationException instead of yielding an
 * object. Equality and hash use only the uuid.
 */
package contact;

import app.article.Article;
import app.model.base.AbstractToggle;
import app.model.base.Titled;
import app.util.StringUtils;
import app.warehouse.model.Warehouse;

import java.util.Objects;
import java.util.UUID;

import net.taldatix.core.domain.monitorization.exception.ValidationException;

@SuppressWarnings("unused")
public class LocationEntity extends AbstractToggle implements Titled {
    private String uuid;
    private long start;
    private long end;
    private String title;
    private boolean visible;

    public LocationEntity() {
        // Each instance gets its own random UUID, so two separately built entities with equal
        // fields are still unequal.
        uuid = UUID.randomUUID().toString();
    }

    public LocationEntity(Article article, Warehouse warehouse) {
        this();
        this.start = article.getValue2();
        this.end = warehouse.getValue2();
        this.title = article.findWarehouseEntry(warehouse).getName();
        this.visible = false;
        validate();
    }

    /**
     * getTitle returns the uuid, not the title field; the title field is read through getTitle2.
     */
    @Override
    public String getTitle() {
        return uuid;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getTitle2() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationEntity)) return false;
        LocationEntity that = (LocationEntity) o;
        return uuid.equals(that.uuid);
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isChecked() {
        // The entity passes only when the uuid is not blank, start and end are both nonzero, and
        // the title is not blank. For example, start 0 fails whatever the other fields hold.
        if (!StringUtils.isNotBlank(uuid)) return false;
        if (start == 0) return false;
        if (end == 0) return false;
        return StringUtils.isNotBlank(title);
    }

    public void setStart(long start) {
        this.start = start;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Only the two-argument constructor calls this; no setter calls it, so later changes are not
     * rechecked.
     */
    protected void validate() {
        if (!isChecked()) {
            throw new ValidationException("LocationArticle -> No válido");
        }
    }

}
