/*
 * Gson-mapped person record with single-letter JSON keys, valid only when the id is non-zero and
 * both code and name are non-blank.
 */
package domain.dto;

import com.google.gson.annotations.SerializedName;

import app.model.base.AbstractToggle;
import app.util.StringUtils;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PersonDto extends AbstractToggle {
    @SerializedName("i")
    private long id;
    @SerializedName("u")
    private String code;
    @SerializedName("n")
    private String name;

    public String getFirstName() {
        // Splits on single spaces, so "Ana Lopez" gives "Ana", and a blank name gives null.
        return StringUtils.isNotBlank(this.name) ? this.name.split( " " )[0] : null;
    }

    @Override
    public boolean isChecked() {
        if (this.id == 0) {
            return false;
        }
        if (!StringUtils.isNotBlank(this.code)) {
            return false;
        }
        if (!StringUtils.isNotBlank(this.name)) {
            return false;
        }
        return true;
    }
}
