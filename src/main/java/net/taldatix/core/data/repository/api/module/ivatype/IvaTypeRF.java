/*
 * Gson model of an IVA type as the API sends it. It adds a percentage and a surcharge percentage
 * to the id and name inherited from IdNameEntity.
 */
package net.taldatix.core.data.repository.api.module.ivatype;

import com.google.gson.annotations.SerializedName;

import net.taldatix.core.data.repository.api.entity.base.IdNameEntity;

/**
 * Representación en la app del tipo de IVA
 */
public
class IvaTypeRF extends IdNameEntity {

	/**
	 * Gson reads and writes this under the JSON key porcentaje. Because it is a primitive double,
	 * a missing key leaves it at 0.0.
	 */
	@SerializedName("porcentaje")
	private double percentage;

	/**
	 * Stored under porcentaje_recargo, with the same 0.0 result when the key is absent.
	 */
	@SerializedName("porcentaje_recargo")
	private double surchargePercentage;

	public
	IvaTypeRF() {}
	
	//Getters
	public
	double getPercentage() {
		return percentage;
	}

	public
	double getSurchargePercentage() {
		return surchargePercentage;
	}
	
	//Setters
	public
	void setPercentage(double percentage) {
		this.percentage = percentage;
	}

	public
	void setSurchargePercentage(double surchargePercentage) {
		this.surchargePercentage = surchargePercentage;
	}

	@Override
	public
	String toString() {
		// Only the two percentages are printed; the inherited id and name are left out.
		return "IvaTypeRF(porcentage=" + getPercentage() + ", " + "procentageSurcharge=" + getSurchargePercentage() + ")";
	}
}
