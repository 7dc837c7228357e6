/*
 * Rate data record that adds a tax-included flag to the CodeBrandEntity fields.
 */
package net.taldatix.core.data.repository.api.module.rate;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;

@Getter
@Setter
@ToString
public class RateRF extends CodeBrandEntity {

    /**
     * Gson reads and writes this flag under the JSON key iva_incluido; when the key is missing,
     * the primitive stays false.
     */
    @SerializedName("iva_incluido")
    private boolean ivaIncluded;

}
