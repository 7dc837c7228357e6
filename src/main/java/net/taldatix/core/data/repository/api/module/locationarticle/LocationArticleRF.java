package net.taldatix.core.data.repository.api.module.locationarticle;

import com.google.gson.annotations.SerializedName;

/**
 * Representación en la app de la localización de un artículo
 */
public
class LocationArticleRF {

	/**
	 * Gson reads "almacen" and "localizacion"; a missing warehouse key leaves 0 and a missing
	 * location leaves null.
	 */
	@SerializedName("almacen")
	private long warehouseId;

	@SerializedName("localizacion")
	private String location;

	//region Constructors
	public
	LocationArticleRF() {}
	//endregion

	//region Getters
	public
	long getWarehouseId() {
		return warehouseId;
	}

	public
	String getLocation() {
		return location;
	}
	//endregion

	//region Setters
	public
	void setWarehouseId(long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public
	void setLocation(String location) {
		this.location = location;
	}
	//endregion

	@Override
	public
	String toString() {
		return "LocationArticleRF(idWarehouse=" + this.getWarehouseId() + ", location=" + this.getLocation() + ")";
	}
}
