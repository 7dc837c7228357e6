/*
 * Converts between the domain Plan and PackRF in both directions, copying id and name directly. It
 * carries the plan's price in the pack's units field, and passes the description through the EAN
 * mapper. Null input yields null.
 */
package net.taldatix.core.data.repository.api.module.pack;

import domain.plan.Plan;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.mapper.valueobject.IEANMapper;
import org.mapstruct.factory.Mappers;

public class IPackMapperRFImpl implements IPackMapperRF {

    private final IEANMapper eanMapper = Mappers.getMapper(IEANMapper.class);

    @Override
    public PackRF asData(Plan plan) {
        if (plan == null) return null;
        PackRF pack = new PackRF();

        pack.setId(plan.getValue2());
        pack.setName(plan.getName());

        // Plan price and pack units hold the same value in both directions: asDomain sets price
        // from units.
        pack.setUnits(plan.getPrice());
        // The description goes through the EAN value mapper to become the string stored under
        // "ean"; asDomain reverses it.
        pack.setEan(eanMapper.asData(plan.getDescription()));

        return pack;
    }

    @Override
    public Plan asDomain(PackRF pack) {
        if (pack == null) return null;
        Plan plan = new Plan();

        plan.setValue(pack.getId());
        plan.setName(pack.getName());

        plan.setPrice(pack.getUnits());
        plan.setDescription(
                eanMapper.asDomain(pack.getEan()));

        return plan;
    }

    @Override
    public Plan asDomain(Long id) {
        // The id-only variant returns a Plan holding just the id, e.g. 42 gives a Plan with value
        // 42 and all else at defaults.
        if (id == null) return null;
        Plan plan = new Plan();

        plan.setValue(id);

        return plan;
    }

    @Override
    public long asDataLong(Object obj) {
        return DataMapperDefaults.extractId(this, obj);
    }

    @Override
    public Class<PackRF> getModelClass() {
        return PackMapperRFDefaults.defaultModelClass(this);
    }
}
