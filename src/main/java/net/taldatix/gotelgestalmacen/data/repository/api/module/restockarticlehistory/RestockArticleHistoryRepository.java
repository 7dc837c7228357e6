/*
 * Stores restock history entries through the inventory API and answers queries through
 * RepositoryRx helpers. save has its own logic: it turns the entry into JSON with the converter,
 * sends it to the restockArticles endpoint and reports true once execute returns. queryList and
 * the remaining operations pass this repository to RepositoryRx. The constructor takes no session
 * store, so no account id is added here.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import java.util.List;

import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import io.reactivex.rxjava3.core.Observable;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

public class RestockArticleHistoryRepository extends BaseApiRepository<InventoryApi> implements RestockHistoryRepository{

	public RestockArticleHistoryRepository(InventoryApi api, RestockArticleHistoryConverter converter, SessionManager dataSource, ConnectivityChecker executor){
		super(api, converter, dataSource, executor);
	}

	@Override
	public Boolean save(RestockArticleHistory history){
		// The return value is true whenever execute returns; any error reporting is left to
		// execute.
		execute(service.restockArticles(model.toJson(history)));
		return true;
	}

	@Override
	public List<RestockArticleHistory> queryList(Query query){
		// Unlike RestockArticleRepository, which calls its endpoints directly, the query here runs
		// through RepositoryRx.findAll.
		return RepositoryRx.findAll(this, query);
	}

	@Override
	public Boolean saveAll(List list){
		// These operations carry no logic of their own. Each delegates to RepositoryRx with this
		// repository as context and returns its result unchanged.
		return RepositoryRx.saveAll(this, list);
	}

	@Override
	public Boolean existsByUuid(Titled item){
		return RepositoryRx.existsByUuid(this, item);
	}

	@Override
	public Observable<Boolean> saveAsync(RestockArticleHistory item){
		return RepositoryRx.saveAsync(this, item);
	}

	@Override
	public Boolean existsById(LongValueHolder item){
		return RepositoryRx.existsById(this, item);
	}

	@Override
	public Observable<Long> countAsync(Query query){
		return RepositoryRx.countAsync(this, query);
	}

	@Override
	public Long count(Query query){
		return RepositoryRx.count(this, query);
	}

	@Override
	public Observable<RestockArticleHistory> findAsync(Query query){
		return RepositoryRx.findAsync(this, query);
	}

	@Override
	public Boolean exists(Query query){
		return RepositoryRx.exists(this, query);
	}

	@Override
	public RestockArticleHistory first(Query query){
		return (RestockArticleHistory) RepositoryRx.first(this, query);
	}
}
