package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import io.realm.Realm;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

import java.util.ArrayList;
import java.util.List;

public class IReasonIncompleteMapperRMImpl implements IReasonIncompleteMapperRM {
  @Override
  public ReasonIncompleteRM asData(ReasonIncomplete model) {
    // Null input yields null rather than an empty RealmObject.
    if (model == null) {
      return null;
    }
    ReasonIncompleteRM data = new ReasonIncompleteRM();
    // The domain id is stored as reasonId through LongValueHolder.setValue.
    data.setValue(model.getId());
    data.setDescription(model.getDescription());
    data.setRequiresNote(model.getPurchase());
    data.setRequiresPhoto(model.getSales());
    return data;
  }

  @Override
  public ReasonIncomplete asDomain(ReasonIncompleteRM data) {
    if (data == null) {
      return null;
    }
    ReasonIncomplete model = new ReasonIncomplete();
    model.setId(data.getValue());
    model.setDescription(data.getDescription());
    model.setPurchase(data.isRequiresNote());
    model.setSales(data.isRequiresPhoto());
    return model;
  }

  @Override
  public List<ReasonIncompleteRM> asData(List<ReasonIncomplete> model) {
    if (model == null) {
      return null;
    }
    // Presized to the input, so adding every element, nulls included, never regrows the list.
    List<ReasonIncompleteRM> data = new ArrayList<ReasonIncompleteRM>(model.size());
    for (ReasonIncomplete domain : model) {
      data.add(asData(domain));
    }
    return data;
  }

  @Override
  public ReasonIncomplete asDomain(Long primaryKey) {
    if (primaryKey == null) {
      return null;
    }
    // Only the id is set; every other field keeps the ReasonIncomplete default.
    ReasonIncomplete model = new ReasonIncomplete();
    model.setId(primaryKey);
    return model;
  }

  @Override
  public ReasonIncomplete asDomain(Realm realm, long primaryKey) {
    // A null realm yields null even for a valid id; otherwise only the id is copied, and the realm
    // is never queried.
    if (realm == null) {
      return null;
    }
    ReasonIncomplete model = new ReasonIncomplete();
    model.setId(primaryKey);
    return model;
  }
}
