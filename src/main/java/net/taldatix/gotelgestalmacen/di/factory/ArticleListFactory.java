/*
 * Builds the list of synchronization tasks for the dependency graph by resolving seventeen task
 * providers and handing the results to ProvidersModule.provideSyncTasks. The constructor, or the
 * static create method, stores one Provider per task type. Each get call then resolves every
 * provider in the fixed field order and passes the objects to provideArticleList. That method does
 * the actual assembly through ProvidersModule and rejects a null result. Every parameter has a
 * distinct type, so the three parameter lists and the argument order in get must stay aligned or
 * the code will not compile.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.PurchaseOrderReceiveTask;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.SalesOrderReceiveTask;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.SendDocumentsTask;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.reasons.ServicePermissionTask;
import net.taldatix.gotelgestalmacen.documents.sync.SyncOptionsHandler;
import net.taldatix.gotelgestalmacen.sync.restock.receive.ReceiveRestockArticlesSync;
import net.taldatix.gotelgestalmacen.sync.restock.send.SendRestockArticlesSync;
import app.sync.article.ArticleSync;
import app.sync.base.SyncTask;
import app.sync.company.CompanySync;
import app.sync.customer.CustomerReceiveTask;
import app.sync.customer.CustomerSendTask;
import app.sync.family.FamilyReceiveTask;
import app.sync.license.LicenseCheckTask;
import app.sync.location.LocationSendTask;
import app.sync.provider.ProviderReceiveTask;
import app.sync.rate.receive.RateReceiveTask;
import app.sync.warehouse.receive.WarehouseReceiveTask;

/**
 * Implements Dagger's Factory so the graph can obtain a List of SyncTask through this class; its
 * only state is the providers.
 */
public final class ArticleListFactory implements Factory<List<SyncTask>> {
  /**
   * Each field holds the provider for exactly one task type, identified by its declared generic
   * type rather than its name, and is read only in get.
   */
  private final Provider<CompanySync> cacheSource;

  private final Provider<LicenseCheckTask> remoteSource;

  private final Provider<SyncOptionsHandler> documentRepository;

  private final Provider<WarehouseReceiveTask> stockSource;

  private final Provider<FamilyReceiveTask> locationSource;

  private final Provider<ArticleSync> articleSource;

  private final Provider<CustomerReceiveTask> barcodeSource;

  private final Provider<CustomerSendTask> scannerSource;

  private final Provider<ProviderReceiveTask> inventorySource;

  private final Provider<ServicePermissionTask> documentMapper;

  private final Provider<PurchaseOrderReceiveTask> lineSource;

  private final Provider<SalesOrderReceiveTask> lineRepository;

  private final Provider<LocationSendTask> priceSource;

  private final Provider<SendDocumentsTask> configSource;

  private final Provider<RateReceiveTask> userSource;

  private final Provider<ReceiveRestockArticlesSync> documentFilter;

  private final Provider<SendRestockArticlesSync> settingsSource;

  /**
   * Takes the providers in the same order as provideArticleList's parameters, which get relies on
   * when forwarding the resolved values.
   */
  public ArticleListFactory(
      Provider<CompanySync> cacheSource,
      Provider<LicenseCheckTask> remoteSource,
      Provider<SyncOptionsHandler> documentRepository,
      Provider<WarehouseReceiveTask> stockSource,
      Provider<FamilyReceiveTask> locationSource,
      Provider<ArticleSync> articleSource,
      Provider<CustomerReceiveTask> barcodeSource,
      Provider<CustomerSendTask> scannerSource,
      Provider<ProviderReceiveTask> inventorySource,
      Provider<ServicePermissionTask> documentMapper,
      Provider<PurchaseOrderReceiveTask> lineSource,
      Provider<SalesOrderReceiveTask> lineRepository,
      Provider<LocationSendTask> priceSource,
      Provider<SendDocumentsTask> configSource,
      Provider<RateReceiveTask> userSource,
      Provider<ReceiveRestockArticlesSync> documentFilter,
      Provider<SendRestockArticlesSync> settingsSource) {
    // Only stores the providers without calling them, so no task object is built until get runs.
    this.cacheSource = cacheSource;
    this.remoteSource = remoteSource;
    this.documentRepository = documentRepository;
    this.stockSource = stockSource;
    this.locationSource = locationSource;
    this.articleSource = articleSource;
    this.barcodeSource = barcodeSource;
    this.scannerSource = scannerSource;
    this.inventorySource = inventorySource;
    this.documentMapper = documentMapper;
    this.lineSource = lineSource;
    this.lineRepository = lineRepository;
    this.priceSource = priceSource;
    this.configSource = configSource;
    this.userSource = userSource;
    this.documentFilter = documentFilter;
    this.settingsSource = settingsSource;
  }

  @Override
  public List<SyncTask> get() {
    // Asks every provider again on each call, so whether the list holds fresh or shared task
    // objects depends on how each task is bound in the graph; a provider that throws aborts the
    // whole list.
    return provideArticleList(cacheSource.get(), remoteSource.get(), documentRepository.get(), stockSource.get(), locationSource.get(), articleSource.get(), barcodeSource.get(), scannerSource.get(), inventorySource.get(), documentMapper.get(), lineSource.get(), lineRepository.get(), priceSource.get(), configSource.get(), userSource.get(), documentFilter.get(), settingsSource.get());
  }

  /**
   * Returns a new factory per call because each instance captures its own set of seventeen
   * providers.
   */
  public static ArticleListFactory create(
      Provider<CompanySync> cacheSource,
      Provider<LicenseCheckTask> remoteSource,
      Provider<SyncOptionsHandler> documentRepository,
      Provider<WarehouseReceiveTask> stockSource,
      Provider<FamilyReceiveTask> locationSource,
      Provider<ArticleSync> articleSource,
      Provider<CustomerReceiveTask> barcodeSource,
      Provider<CustomerSendTask> scannerSource,
      Provider<ProviderReceiveTask> inventorySource,
      Provider<ServicePermissionTask> documentMapper,
      Provider<PurchaseOrderReceiveTask> lineSource,
      Provider<SalesOrderReceiveTask> lineRepository,
      Provider<LocationSendTask> priceSource,
      Provider<SendDocumentsTask> configSource,
      Provider<RateReceiveTask> userSource,
      Provider<ReceiveRestockArticlesSync> documentFilter,
      Provider<SendRestockArticlesSync> settingsSource) {
    return new ArticleListFactory(cacheSource, remoteSource, documentRepository, stockSource, locationSource, articleSource, barcodeSource, scannerSource, inventorySource, documentMapper, lineSource, lineRepository, priceSource, configSource, userSource, documentFilter, settingsSource);
  }

  /**
   * Lets callers build the list from tasks they already hold, without going through providers; get
   * is a thin wrapper around it.
   */
  public static List<SyncTask> provideArticleList(CompanySync cacheSource,
      LicenseCheckTask remoteSource, SyncOptionsHandler documentRepository,
      WarehouseReceiveTask stockSource, FamilyReceiveTask locationSource, ArticleSync articleSource,
      CustomerReceiveTask barcodeSource, CustomerSendTask scannerSource,
      ProviderReceiveTask inventorySource, ServicePermissionTask documentMapper,
      PurchaseOrderReceiveTask lineSource, SalesOrderReceiveTask lineRepository,
      LocationSendTask priceSource, SendDocumentsTask configSource, RateReceiveTask userSource,
      ReceiveRestockArticlesSync documentFilter, SendRestockArticlesSync settingsSource) {
    // checkNotNull throws a NullPointerException carrying this message if provideSyncTasks returns
    // null, so callers of get never receive a null list.
    return Preconditions.checkNotNull(ProvidersModule.provideSyncTasks(cacheSource, remoteSource, documentRepository, stockSource, locationSource, articleSource, barcodeSource, scannerSource, inventorySource, documentMapper, lineSource, lineRepository, priceSource, configSource, userSource, documentFilter, settingsSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
