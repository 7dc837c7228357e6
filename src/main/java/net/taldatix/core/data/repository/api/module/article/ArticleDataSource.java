package net.taldatix.core.data.repository.api.module.article;

import java.util.List;

import app.article.Article;
import app.article.ArticleRepository;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.model.base.CheckableModel;
import app.shared.core.data.model.ModelReference;
import app.shared.core.data.model.ModelSelection;
import app.resources2.ConnectivityChecker;
import app.shared.core.data.repository.RepositoryDefaults;
import app.repository.query.Query;
import app.di.provider.StringListProvider;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

/**
 * Article repository backed by the remote API. Only queryList has its own logic; every other
 * operation goes through RepositoryDefaults.
 */
public class ArticleDataSource extends BaseApiRepository<ApiService> implements ArticleRepository {

  private final StringListProvider provider;
  protected final SessionStore settings;

  public ArticleDataSource(ApiService apiService, ArticleMapper mapper, StringListProvider provider, SessionManager session, ConnectivityChecker networkChecker, SessionStore settings) {
    super(apiService, mapper, session, networkChecker);
    this.provider = provider;
    this.settings = settings;
  }

  @Override
  public List<Article> queryList(Query query) {
    // A "deletions" criterion switches to the history endpoint, which takes only the date filter
    // and the account value. Otherwise the sync endpoint also gets the provider's list, read fresh
    // on each query. Both paths need getAccount() to return an account.
    final List fetched = query.hasCriteria("deletions") ? this.fetchAll(this.service.getArticleHistory(this.extractDateFilter(query), this.settings.getAccount().getValue2())) : this.fetchAll(this.service.getArticlesSync(this.extractDateFilter(query), this.provider.get(), this.settings.getAccount().getValue2()));
    // Whichever endpoint answered, the same mapper turns the fetched list into domain articles.
    return this.model.toDomainList(fetched);
  }

  @Override
  public Boolean saveAll(List list) {
    return RepositoryDefaults.saveAll(this, list);
  }

  @Override
  public Boolean update(ModelSelection selection) {
    return RepositoryDefaults.update(this, selection);
  }

  @Override
  public d.a.a.b.f_2 saveAsync(CheckableModel model) {
    return RepositoryDefaults.saveAsync(this, model);
  }

  @Override
  public Boolean remove(ModelReference reference) {
    return RepositoryDefaults.remove(this, reference);
  }

  @Override
  public d.a.a.b.f_2<Long> countAsync(Query query) {
    return RepositoryDefaults.countAsync(this, query);
  }

  @Override
  public Boolean save(CheckableModel model) {
    return RepositoryDefaults.save(this, model);
  }

  @Override
  public Long count(Query query) {
    return RepositoryDefaults.count(this, query);
  }

  @Override
  public d.a.a.b.f_2 queryListAsync(Query query) {
    return RepositoryDefaults.queryListAsync(this, query);
  }

  @Override
  public Boolean delete(Query query) {
    return RepositoryDefaults.delete(this, query);
  }

  @Override
  public CheckableModel queryFirst(Query query) {
    return RepositoryDefaults.queryFirst(this, query);
  }

}
