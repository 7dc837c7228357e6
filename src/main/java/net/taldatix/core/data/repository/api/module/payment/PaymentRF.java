/*
 * A Gson-serialized payment record that adds a direct-collection flag and a numeric type to the
 * fields it inherits from CodeBrandEntity. The SerializedName annotations fix the JSON keys, so
 * renaming a Java field does not change the wire format.
 */
package net.taldatix.core.data.repository.api.module.payment;

import com.google.gson.annotations.SerializedName;

import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;

public class PaymentRF extends CodeBrandEntity {
    @SerializedName("cobro_directo")
    private boolean directCollection;
    @SerializedName("tipo")
    private int type;

    public int getType() {
        return this.type;
    }

    public boolean getDirectCollection() {
        return this.directCollection;
    }

    public void setDirectCollection(boolean directCollection) {
        this.directCollection = directCollection;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Only the two fields of this class are printed; inherited fields are left out.
        return "PaymentRF(directCollection=" + this.getDirectCollection() + ", type=" + this.getType() + ")";
    }
}
