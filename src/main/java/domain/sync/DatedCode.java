/*
 * Code paired with an optional date, compared by the code alone and valid when the code is
 * non-blank. The date passes to and from ISO text through DateUtils.
 */
package domain.sync;

import app.model.base.AbstractToggle;
import app.util.DateUtils;
import app.util.StringUtils;

import java.util.Date;
import java.util.Objects;

import lombok.Getter;

@Getter
public class DatedCode extends AbstractToggle {
    private String code;
    private Date date;

    @Override
    public boolean isChecked() {
        return StringUtils.isNotBlank(this.code);
    }

    public boolean hasNoDate() {
        return this.date == null;
    }

    public String getDateText() {
        Date date = this.date;
        // A missing date is written as the epoch, Date(0), so absence shows only through hasNoDate
        // and not through the text.
        return DateUtils.formatIsoDate(date == null ? new Date(0) : date);
    }

    public void setDateText(String dateText) {
        // Whatever parseIsoDate returns replaces the stored date.
        this.setDate(DateUtils.parseIsoDate(dateText));
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatedCode)) return false;
        DatedCode that = (DatedCode) o;
        return Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }
}
