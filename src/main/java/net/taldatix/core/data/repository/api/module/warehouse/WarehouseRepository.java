/*
 * Serves warehouses from the remote API. queryList picks the history or sync endpoint based on the
 * query, scopes the call to the session account, and maps the raw records to domain warehouses
 * through the model passed to the constructor. Each other operation passes this repository to a
 * static helper in RepositoryRx.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;

import app.model.base.CheckableModel;
import app.model.base.Titled;
import app.model.base.LongValueHolder;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseList;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

public class WarehouseRepository
    extends BaseApiRepository<ApiService>
    implements WarehouseList {
  /**
   * Source of the current account, whose id scopes every remote list query.
   */
  protected final SessionStore sessionStore;

  public WarehouseRepository(
      final ApiService service,
      final WarehouseMapperRFAdapter model,
      final SessionManager sessionManager,
      final ConnectivityChecker connectivityChecker,
      final SessionStore sessionStore
  ) {
    super(service, model, sessionManager, connectivityChecker);
    this.sessionStore = sessionStore;
  }

  @Override
  public List<Warehouse> queryList(final Query query) {
    final
    List list;
    // A deletions criterion switches to the history endpoint. Both branches send the same date
    // filter and account id, and getAccount must return an account because its id is read without
    // a check.
    if (query.hasCriteria("deletions")) {
      list = fetchAll(service.getWarehouseHistory(
          extractDateFilter(query),
          sessionStore.getAccount().getId()
      ));
    } else {
      list = fetchAll(service.getWarehousesSync(
          extractDateFilter(query),
          sessionStore.getAccount().getId()
      ));
    }

    // Raw records from either endpoint become domain warehouses through the model passed to the
    // constructor.
    return model.toDomainList(list);
  }

  @Override
  public Boolean saveAll(final List list) {
    return RepositoryRx.saveAll(this, list);
  }

  @Override
  public Boolean existsByUuid(final Titled titled) {
    return RepositoryRx.existsByUuid(this, titled);
  }

  @Override
  public Observable<Boolean> saveAsync(final Warehouse model) {
    return RepositoryRx.saveAsync(this, model);
  }

  @Override
  public Boolean existsById(final LongValueHolder value) {
    return RepositoryRx.existsById(this, value);
  }

  @Override
  public Observable<Long> countAsync(final Query query) {
    return RepositoryRx.countAsync(this, query);
  }

  @Override
  public Boolean save(final Warehouse model) {
    return RepositoryRx.save(this, model);
  }

  @Override
  public Long count(final Query query) {
    return RepositoryRx.count(this, query);
  }

  @Override
  public Observable<Warehouse> findAsync(final Query query) {
    return RepositoryRx.findAsync(this, query);
  }

  @Override
  public Boolean exists(final Query query) {
    return RepositoryRx.exists(this, query);
  }

  @Override
  public Warehouse first(final Query query) {
    // The shared helper returns a general type, so the result is cast to Warehouse here.
    return (Warehouse) RepositoryRx.first(this, query);
  }
}
