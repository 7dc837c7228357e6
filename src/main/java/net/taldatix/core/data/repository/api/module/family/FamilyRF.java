/*
 * API record that adds an image address to the id, name, code and brand it inherits.
 */
package net.taldatix.core.data.repository.api.module.family;

import com.google.gson.annotations.SerializedName;
import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;

public class FamilyRF extends CodeBrandEntity {

	/**
	 * Read from the JSON key imagen; there is no setter, so Gson fills it by reflection.
	 */
	@SerializedName("imagen")
	private String imageUrl;

	@Override
	public String toString() {
		return "FamilyRF(imageUrl=" + getImageUrl() + ")";
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

}
