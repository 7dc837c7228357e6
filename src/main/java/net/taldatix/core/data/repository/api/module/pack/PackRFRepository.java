package net.taldatix.core.data.repository.api.module.pack;

import domain.plan.Plan;
import domain.plan.PlanRepository;
import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import com.google.gson.JsonObject;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import retrofit2.Call;

/**
 * Plan repository backed by ApiService; only save is defined here.
 */
public class PackRFRepository extends BaseApiRepository<ApiService>
        implements PlanRepository {

    public PackRFRepository(ApiService service,
                            PackRFDescriptor descriptor,
                            SessionManager store,
                            ConnectivityChecker logger) {

        super(service, descriptor, store, logger);
    }

    // Sends the plan and stores the id returned by the server on it.
    @Override
    public Boolean save(Plan obj) {
        // Duration goes as a separate call argument alongside the JSON body.
        long duration = obj.getDuration();
        JsonObject json = model.toJson(obj);

        Call<PackRF> call = service.updateArticlePack(duration, json);
        PackRF pack = (PackRF) execute(call);

        obj.setValue(pack.getId());
        return true;
    }

}
