/*
 * Serves articles from the remote API as a repository. queryList picks one of two service
 * endpoints, pulls the results through the inherited fetchAll, and turns the raw list into domain
 * Articles with the mapper held by the base class. The rest of the repository contract goes to
 * RepositoryRx static helpers, each given this instance. The account id is read from the session
 * store again on every list query.
 */
package net.taldatix.core.data.repository.api.module.article;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;

import app.article.Article;
import app.article.ArticleRepository;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.resources2.ConnectivityChecker;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import app.di.provider.StringListProvider;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

public class ArticleDataSource extends BaseApiRepository<ApiService> implements ArticleRepository {

  private final StringListProvider provider;
  /**
   * Read on each queryList call; getAccount() is dereferenced without a check, so a list query
   * needs an account to be set.
   */
  protected final SessionStore settings;

  public ArticleDataSource(ApiService apiService, ArticleMapper mapper, StringListProvider provider, SessionManager session, ConnectivityChecker networkChecker, SessionStore settings) {
    super(apiService, mapper, session, networkChecker);
    this.provider = provider;
    this.settings = settings;
  }

  @Override
  public List<Article> queryList(Query query) {
    // A query carrying the "deletions" criterion goes to the history endpoint with only the date
    // filter and the account id. Any other query goes to the sync endpoint, which also gets the
    // provider's string list.
    final List fetched = query.hasCriteria("deletions") ? this.fetchAll(this.service.getArticleHistory(this.extractDateFilter(query), this.settings.getAccount().getId())) : this.fetchAll(this.service.getArticlesSync(this.extractDateFilter(query), this.provider.get(), this.settings.getAccount().getId()));
    return this.model.toDomainList(fetched);
  }

  /**
   * Like every method below, this forwards to the RepositoryRx helper of the same name with this
   * repository as the first argument.
   */
  @Override
  public Boolean saveAll(List list) {
    return RepositoryRx.saveAll(this, list);
  }

  @Override
  public Boolean existsByUuid(Titled selection) {
    return RepositoryRx.existsByUuid(this, selection);
  }

  @Override
  public Observable<Boolean> saveAsync(Article model) {
    return RepositoryRx.saveAsync(this, model);
  }

  @Override
  public Boolean existsById(LongValueHolder reference) {
    return RepositoryRx.existsById(this, reference);
  }

  @Override
  public Observable<Long> countAsync(Query query) {
    return RepositoryRx.countAsync(this, query);
  }

  @Override
  public Boolean save(Article model) {
    return RepositoryRx.save(this, model);
  }

  @Override
  public Long count(Query query) {
    return RepositoryRx.count(this, query);
  }

  @Override
  public Observable<Article> findAsync(Query query) {
    return RepositoryRx.findAsync(this, query);
  }

  @Override
  public Boolean exists(Query query) {
    return RepositoryRx.exists(this, query);
  }

  @Override
  public Article first(Query query) {
    // The helper's result is cast, so a value that is not an Article fails here with
    // ClassCastException.
    return (Article) RepositoryRx.first(this, query);
  }

}
