/*
 * Gson-mapped selectable entry with an id, a name, a location Resource and a list of tag strings,
 * equal to another entry when their ids match. The location and the tags start as new empty
 * objects, but the setters accept null, and a null in either makes the item invalid.
 */
package domain.selection;

import com.google.gson.annotations.SerializedName;

import app.model.base.AbstractToggle;
import app.util.StringUtils;
import domain.resource.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class SelectableItem extends AbstractToggle {
    @SerializedName("i")
    private long id;
    @SerializedName("n")
    private String name;
    @SerializedName("l")
    private Resource location = new Resource();
    @SerializedName("r")
    private List<String> tags = new ArrayList<>();

    @Override
    public boolean isChecked() {
        // The checks run in order: id 0, then a null location, then null tags, then a blank name.
        // For example, an item with id 7, its default location, empty tags and the name "A"
        // passes.
        if (this.id == 0) {
            return false;
        }
        if (this.location == null) {
            return false;
        }
        if (this.tags == null) {
            return false;
        }
        if (!StringUtils.isNotBlank(this.name)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectableItem)) return false;
        SelectableItem that = (SelectableItem) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
