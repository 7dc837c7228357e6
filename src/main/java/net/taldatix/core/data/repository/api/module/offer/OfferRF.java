/*
 * Offer model that Gson reads and writes under the shown JSON keys, with accessors generated by
 * Lombok.
 */
package net.taldatix.core.data.repository.api.module.offer;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;

import java.util.Date;

@Getter
@Setter
@ToString
public class OfferRF extends CodeBrandEntity {

    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * Holds the rate's id, not a Rate object; a missing key leaves it at 0.
     */
    @SerializedName("rate")
    private long rate;

    @SerializedName("active")
    private boolean active;

    @SerializedName("start")
    private Date start;

    @SerializedName("end")
    private Date end;

    /**
     * These explicit overrides keep name and code in this class's own fields; Lombok does not
     * generate an accessor that already exists.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

}
