/*
 * API record that adds two boolean flags, read from JSON, to the id and name it inherits.
 */
package net.taldatix.core.data.repository.api.module.ivaregime;

import com.google.gson.annotations.SerializedName;
import net.taldatix.core.data.repository.api.entity.base.IdNameEntity;

public class IvaRegimeRF extends IdNameEntity {

	/**
	 * Primitive flags read from aplicar_iva and aplicar_recargo; when a key is missing, its flag
	 * stays false.
	 */
	@SerializedName("aplicar_iva")
	private boolean applyIva;

	@SerializedName("aplicar_recargo")
	private boolean applySurcharge;

	@Override
	public String toString() {
		// Prints only the two flags, not the inherited id or name.
		return "IvaRegimeRF(applyIva=" + getApplyIva() + ", applySurcharge=" + getApplySurcharge() + ")";
	}

	public boolean getApplyIva() {
		return this.applyIva;
	}

	public boolean getApplySurcharge() {
		return this.applySurcharge;
	}

	public void setApplyIva(final boolean applyIva) {
		this.applyIva = applyIva;
	}

	public void setApplySurcharge(final boolean applySurcharge) {
		this.applySurcharge = applySurcharge;
	}

}
