/*
 * Reads restock articles from the inventory API for the session's current account and turns them
 * into domain objects. queryList picks the endpoint from the query's criteria and passes the date
 * filter taken from the query and the account id from the session store. It loads the result
 * through fetchAll and converts the whole list in one call. Every other operation is forwarded to
 * RepositoryRx, with this repository as context.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import java.util.List;

import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import io.reactivex.rxjava3.core.Observable;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

public class RestockArticleRepository extends BaseApiRepository<InventoryApi> implements RestockArticleProvider{
	/**
	 * queryList calls getAccount().getId() on this store with no null check, so an account must be
	 * set in the session before any query runs.
	 */
	protected final SessionStore filter;

	public RestockArticleRepository(InventoryApi api, RestockArticleConverter converter, SessionManager dataSource, ConnectivityChecker executor, SessionStore filter){
		super(api, converter, dataSource, executor);
		this.filter = filter;
	}

	@Override
	public List<RestockArticle> queryList(Query query){
		List<RestockArticleRF> data;
		// the "deletions" criterion reads from the history endpoint
		if(query.hasCriteria("deletions")){
			// Both branches pass the same date filter and account id and differ only in the
			// endpoint, so a new request parameter must be added to both calls.
			data = fetchAll(service.getRestockArticlesHistory(extractDateFilter(query), filter.getAccount().getId()));
		}else{
			data = fetchAll(service.getRestockArticles(extractDateFilter(query), filter.getAccount().getId()));
		}
		// The converter maps the fetched RestockArticleRF records to RestockArticle objects; each
		// nested article and warehouse id is expanded through its mapper.
		return model.toDomainList(data);
	}

	@Override
	public Boolean saveAll(List list){
		// These operations carry no logic of their own. Each hands this repository to the matching
		// RepositoryRx helper and returns its result unchanged.
		return RepositoryRx.saveAll(this, list);
	}

	@Override
	public Boolean existsByUuid(Titled item){
		return RepositoryRx.existsByUuid(this, item);
	}

	@Override
	public Observable<Boolean> saveAsync(RestockArticle item){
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
	public Boolean save(RestockArticle item){
		return RepositoryRx.save(this, item);
	}

	@Override
	public Long count(Query query){
		return RepositoryRx.count(this, query);
	}

	@Override
	public Observable<RestockArticle> findAsync(Query query){
		return RepositoryRx.findAsync(this, query);
	}

	@Override
	public Boolean exists(Query query){
		return RepositoryRx.exists(this, query);
	}

	@Override
	public RestockArticle first(Query query){
		return (RestockArticle) RepositoryRx.first(this, query);
	}
}
