package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import java.util.List;

import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import app.framework.common.core.repository.RepositoryDefaults;
import app.repository.query.Query;
import io.reactivex.rxjava3.core.Single;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

/**
 * Sends restock history entries to InventoryApi. save posts the entry as JSON; every other
 * operation goes through RepositoryDefaults.
 */
public class RestockArticleHistoryRepository extends BaseApiRepository<InventoryApi> implements RestockHistoryRepository{

	/**
	 * Takes no session store, so save sends no account id.
	 */
	public RestockArticleHistoryRepository(InventoryApi api, RestockArticleHistoryConverter converter, SessionManager dataSource, ConnectivityChecker executor){
		super(api, converter, dataSource, executor);
	}

	@Override
	public Boolean save(RestockArticleHistory history){
		// Returns true whenever execute returns normally; its result is not examined.
		execute(service.restockArticles(model.toJson(history)));
		return true;
	}

	@Override
	public List queryList(Query query){
		return RepositoryDefaults.queryList(this, query);
	}

	@Override
	public Boolean saveAll(List list){
		return RepositoryDefaults.saveAll(this, list);
	}

	@Override
	public Boolean delete(Titled item){
		return RepositoryDefaults.delete(this, item);
	}

	@Override
	public Single saveAsync(CheckableModel item){
		return RepositoryDefaults.saveAsync(this, item);
	}

	@Override
	public Boolean deleteById(LongValueHolder item){
		return RepositoryDefaults.deleteById(this, item);
	}

	@Override
	public Single<Long> countAsync(Query query){
		return RepositoryDefaults.countAsync(this, query);
	}

	@Override
	public Long count(Query query){
		return RepositoryDefaults.count(this, query);
	}

	@Override
	public Single queryListAsync(Query query){
		return RepositoryDefaults.queryListAsync(this, query);
	}

	@Override
	public Boolean exists(Query query){
		return RepositoryDefaults.exists(this, query);
	}

	@Override
	public CheckableModel queryFirst(Query query){
		return RepositoryDefaults.queryFirst(this, query);
	}
}
