/*
 * Copies the id, the name and the purchase and sales flags between ReasonIncomplete and
 * ReasonIncompleteRF, returning null for null input in both directions. The Long overload and
 * asDataLong serve callers such as the document-line mapper, which keeps a reason only as an id.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

public class IReasonIncompleteMapperRFImpl implements IReasonIncompleteMapperRF {
    @Override
    public ReasonIncompleteRF asData(ReasonIncomplete entity) {
        if (entity == null) {
            return null;
        }

        ReasonIncompleteRF reasonIncompleteRF = new ReasonIncompleteRF();

        // The domain id is read with getValue2() here and written back with setValue() in
        // asDomain.
        reasonIncompleteRF.setId(entity.getValue2());
        reasonIncompleteRF.setName(entity.getName());
        reasonIncompleteRF.setPurchase(entity.getPurchase());
        reasonIncompleteRF.setSales(entity.getSales());

        return reasonIncompleteRF;
    }

    @Override
    public ReasonIncomplete asDomain(ReasonIncompleteRF source) {
        if (source == null) {
            return null;
        }

        ReasonIncomplete reasonIncomplete = new ReasonIncomplete();

        reasonIncomplete.setValue(source.getId());
        reasonIncomplete.setName(source.getName());
        reasonIncomplete.setPurchase(source.getPurchase());
        reasonIncomplete.setSales(source.getSales());

        return reasonIncomplete;
    }

    @Override
    public ReasonIncomplete asDomain(Long id) {
        // Null gives null; any other id, 0 included, gives a new ReasonIncomplete built by its
        // no-argument constructor.
        return id == null ? null : new ReasonIncomplete();
    }

    @Override
    public long asDataLong(Object source) {
        return DataMapperDefaults.extractId(this, source);
    }

    @Override
    public Class<ReasonIncompleteRF> getModelClass() {
        return ReasonIncompleteRF.class;
    }
}
