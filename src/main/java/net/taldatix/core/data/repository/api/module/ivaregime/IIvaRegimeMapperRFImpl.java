/*
 * Copies fields by hand between DomainIvaRegime and IvaRegimeRF and returns null for null input.
 * The two flags are stored in the domain object's notification and sound settings: applyIva pairs
 * with notificationsEnabled and applySurcharge with soundEnabled, in both directions.
 */
package net.taldatix.core.data.repository.api.module.ivaregime;

import settings.flags.DomainIvaRegime;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class IIvaRegimeMapperRFImpl implements IIvaRegimeMapperRF {

	@Override
	public IvaRegimeRF asData(DomainIvaRegime regime) {
		if (regime == null) return null;
		IvaRegimeRF data = new IvaRegimeRF();
		// The id is read through getValue2 here and written back in asDomain through setValue.
		data.setId(regime.getValue2());
		data.setName(regime.getName());
		data.setApplyIva(regime.isNotificationsEnabled());
		data.setApplySurcharge(regime.isSoundEnabled());
		return data;
	}

	@Override
	public DomainIvaRegime asDomain(IvaRegimeRF data) {
		if (data == null) return null;
		DomainIvaRegime regime = new DomainIvaRegime();
		regime.setValue(data.getId());
		regime.setName(data.getName());
		regime.setNotificationsEnabled(data.getApplyIva());
		regime.setSoundEnabled(data.getApplySurcharge());
		return regime;
	}

	@Override
	public DomainIvaRegime asDomain(Long id) {
		// Id-only stub: the name stays unset and the flags keep the domain object's defaults.
		if (id == null) return null;
		DomainIvaRegime regime = new DomainIvaRegime();
		regime.setValue(id);
		return regime;
	}

	@Override
	public long asDataLong(Object target) {
		return DataMapperDefaults.extractId(this, target);
	}

	@Override
	public Class<IvaRegimeRF> getModelClass() {
		return IvaRegimeMapperDefaults.$default$getModelClass(this);
	}
}
