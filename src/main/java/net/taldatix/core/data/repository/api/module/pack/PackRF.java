/*
 * Flat JSON record for a pack as read and written by Gson, with each field serialized under the
 * Spanish key in its annotation. The numeric fields are primitives and default to 0 when absent.
 */
package net.taldatix.core.data.repository.api.module.pack;

import com.google.gson.annotations.SerializedName;

public class PackRF {

    @SerializedName("id")
    private long id;

    @SerializedName("nombre")
    private String name;

    /**
     * Filled from the plan's price by the mapper, not from a separate quantity.
     */
    @SerializedName("unidades")
    private double units;

    /**
     * Holds the EAN mapper's string form of the plan description; unlike the numeric fields it
     * stays null if unset.
     */
    @SerializedName("ean")
    private String ean;

    public String getEan() {
        return this.ean;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public double getUnits() {
        return this.units;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnits(double units) {
        this.units = units;
    }

    /**
     * Joins all four fields, e.g. PackRF(id=1, name=Basic, units=3.0, ean=null).
     */
    public String toString() {
        return (("PackRF(id=" + this.getId()) + (", name=" + this.getName())) + (", units=" + this.getUnits()) + (", ean=" + this.getEan()) + ")";
    }

}
