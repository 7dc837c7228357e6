/*
 * Charge data record as Gson sees it, with the fields id, rate and price stored under the JSON
 * keys id, tarifa and precio.
 */
package net.taldatix.core.data.repository.api.module.ratearticle;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RateArticleRF {

    @SerializedName("id")
    private long id;

    /**
     * Holds only the rate's id, not a nested rate object.
     */
    @SerializedName("tarifa")
    private long rate;

    @SerializedName("precio")
    private double price;

}
