/*
 * A single home-screen button read by Gson from one-letter keys: id, type, name and sequence. Its
 * isChecked override decides whether the button is usable.
 */
package net.taldatix.gotelgestalmacen.document.home;

import com.google.gson.annotations.SerializedName;

import app.model.base.AbstractToggle;
import app.util.StringUtils;

public class HomeButton extends AbstractToggle {
    @SerializedName("i")
    private long buttonId;

    @SerializedName("t")
    private int type;

    @SerializedName("n")
    private String name;

    @SerializedName("s")
    private long sequence;


    /**
     * A button passes only when all three tests hold: a nonzero id, a type that is not negative,
     * and a name that is not blank. For example, id 5, type 0 and a named button passes, while
     * type -1 fails whatever the other fields hold.
     */
    @Override
    public boolean isChecked() {
        if (buttonId == 0) {
            return false;
        }

        if (type < 0) {
            return false;
        }

        return StringUtils.isNotBlank(name);
    }

    public String getName() {
        return name;
    }

    public long getSequence() {
        return sequence;
    }

    public int getType() {
        return type;
    }

    /**
     * A sequence of 0 counts as no sequence.
     */
    public boolean hasSequence() {
        return sequence != 0L;
    }

    public void setName(String _name) {
        this.name = _name;
    }

    public long getButtonId() {
        return buttonId;
    }

    public void setSequence(long _sequence) {
        this.sequence = _sequence;
    }

    public void setType(int _type) {
        this.type = _type;
    }

    public void setButtonId(long _id) {
        this.buttonId = _id;
    }

}
