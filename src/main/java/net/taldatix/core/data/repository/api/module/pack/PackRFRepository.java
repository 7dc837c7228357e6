/*
 * Plan repository backed by the remote API. save sends one plan as JSON together with its
 * duration, then writes the server-assigned id back onto the caller's plan object. Every query,
 * count, existence, bulk and async operation is handed to a RepositoryRx static helper with this
 * repository as its argument, so those behave as the helpers define them over this repository's
 * service and descriptor.
 */
package net.taldatix.core.data.repository.api.module.pack;

import java.util.List;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import io.reactivex.rxjava3.core.Observable;

import domain.plan.Plan;
import domain.plan.PlanRepository;
import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import com.google.gson.JsonObject;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import retrofit2.Call;

public class PackRFRepository extends BaseApiRepository<ApiService>
        implements PlanRepository {

    public PackRFRepository(ApiService service,
                            PackRFDescriptor descriptor,
                            SessionManager store,
                            ConnectivityChecker logger) {

        // Service, descriptor, session manager and connectivity checker are all handed to the base
        // class, which keeps them.
        super(service, descriptor, store, logger);
    }

    // Sends the plan and stores the id returned by the server on it.
    @Override
    public Boolean save(Plan obj) {
        // The duration travels as its own argument of the update call, next to the JSON body.
        long duration = obj.getDuration();
        // model and service are inherited from BaseApiRepository.
        JsonObject json = model.toJson(obj);

        Call<PackRF> call = service.updateArticlePack(duration, json);
        // execute comes from the base class and returns a general type, hence the cast to PackRF.
        PackRF pack = (PackRF) execute(call);

        // Mutates the caller's plan, so after save it carries the server id, e.g. a new plan saved
        // as pack 57 now has value 57.
        obj.setValue(pack.getId());
        return true;
    }

    @Override
    public List<Plan> queryList(Query query) {
        return RepositoryRx.findAll(this, query);
    }

    @Override
    public Boolean saveAll(List list) {
        return RepositoryRx.saveAll(this, list);
    }

    @Override
    public Boolean existsByUuid(Titled titled) {
        return RepositoryRx.existsByUuid(this, titled);
    }

    @Override
    public Observable<Boolean> saveAsync(Plan model) {
        return RepositoryRx.saveAsync(this, model);
    }

    @Override
    public Boolean existsById(LongValueHolder holder) {
        return RepositoryRx.existsById(this, holder);
    }

    @Override
    public Observable<Long> countAsync(Query query) {
        return RepositoryRx.countAsync(this, query);
    }

    @Override
    public Long count(Query query) {
        return RepositoryRx.count(this, query);
    }

    @Override
    public Observable<Plan> findAsync(Query query) {
        return RepositoryRx.findAsync(this, query);
    }

    @Override
    public Boolean exists(Query query) {
        return RepositoryRx.exists(this, query);
    }

    @Override
    public Plan first(Query query) {
        // Cast because the helper returns a general type.
        return (Plan) RepositoryRx.first(this, query);
    }
}
