/*
 * Wire record for an incomplete-service reason. The id and name come from IdNameEntity, and two
 * Gson-keyed booleans mark whether the reason applies to purchases and to sales.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import com.google.gson.annotations.SerializedName;

import net.taldatix.core.data.repository.api.entity.base.IdNameEntity;

public class ReasonIncompleteRF extends IdNameEntity {
    @SerializedName(value = "usarencompras")
    private boolean purchase;

    @SerializedName(value = "usarenventas")
    private boolean sales;

    public boolean getPurchase() {
        return purchase;
    }

    public boolean getSales() {
        return sales;
    }

    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    public void setSales(boolean sales) {
        this.sales = sales;
    }

    /**
     * Prints only the two flags declared here, not the inherited id or name.
     */
    @Override
    public String toString() {
        return "ReasonIncompleteRF(purchase=" + getPurchase() + ", sales=" + getSales() + ")";
    }
}
