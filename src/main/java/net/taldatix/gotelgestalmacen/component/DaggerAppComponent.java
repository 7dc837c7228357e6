/*
 * Assembles the application's object graph in one pass at construction, and exposes parts of it
 * through the AppComponent getters and inject. initialize sets up the leaf services, then calls
 * initializeSync for the repositories, sync tasks and event controller, then initializeScreens for
 * the screen view models. Those view models join the splash, login, menu and home ones in one
 * class-keyed map behind a single ViewModelFactory. Factories take providers rather than instances
 * and capture each provider reference when they are created, so a field has to be assigned before
 * any line that passes it on. Providers wrapped in DoubleCheck hand out one instance for the
 * component's lifetime; the others go back to their factory on each get.
 */
package net.taldatix.gotelgestalmacen.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.base.BaseApplicationMembersInjector;
import app.company.check.ClearSessionTaskFactory;
import app.di.module.DataRepositoryFactory;
import app.errorreport.SentryReporter;
import app.errorreport.SentryReporterFactory;
import app.ftp.upload.FtpUploadTaskFactory;
import app.logging.LogReporter;
import app.logging.LogReporterFactory;
import app.message.Event;
import app.presenter.cleanup.EntryRemoverFactory;
import app.presenter.sync.StatusPresenterFactory;
import app.presenter.sync.SyncPresenterFactory;
import app.presenter.sync.TableQueryPresenterFactory;
import app.request.command.DeleteItemsRequestFactory;
import app.session.SessionEventHandlerFactory;
import app.sync.article.ArticleSyncFactory;
import app.sync.base.SyncTask;
import app.sync.company.CompanySyncFactory;
import app.sync.customer.CustomerReceiveTask_Factory;
import app.sync.customer.CustomerSendTask_Factory;
import app.sync.family.FamilyReceiveTask_Factory;
import app.sync.license.LicenseCheckTask_Factory;
import app.sync.location.LocationSendTask_Factory;
import app.sync.provider.ProviderReceiveTask_Factory;
import app.sync.rate.receive.RateReceiveTaskFactory;
import app.sync.warehouse.receive.WarehouseReceiveTaskFactory;
import app.company.check.CompanyCheckTask;
import app.company.check.CompanyCheckTaskFactory;
import app.di.module.AccountDataSourceFactory;
import app.di.module.CatalogDataSourceFactory;
import app.di.module.ConnectivityCheckerFactory;
import app.di.module.DeviceInfoFactory;
import app.di.module.FileAccessFactory;
import app.di.module.GsonFactory;
import app.di.module.IoSchedulerFactory;
import app.di.module.LocalStorageFactory;
import app.di.module.LoginActivitySubcomponentBuilder;
import app.di.module.LoginRepositoryFactory;
import app.di.module.MainSchedulerFactory;
import app.di.module.SessionRepositoryFactory;
import app.di.module.SplashscreenActivitySubcomponentBuilder;
import app.di.module.UserDataSourceFactory;
import app.article.ArticleRepository;
import app.customer.address.CustomerAddressList;
import app.customer.model.CustomerList;
import app.warehouse.model.WarehouseList;
import contact.Location;
import domain.contract.ContractRepository;
import domain.rate.RateRepository;
import domain.sync.Lookup;
import domain.sync.Storable;
import java.util.List;
import net.taldatix.core.view.module.menu.MenuViewModel;
import net.taldatix.core.view.module.menu.MenuViewModelFactory;
import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;
import net.taldatix.core.view.module.menu.fragment.home.HomeViewModel;
import net.taldatix.core.view.module.menu.fragment.home.HomeViewModelFactory;
import net.taldatix.core.data.repository.local.clear.CacheClearerFactory;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.PurchaseOrderReceiveTaskFactory;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.SalesOrderReceiveTaskFactory;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.SendDocumentsTaskFactory;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.reasons.ServicePermissionTaskFactory;
import net.taldatix.gotelgestalmacen.document.usecase.FinishDocumentUseCaseFactory;
import net.taldatix.gotelgestalmacen.documents.UnsentDocumentsCheckFactory;
import net.taldatix.gotelgestalmacen.documents.sync.SyncOptionsHandlerFactory;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;
import net.taldatix.gotelgestalmacen.interactor.document.line.ItemCommitterFactory;
import net.taldatix.gotelgestalmacen.presenter.menu.HomeMenuProviderFactory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;
import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;
import net.taldatix.gotelgestalmacen.sync.restock.receive.ReceiveRestockArticlesSyncFactory;
import net.taldatix.gotelgestalmacen.sync.restock.send.SendRestockArticlesSyncFactory;
import net.taldatix.gotelgestalmacen.di.factory.ApiArticleRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.ApiCustomerRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.ArticleListFactory;
import net.taldatix.gotelgestalmacen.di.factory.DataSourceFactory;
import net.taldatix.gotelgestalmacen.di.factory.DefaultOptionsFactory;
import net.taldatix.gotelgestalmacen.di.factory.DocumentApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.DocumentLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.FamilyApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.FamilyLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.HomeFragmentSubcomponentFactory;
import net.taldatix.gotelgestalmacen.di.factory.LicenseApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.LocalArticleRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.LocalBatchRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.LocalCustomerRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.LocalDocumentLineRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.LocationArticleApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.LocationArticleLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.ProviderApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.ProviderLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.RateApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.RateLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.ReasonIncompleteApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.ReasonIncompleteLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.RepositoryBindingFactory;
import net.taldatix.gotelgestalmacen.di.factory.RestockArticleApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.RestockArticleHistoryLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.RestockArticleLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.RestockHistoryApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumberLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.ServiceFactory;
import net.taldatix.gotelgestalmacen.di.factory.ValueProvider;
import net.taldatix.gotelgestalmacen.di.factory.WarehouseApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.WarehouseLocalFactory;
import task.filter.TaskFilter;
import task.filter.TaskFilterFactory;
import task.filter.TaskSource;
import app.di.provider.ClassProvider;
import app.menu2.MenuFilter;
import app.resources2.AndroidResources;
import app.resources2.ConnectivityChecker;
import app.resources2.LocalStorage;
import app.resources2.TextResolver;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryProvider;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import domain.selection.SelectableItemListProvider;
import domain.selection.Selector;
import io.reactivex.rxjava3.core.Scheduler;
import login.LoginRepository;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.module.company.CompanyApiFactory;
import net.taldatix.core.data.repository.api.module.company.CompanyRepositoryFactory;
import net.taldatix.core.data.repository.api.module.login.LoginMapperFacadeFactory;
import net.taldatix.core.data.repository.api.module.login.LoginRFRepository;
import net.taldatix.core.data.repository.api.module.login.LoginRFRepositoryFactory;
import net.taldatix.core.data.repository.api.module.pack.PackRFDescriptorFactory;
import net.taldatix.core.data.repository.api.module.pack.PackRFRepositoryFactory;
import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.login.LoginViewModel;
import net.taldatix.core.view.module.login.LoginViewModelFactory;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.core.view.module.splashscreen.SplashViewModel;
import net.taldatix.core.view.module.splashscreen.SplashViewModelFactory;
import net.taldatix.core.view.module.splashscreen.SplashscreenActivity;
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;
import net.taldatix.gotelgestalmacen.di.factory.ApiMainRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.ApiRemoteRepositoryFactory;
import net.taldatix.gotelgestalmacen.di.factory.MenuSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.RepositoryModule;
import selection.ItemListLoaderFactory;
import selection.SelectEntryActionFactory;
import app.article.ArticleListener;
import app.article.ArticleCatalog;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentChangeObserver;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteProvider;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineSorter;
import app.activity.ActivityDelegate;
import app.barcode.AcceptAllFilterFactory;
import app.common.callback.Refreshable;
import app.filter2.DateFilterBuilderFactory;
import app.filters.edit.FilterEditPresenterFactory;
import app.filters.edit.FilterModel;
import app.filters.edit.FiltersFragment;
import app.filters.edit.FiltersViewModel;
import app.filters.edit.FiltersViewModelFactory;
import app.item.lookup.ItemByIdLoaderFactory;
import app.name.lookup.NameListLoaderFactory;
import app.pack.save.PackHolderFactory;
import app.pack.save.PackListLoaderFactory;
import app.pack.save.PackSaverFactory;
import app.request.command.ItemListRequestFactory;
import app.request.query.GetBooleanRequestFactory;
import app.request.query.GetFamilyMapRequestFactory;
import app.request.query.GetListRequestFactory;
import app.request.query.GetLongRequestFactory;
import app.request.query.GetObjectRequestFactory;
import app.scanner.integrated.IntegratedScannerFactory;
import app.sound.SoundPlayer;
import app.sync.reset.ResetTaskFactory;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectableListViewModel;
import app.ui.selectable.SelectableListViewModelFactory;
import app.vibrate.VibrationTask;
import app.warehouse.WarehouseListTaskFactory;
import app.warehouse.WarehouseStatusTaskFactory;
import domain.listener.Listener;
import entry.EntryBatchSaverFactory;
import entry.EntryLookupActionFactory;
import entry.EntryQueryActionFactory;
import entry.EntrySaveActionFactory;
import entrylist.EntryListLoaderFactory;
import net.taldatix.core.data.hardware.scanner.driver.camera.CameraScannerDriverFactory;
import net.taldatix.core.data.repository.local.module.filter.FilterMapperFactory;
import net.taldatix.core.data.repository.local.module.pack.PackMapperRMFactory;
import net.taldatix.core.view.module.article.detail.ArticleActivity;
import net.taldatix.core.view.module.article.detail.ArticleViewModel;
import net.taldatix.core.view.module.article.detail.ArticleViewModelFactory;
import net.taldatix.core.view.module.article.list.ArticlesActivity;
import net.taldatix.core.view.module.article.list.ArticlesViewModel;
import net.taldatix.core.view.module.article.list.ArticlesViewModelFactory;
import net.taldatix.core.view.module.article.list.sort.ArticleSortManager;
import net.taldatix.core.view.module.article.list.sort.ArticleSortManagerFactory;
import net.taldatix.core.view.module.article.location.LocationArticleActivity;
import net.taldatix.core.view.module.article.location.LocationViewModel;
import net.taldatix.core.view.module.article.location.LocationViewModelFactory;
import net.taldatix.core.view.module.article.open.OpenArticleActivity;
import net.taldatix.core.view.module.article.open.OpenArticleViewModel;
import net.taldatix.core.view.module.article.open.OpenArticleViewModelFactory;
import net.taldatix.core.view.module.batch.detail.BatchActivity;
import net.taldatix.core.view.module.batch.detail.BatchViewModel;
import net.taldatix.core.view.module.batch.detail.BatchViewModelFactory;
import net.taldatix.core.view.module.batch.list.BatchesActivity;
import net.taldatix.core.view.module.batch.list.BatchesViewModel;
import net.taldatix.core.view.module.batch.list.BatchesViewModelFactory;
import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.core.view.module.pack.detail.PackViewModel;
import net.taldatix.core.view.module.pack.detail.PackViewModelFactory;
import net.taldatix.core.view.module.pack.list.PacksActivity;
import net.taldatix.core.view.module.pack.list.PacksViewModel;
import net.taldatix.core.view.module.pack.list.PacksViewModelFactory;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberViewModel;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberViewModelFactory;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersViewModel;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersViewModelFactory;
import net.taldatix.gotelgestalmacen.di.factory.FilterLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.PackApiFactory;
import net.taldatix.gotelgestalmacen.di.factory.PackLocalFactory;
import net.taldatix.gotelgestalmacen.di.factory.ScanManagerFactory;
import net.taldatix.gotelgestalmacen.di.factory.ScannerListFactory;
import net.taldatix.gotelgestalmacen.document.usecase.CancelDocumentPreparationFactory;
import net.taldatix.gotelgestalmacen.document.usecase.DocumentCheckUseCaseFactory;
import net.taldatix.gotelgestalmacen.document.usecase.DocumentIdUseCaseFactory;
import net.taldatix.gotelgestalmacen.document.usecase.DocumentListUseCaseFactory;
import net.taldatix.gotelgestalmacen.document.usecase.DocumentPreparerFactory;
import net.taldatix.gotelgestalmacen.document.usecase.DocumentQueryUseCaseFactory;
import net.taldatix.gotelgestalmacen.document.usecase.DocumentTypeCountUseCaseFactory;
import net.taldatix.gotelgestalmacen.document.usecase.ServeSalesOrderUseCaseFactory;
import net.taldatix.gotelgestalmacen.interactor.document.line.ItemSorterFactory;
import net.taldatix.gotelgestalmacen.interactor.document.reason.DocumentLoaderFactory;
import net.taldatix.gotelgestalmacen.items.SortedItemsLoaderFactory;
import net.taldatix.gotelgestalmacen.status.StatusUpdateActionFactory;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentViewModel;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentViewModel_Factory;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineViewModel;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineViewModelFactory;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentViewModel;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsViewModel;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsViewModel_Factory;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentListViewModel;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentListViewModel_Factory;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.list.filter.DocumentFilter;
import net.taldatix.gotelgestalmacen.view.module.document.list.filter.DocumentFilter_Factory;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentViewModel;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentViewModel_Factory;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerViewModel;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerViewModel_Factory;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleViewModel;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleViewModel_Factory;

/**
 * The application's root component, in the form Dagger generates it: one provider per binding,
 * wired once in initialize, and the injectors of the activities in the dispatching map. Built
 * through {@link #builder()}; every subcomponent in this package holds it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instance through which every local store, including the filter and pack stores, is
   * adapted; initialize reads it, so the constructor sets it first.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Serves as the graph's Context, and goes straight to the sound and vibration objects made on
   * demand.
   */
  private final Application application;

  /**
   * The splash, login and menu providers, and the home-fragment one set later, are the only
   * injector-map entries kept in fields. The map reuses them while creating new providers for
   * every other entry on each build.
   */
  Provider<SplashscreenActivitySubcomponentBuilder> splashscreenActivitySubcomponentBuilderProvider;

  Provider<LoginActivitySubcomponentBuilder> loginActivitySubcomponentBuilderProvider;

  Provider<MenuSubcomponent> menuSubcomponentProvider;

  /**
   * Wraps the application; get always returns that same instance.
   */
  Provider<Context> contextProvider;

  Provider<AndroidResources> androidResourcesProvider;

  Provider<Gson> gsonProvider;

  /**
   * Every remote repository, including the login, company and pack ones, is given this session
   * manager together with the connectivity checker. It also reaches the reporters, the splash,
   * login and menu view models and the session event handler.
   */
  Provider<SessionManager> sessionManagerProvider;

  Provider<SessionStore> sessionStoreProvider;

  Provider<Preferences> preferencesProvider;

  Provider<TextResolver> textResolverProvider;

  Provider<LocalStorage> localStorageProvider;

  Provider<MenuFilter> menuFilterProvider;

  /**
   * The same connectivity checker is also handed to the sync presenter, the FTP upload task and
   * the cancel and preparer use cases.
   */
  Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Scheduler pair passed together to the request, task and use-case factories. Neither is behind
   * DoubleCheck, so each get goes back to its factory.
   */
  Provider<Scheduler> ioSchedulerProvider;

  Provider<Scheduler> mainSchedulerProvider;

  /**
   * Built from the session manager, local storage and preferences. The app's own document,
   * restock, reason and default-options repositories take this client directly.
   */
  Provider<InventoryApi> inventoryApiProvider;

  Provider<ApiService> apiServiceProvider;

  Provider<LoginRFRepository> loginRFRepositoryProvider;

  Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Company list and selector exist only to feed the company check task, which the login view
   * model receives.
   */
  Provider<SelectableItemListProvider> companyListProvider;

  Provider<Selector> companySelectorProvider;

  Provider<CompanyCheckTask> companyCheckTaskProvider;

  Provider<SentryReporter> sentryReporterProvider;

  Provider<LogReporter> logReporterProvider;

  /**
   * One holder for the component: the home menu source, the options sync task and the
   * create-document view model all receive this provider and so see the same instance.
   */
  Provider<RestockHistoryHolder> restockHistoryHolderProvider;

  /**
   * Both presenters sit on the single sync history repository built in initializeSync. Ten of the
   * sync tasks take this pair, and no send task does.
   */
  Provider<Lookup> lookupProvider;

  Provider<Storable> storableProvider;

  Provider<WarehouseList> warehouseLocalProvider;

  Provider<CustomerAddressList> familyLocalProvider;

  Provider<ArticleRepository> articleLocalProvider;

  Provider<CustomerList> customerLocalProvider;

  Provider<ContractRepository> providerLocalProvider;

  Provider<Location> locationLocalProvider;

  Provider<RateRepository> rateLocalProvider;

  Provider<RestockArticleProvider> restockArticleLocalProvider;

  Provider<RestockHistoryRepository> restockHistoryLocalProvider;

  Provider<ReasonIncompleteRepository> reasonIncompleteLocalProvider;

  /**
   * Local and remote document repositories share one type, so nothing at compile time tells them
   * apart; a call site that swaps documentLocalProvider and documentApiProvider still compiles.
   */
  Provider<DocumentRepository> documentLocalProvider;

  Provider<DocumentRepository> documentApiProvider;

  Provider<DocumentFlagObserver> documentFlagObserverProvider;

  /**
   * Raw providers: their element type is not checked, so readers cast what get returns, as the
   * ServeDocumentViewModel entry does for the line listener. A wrong wiring shows up only as a
   * ClassCastException at that cast.
   */
  Provider serialNumberLocalProvider;

  Provider batchLocalProvider;

  Provider batchWriterProvider;

  Provider serialNumberContainerProvider;

  Provider documentLineListenerProvider;

  /**
   * Reached only through the sync presenter that the event controller is built with.
   */
  Provider<List<SyncTask>> syncTasksProvider;

  /**
   * One controller for the component. inject wraps it in DoubleCheck.lazy, so it is built only
   * when that lazy handle is first read.
   */
  Provider<Event> eventProvider;

  Provider<TaskFilter> taskFilterProvider;

  Provider<TaskSource> taskSourceProvider;

  /**
   * Providers for the four view models put into the map in initialize; the screen view models have
   * no fields and live only in the map.
   */
  Provider<SplashViewModel> splashViewModelProvider;

  Provider<LoginViewModel> loginViewModelProvider;

  Provider<MenuViewModel> menuViewModelProvider;

  Provider<HomeViewModel> homeViewModelProvider;

  Provider<HomeFragmentSubcomponentFactory> homeFragmentSubcomponentFactoryProvider;

  /**
   * Map of the 26 view-model providers, which the shared factory looks up by class.
   */
  Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  Provider<ViewModelFactory> viewModelProvider;

  /**
   * Scan manager over the camera and integrated scanner drivers, assigned at the end of
   * initializeScreens; it is not part of the view-model map.
   */
  Provider<ActivityDelegate> scannerDriver;

  /**
   * Package-private, so code outside the package goes through builder(). Both fields are assigned
   * before initialize because it reads application for the Context provider and repositoryModule
   * for every local store.
   */
  DaggerAppComponent(RepositoryModule repositoryModule, Application application) {
    this.repositoryModule = repositoryModule;
    this.application = application;
    initialize();
  }

  /**
   * Each call returns a new AppComponentBuilderImpl.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilderImpl();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // These providers are given only the component itself as argument, no provider field, so
    // unlike the lines below they depend on no earlier assignment.
    this.splashscreenActivitySubcomponentBuilderProvider = new SplashscreenActivitySubcomponentBuilderProvider(this);
    this.loginActivitySubcomponentBuilderProvider = new LoginActivitySubcomponentBuilderProvider(this);
    this.menuSubcomponentProvider = new MenuSubcomponentProvider(this);
    // The raw cast lets the Application provider stand in as Provider<Context>; get returns the
    // application given to the constructor.
    this.contextProvider = (Provider) InstanceFactory.create(application);
    // DoubleCheck marks what is kept one per component: resources, Gson, session manager and
    // store, preferences, text resolver, local storage and connectivity checker. The order follows
    // their inputs; for example, the session store needs resources and Gson first.
    this.androidResourcesProvider = DoubleCheck.provider(DeviceInfoFactory.create(contextProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create());
    this.sessionManagerProvider = DoubleCheck.provider(CatalogDataSourceFactory.create(androidResourcesProvider));
    this.sessionStoreProvider = DoubleCheck.provider(UserDataSourceFactory.create(androidResourcesProvider, gsonProvider));
    this.preferencesProvider = DoubleCheck.provider(AccountDataSourceFactory.create(androidResourcesProvider));
    this.textResolverProvider = DoubleCheck.provider(ConnectivityCheckerFactory.create(contextProvider));
    this.localStorageProvider = DoubleCheck.provider(LocalStorageFactory.create(contextProvider, textResolverProvider));
    // Not behind DoubleCheck, so getSessionRepository goes back to the factory on each call
    // instead of reusing one MenuFilter.
    this.menuFilterProvider = SessionRepositoryFactory.create(sessionStoreProvider, textResolverProvider);
    this.connectivityCheckerProvider = DoubleCheck.provider(FileAccessFactory.create(contextProvider));
    this.ioSchedulerProvider = IoSchedulerFactory.create();
    this.mainSchedulerProvider = MainSchedulerFactory.create();
    // The API client and the remote repositories are not shared: each one built reads the server
    // URL stored at that moment, as after the restart that follows a change of URL.
    this.inventoryApiProvider = ApiRemoteRepositoryFactory.create(sessionManagerProvider, localStorageProvider, preferencesProvider);
    // Login, company, license, warehouse, family, article, customer, provider, location, rate and
    // pack repositories reach the server through this wrapper rather than through
    // inventoryApiProvider.
    this.apiServiceProvider = ApiMainRepositoryFactory.create(inventoryApiProvider);
    // The method reference fills the mapper's Provider slot, so each get calls
    // LoginMapperFacadeFactory.create; the company repository on the next line is wired the same
    // way.
    this.loginRFRepositoryProvider = LoginRFRepositoryFactory.newFactory(apiServiceProvider, LoginMapperFacadeFactory::create, sessionManagerProvider, connectivityCheckerProvider);
    this.loginRepositoryProvider = LoginRepositoryFactory.create(loginRFRepositoryProvider);
    // Kept as a local: apart from the company list loader here, only the company sync task uses
    // it, so it is handed to initializeSync as an argument.
    Provider companyRepositoryProvider = app.di.module.CompanyRepositoryFactory.create(CompanyRepositoryFactory.create(apiServiceProvider, CompanyApiFactory::create, sessionManagerProvider, connectivityCheckerProvider));
    this.companyListProvider = (Provider) ItemListLoaderFactory.create(ioSchedulerProvider, mainSchedulerProvider, companyRepositoryProvider);
    this.companySelectorProvider = (Provider) SelectEntryActionFactory.create(ioSchedulerProvider, mainSchedulerProvider, sessionStoreProvider);
    // Needs the login repository, company list and selector assigned above. Each provider is
    // captured by value here, so moving those lines below this one would pass nulls.
    this.companyCheckTaskProvider = CompanyCheckTaskFactory.create(ioSchedulerProvider, mainSchedulerProvider, loginRepositoryProvider, sessionManagerProvider, companyListProvider, sessionStoreProvider, companySelectorProvider, preferencesProvider);
    // Has to run at this point. The home menu source, the unsent-documents check and all of
    // initializeScreens read providers it assigns, such as restockHistoryHolderProvider and
    // documentLocalProvider. Called any later, those fields would still be null when the factories
    // below capture them.
    initializeSync(companyRepositoryProvider);
    this.taskFilterProvider = TaskFilterFactory.getInstance();
    // One task source, shared by the menu and home view models.
    this.taskSourceProvider = RepositoryBindingFactory.create(HomeMenuProviderFactory.create(restockHistoryHolderProvider, textResolverProvider));
    // The unsent-documents check reads the document, location-article and restock-history stores.
    // The clear-session task combines the login repository, a cache clearer, the session manager,
    // the session store and preferences.
    this.menuViewModelProvider = MenuViewModelFactory.create(sessionManagerProvider, sessionStoreProvider, preferencesProvider, textResolverProvider, taskFilterProvider, taskSourceProvider,
        (Provider) UnsentDocumentsCheckFactory.create(ioSchedulerProvider, mainSchedulerProvider, documentLocalProvider, locationLocalProvider, restockHistoryLocalProvider),
        (Provider) ClearSessionTaskFactory.create(ioSchedulerProvider, mainSchedulerProvider, loginRepositoryProvider, (Provider) CacheClearerFactory.getInstance(), sessionManagerProvider, sessionStoreProvider, preferencesProvider));
    this.homeViewModelProvider = HomeViewModelFactory.create(preferencesProvider, textResolverProvider, taskFilterProvider, taskSourceProvider);
    // Registered for HomeFragment in the injector map.
    this.homeFragmentSubcomponentFactoryProvider = new SearchSubcomponentBuilderProvider(this);
    // The splash view model reads only the session manager, session store and local storage.
    this.splashViewModelProvider = SplashViewModelFactory.create(sessionManagerProvider, sessionStoreProvider, localStorageProvider);
    this.loginViewModelProvider = LoginViewModelFactory.create((Provider) companyCheckTaskProvider, localStorageProvider, sessionManagerProvider, preferencesProvider);
    // 26 is the expected size: these four entries plus the twenty-two initializeScreens adds. Keys
    // are view-model classes, ArticleSortManager and DocumentFilter among them, and each value
    // builds its view model on request.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> viewModels = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(26)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(MenuViewModel.class, (Provider) menuViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider);
    // Adds the screen entries before build, so the built map holds all 26.
    initializeScreens(viewModels);
    this.viewModelMapProvider = viewModels.build();
    // A single ViewModelFactory over that map, kept by DoubleCheck for the component's lifetime.
    this.viewModelProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
  }

  /**
   * The sync side of the graph: the local (Realm) and remote (API) repositories, the seventeen sync
   * tasks over them, and the event controller that runs them. Repositories and stores are shared;
   * tasks, mappers and presenters are built per request, as their factories do.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initializeSync(Provider companyRepositoryProvider) {
    // Error and log reporters are one per component. The log reporter is handed an FTP upload task
    // factory built with the scheduler pair and the connectivity checker.
    this.sentryReporterProvider = DoubleCheck.provider(SentryReporterFactory.create(contextProvider, localStorageProvider, sessionManagerProvider, preferencesProvider, sessionStoreProvider));
    this.logReporterProvider = DoubleCheck.provider(LogReporterFactory.create((Provider) FtpUploadTaskFactory.create(ioSchedulerProvider, mainSchedulerProvider, connectivityCheckerProvider), localStorageProvider, sessionStoreProvider, sessionManagerProvider));
    // The shared restock history holder, built from resources and Gson.
    this.restockHistoryHolderProvider = DoubleCheck.provider(DataSourceFactory.create(androidResourcesProvider, gsonProvider));
    // Sync history repository kept as a local; the table-query and status presenters on the next
    // two lines both sit on this one instance.
    Provider syncHistoryProvider = DoubleCheck.provider(net.taldatix.core.data.repository.local.module.synchronization.SyncHistoryRepositoryImplFactory.create(net.taldatix.core.data.repository.local.module.synchronization.SyncHistoryMapperFactory.create()));
    this.lookupProvider = (Provider) TableQueryPresenterFactory.create(ioSchedulerProvider, mainSchedulerProvider, syncHistoryProvider);
    this.storableProvider = (Provider) StatusPresenterFactory.create(ioSchedulerProvider, mainSchedulerProvider, syncHistoryProvider);
    // Local repositories, bound through the module instance.
    this.warehouseLocalProvider = WarehouseLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.warehouse.WarehouseRepositoryFactory.create(net.taldatix.core.data.repository.local.module.warehouse.WarehouseMapperFactory.getInstance())));
    this.familyLocalProvider = FamilyLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.family.FamilyRepositoryFactory.create(net.taldatix.core.data.repository.local.module.family.FamilyMapperAdapterFactory.instance())));
    this.articleLocalProvider = LocalArticleRepositoryFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.article.ArticleLocalRepositoryFactory.of(net.taldatix.core.data.repository.local.module.article.ArticleMapperFactory.getInstance())));
    this.customerLocalProvider = LocalCustomerRepositoryFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.customer.CustomerRepositoryFactory.create(net.taldatix.core.data.repository.local.module.customer.CustomerMapperAccessorFactory.getInstance())));
    this.providerLocalProvider = ProviderLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.provider.ProviderRepositoryFactory.create(net.taldatix.core.data.repository.local.module.provider.ProviderMapperRMFactory.getInstance())));
    this.locationLocalProvider = LocationArticleLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleRepositoryFactory.create(net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleMapperFactory.getInstance())));
    this.rateLocalProvider = RateLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.rate.RateRepositoryFactory.create(net.taldatix.core.data.repository.local.module.rate.RateMapperFactory.getInstance())));
    this.restockArticleLocalProvider = RestockArticleLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle.RestockArticleRepositoryFactory.create(net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle.RestockArticleMapperAdapterFactory.getInstance())));
    this.restockHistoryLocalProvider = RestockArticleHistoryLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRepositoryFactory.create(net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRMMapperFactory.create())));
    this.reasonIncompleteLocalProvider = ReasonIncompleteLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.ReasonIncompleteRepositoryFactory.create(net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.ReasonIncompleteMapperAdapterFactory.getInstance())));
    this.documentLocalProvider = DocumentLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.gotelgestalmacen.data.repository.local.module.document.DocumentRepositoryFactory.create(net.taldatix.gotelgestalmacen.data.repository.local.module.document.DocumentMapperRMAdapterFactory.getInstance())));
    // Kept as a local: in this graph only the item committer reads the line store.
    Provider documentLineLocalProvider = LocalDocumentLineRepositoryFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.gotelgestalmacen.data.repository.local.module.documentline.DocumentLineRepositoryFactory.create(net.taldatix.gotelgestalmacen.data.repository.local.module.documentline.DocumentLineMapperFactory.getInstance())));
    // Batch and serial-number stores are fields because their removers here, and the batches and
    // serial-number screens later, are built on them.
    this.batchLocalProvider = LocalBatchRepositoryFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.batch.BatchRepositoryFactory.create(net.taldatix.core.data.repository.local.module.batch.BatchMapperFactory.getInstance())));
    this.serialNumberLocalProvider = SerialNumberLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRepositoryFactory.create(net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberMapperFactory.getInstance())));
    // Remote repositories over the API client.
    Provider userProfileApiProvider = LicenseApiFactory.create(net.taldatix.core.data.repository.api.module.license.LicenseRepositoryFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.license.LicenseMapperProvider.getInstance(), localStorageProvider, sessionStoreProvider, sessionManagerProvider, connectivityCheckerProvider));
    Provider warehouseApiProvider = WarehouseApiFactory.create(net.taldatix.core.data.repository.api.module.warehouse.WarehouseRepositoryFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.warehouse.WarehouseMapperRFAdapterFactory.getInstance(), sessionManagerProvider, connectivityCheckerProvider, sessionStoreProvider));
    Provider familyApiProvider = FamilyApiFactory.create(net.taldatix.core.data.repository.api.module.family.FamilyRepositoryFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.family.FamilyMapperFactory.getInstance(), sessionManagerProvider, connectivityCheckerProvider, sessionStoreProvider));
    Provider articleApiProvider = ApiArticleRepositoryFactory.create(net.taldatix.core.data.repository.api.module.article.ArticleDataSourceFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.article.ArticleMapperFactory.getInstance(), ServiceFactory.create(), sessionManagerProvider, connectivityCheckerProvider, sessionStoreProvider));
    Provider customerApiProvider = ApiCustomerRepositoryFactory.create(net.taldatix.core.data.repository.api.module.customer.CustomerRepositoryFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.customer.CustomerApiFactory.getInstance(), sessionStoreProvider, sessionManagerProvider, connectivityCheckerProvider));
    Provider providerApiProvider = ProviderApiFactory.create(net.taldatix.core.data.repository.api.module.provider.ProviderRepositoryFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.provider.ProviderMapperFactory.getInstance(), sessionManagerProvider, connectivityCheckerProvider, sessionStoreProvider));
    Provider locationApiProvider = LocationArticleApiFactory.create(net.taldatix.core.data.repository.api.module.locationarticle.LocationArticleRepositoryFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.locationarticle.LocationArticleMapperProvider.getInstance(), sessionManagerProvider, connectivityCheckerProvider));
    Provider rateApiProvider = RateApiFactory.create(net.taldatix.core.data.repository.api.module.rate.RateRepositoryFactory.create(apiServiceProvider, net.taldatix.core.data.repository.api.module.rate.RateMapperFactory.create(), sessionManagerProvider, connectivityCheckerProvider, sessionStoreProvider));
    Provider reasonIncompleteApiProvider = ReasonIncompleteApiFactory.create(net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.ReasonIncompleteApiRepositoryFactory.create(inventoryApiProvider, net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.ReasonIncompleteModelMapperFactory.create(), sessionManagerProvider, connectivityCheckerProvider, sessionStoreProvider));
    // Unlike the other remote repositories built here, kept in a field, because the cancel,
    // serve-sales-order and document-preparer use cases in initializeScreens also reach it.
    this.documentApiProvider = DocumentApiFactory.create(net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentRepositoryFactory.create(inventoryApiProvider, net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentJsonConverterFactory.getInstance(), sessionStoreProvider, gsonProvider, sessionManagerProvider, connectivityCheckerProvider));
    Provider restockArticleApiProvider = RestockArticleApiFactory.create(net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle.RestockArticleRepositoryFactory.create(inventoryApiProvider, net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle.RestockArticleConverterFactory.getInstance(), sessionManagerProvider, connectivityCheckerProvider, sessionStoreProvider));
    Provider restockHistoryApiProvider = RestockHistoryApiFactory.create(net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory.RestockArticleHistoryRepositoryFactory.create(inventoryApiProvider, net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory.RestockArticleHistoryConverterFactory.getInstance(), sessionManagerProvider, connectivityCheckerProvider));
    // Read only by SyncOptionsHandler, together with the restock history holder.
    Provider homeProviderApiProvider = DefaultOptionsFactory.create(net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsRepositoryFactory.create(inventoryApiProvider, net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsMapperFactory.getInstance(), sessionStoreProvider, sessionManagerProvider, connectivityCheckerProvider));
    // Removers over the batch and serial-number stores. The same providers go into the item
    // committer below and into the batches and serial-number view models.
    this.batchWriterProvider = (Provider) DeleteItemsRequestFactory.create(ioSchedulerProvider, mainSchedulerProvider, batchLocalProvider);
    this.serialNumberContainerProvider = (Provider) EntryRemoverFactory.create(ioSchedulerProvider, mainSchedulerProvider, serialNumberLocalProvider);
    // Built from the line store and both removers above, which must be assigned first. The finish
    // use case and the create-document and serve-document view models share this provider.
    this.documentLineListenerProvider = (Provider) ItemCommitterFactory.create(ioSchedulerProvider, mainSchedulerProvider, documentLineLocalProvider,
        batchWriterProvider, serialNumberContainerProvider);
    // Removing a document the server no longer serves: its lines, batches and serial numbers are
    // handed over first, then the document.
    this.documentFlagObserverProvider = (Provider) FinishDocumentUseCaseFactory.create(ioSchedulerProvider, mainSchedulerProvider, documentLocalProvider,
        documentLineListenerProvider);
    // The tasks: first repository local, second remote.
    this.syncTasksProvider = ArticleListFactory.create(
        CompanySyncFactory.create(companyRepositoryProvider, sessionStoreProvider),
        LicenseCheckTask_Factory.create(userProfileApiProvider, sessionStoreProvider, textResolverProvider),
        SyncOptionsHandlerFactory.create(homeProviderApiProvider, restockHistoryHolderProvider),
        WarehouseReceiveTaskFactory.create(warehouseLocalProvider, warehouseApiProvider, lookupProvider, storableProvider),
        FamilyReceiveTask_Factory.create(familyLocalProvider, familyApiProvider, lookupProvider, storableProvider),
        ArticleSyncFactory.create(articleLocalProvider, articleApiProvider, lookupProvider, storableProvider),
        CustomerReceiveTask_Factory.create(customerLocalProvider, customerApiProvider, lookupProvider, storableProvider),
        CustomerSendTask_Factory.create(customerLocalProvider, customerApiProvider),
        ProviderReceiveTask_Factory.create(providerLocalProvider, providerApiProvider, lookupProvider, storableProvider),
        ServicePermissionTaskFactory.create(reasonIncompleteLocalProvider, reasonIncompleteApiProvider, lookupProvider, storableProvider),
        PurchaseOrderReceiveTaskFactory.create(documentLocalProvider, documentApiProvider, lookupProvider, storableProvider, documentFlagObserverProvider),
        SalesOrderReceiveTaskFactory.create(documentLocalProvider, documentApiProvider, lookupProvider, storableProvider, documentFlagObserverProvider),
        LocationSendTask_Factory.create(locationLocalProvider, locationApiProvider),
        SendDocumentsTaskFactory.create(documentLocalProvider, documentApiProvider),
        RateReceiveTaskFactory.create(rateLocalProvider, rateApiProvider, lookupProvider, storableProvider),
        ReceiveRestockArticlesSyncFactory.create(restockArticleLocalProvider, restockArticleApiProvider, lookupProvider, storableProvider),
        SendRestockArticlesSyncFactory.create(restockHistoryLocalProvider, restockHistoryApiProvider));
    // The controller takes the reporters, the session services and a sync presenter over the task
    // list. DoubleCheck keeps one per component, and inject hands out only a lazy handle to it.
    this.eventProvider = DoubleCheck.provider(DataRepositoryFactory.create(contextProvider, connectivityCheckerProvider, preferencesProvider, sessionManagerProvider, sentryReporterProvider, logReporterProvider,
        (Provider) SyncPresenterFactory.create(ioSchedulerProvider, mainSchedulerProvider, connectivityCheckerProvider, preferencesProvider, textResolverProvider, syncTasksProvider),
        SessionEventHandlerFactory.create(sessionManagerProvider)));
  }

  /**
   * The screens the menu opens: their view models, built per request over the shared repositories,
   * and the scanner members of the scanner activities.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initializeScreens(MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> viewModels) {
    // Raw aliases of the scheduler providers that shorten the calls below; they are the same
    // objects, not new providers.
    Provider io = ioSchedulerProvider;
    Provider main = mainSchedulerProvider;
    // Filter and pack stores are read only by screens, so they are built here as locals, each
    // behind its own DoubleCheck and adapted through repositoryModule.
    Provider filterLocalProvider = (Provider) FilterLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.filter.FilterRepositoryFactory.create((Provider) FilterMapperFactory.getInstance())));
    Provider packLocalProvider = (Provider) PackLocalFactory.create(repositoryModule, DoubleCheck.provider(net.taldatix.core.data.repository.local.module.pack.PackRepositoryFactory.create((Provider) PackMapperRMFactory.getInstance())));
    // Three request providers over the one article store, each shared by several view models. The
    // first goes to the articles, create, serve and scanner screens, the second to articles,
    // create and serve, and the third to location, packs and the pack saver.
    Provider articleCatalogProvider = (Provider) GetListRequestFactory.create(io, main, articleLocalProvider);
    Provider articleListenerProvider = (Provider) GetObjectRequestFactory.create(io, main, articleLocalProvider);
    Provider articlePredicateProvider = (Provider) GetBooleanRequestFactory.create(io, main, articleLocalProvider);
    // The list task goes to the articles, open-article, create-document and restock screens; the
    // status task goes to the articles and restock screens.
    Provider warehouseCollectionProvider = (Provider) WarehouseListTaskFactory.create(io, main, warehouseLocalProvider);
    Provider warehouseEditorProvider = (Provider) WarehouseStatusTaskFactory.create(io, main, warehouseLocalProvider);
    // One filter edit presenter provider, given to both the articles and the document list view
    // models.
    Provider filterEditProvider = (Provider) FilterEditPresenterFactory.create((Provider) EntryLookupActionFactory.create(io, main, filterLocalProvider, (Provider) DateFilterBuilderFactory.getInstance()));
    // A new pack goes to the server (its id comes back), then the article with it to the store.
    Provider packApiProvider = (Provider) PackApiFactory.create(PackRFRepositoryFactory.create(apiServiceProvider, PackRFDescriptorFactory.getInstance(), sessionManagerProvider, connectivityCheckerProvider));
    // Reused by both pack view models; it needs the holder over the pack API, the article
    // predicate and the local pack store.
    Provider planChangeProvider = (Provider) PackSaverFactory.create(io, main, (Provider) PackHolderFactory.create(io, main, packApiProvider), articlePredicateProvider, packLocalProvider);
    // The query use case serves the list, open, create, serve and statistics document screens; the
    // check use case serves the list, create and serve ones.
    Provider documentSourceProvider = (Provider) DocumentQueryUseCaseFactory.create(io, main, documentLocalProvider);
    Provider documentStatusProvider = (Provider) DocumentCheckUseCaseFactory.create(io, main, documentLocalProvider);
    // Shared by the serve-document and document-line view models.
    Provider reasonsProvider = (Provider) DocumentLoaderFactory.create(io, main, reasonIncompleteLocalProvider);
    // Shared by the document-line and restock view models.
    Provider historyUpdaterProvider = (Provider) StatusUpdateActionFactory.create(io, main, restockHistoryLocalProvider);
    // Raw casts drop the value types, so a provider that builds the wrong class still compiles and
    // fails only when its view model is cast at runtime. ServeDocumentViewModel is the one entry
    // given as a lambda. Each request calls get on every captured provider, creates new
    // DocumentPreparerFactory and ItemSorterFactory instances, and casts the results to the
    // constructor's interfaces, so a provider of another type fails there with ClassCastException.
    viewModels
        .put(ArticlesViewModel.class, (Provider) ArticlesViewModelFactory.create(articleCatalogProvider, warehouseCollectionProvider, (Provider) app.item.lookup.ItemListLoaderFactory.create(io, main, rateLocalProvider),
            preferencesProvider, warehouseEditorProvider, (Provider) ItemByIdLoaderFactory.create(io, main, rateLocalProvider), articleListenerProvider, filterEditProvider))
        .put(ArticleViewModel.class, (Provider) ArticleViewModelFactory.getInstance())
        .put(OpenArticleViewModel.class, (Provider) OpenArticleViewModelFactory.create(warehouseCollectionProvider))
        .put(LocationViewModel.class, (Provider) LocationViewModelFactory.create(articlePredicateProvider, (Provider) ResetTaskFactory.create(io, main, locationLocalProvider, articlePredicateProvider)))
        .put(PacksViewModel.class, (Provider) PacksViewModelFactory.create((Provider) PackListLoaderFactory.create(io, main, packLocalProvider), planChangeProvider, articlePredicateProvider))
        .put(PackViewModel.class, (Provider) PackViewModelFactory.create(planChangeProvider))
        .put(BatchesViewModel.class, (Provider) BatchesViewModelFactory.create(batchWriterProvider, (Provider) ItemListRequestFactory.create(io, main, batchLocalProvider)))
        .put(BatchViewModel.class, (Provider) BatchViewModelFactory.getInstance())
        .put(SerialNumbersViewModel.class, (Provider) SerialNumbersViewModelFactory.create(serialNumberContainerProvider, (Provider) app.presenter.cleanup.EntryLoaderFactory.create(io, main, serialNumberLocalProvider)))
        .put(SerialNumberViewModel.class, (Provider) SerialNumberViewModelFactory.getInstance())
        .put(FiltersViewModel.class, (Provider) FiltersViewModelFactory.create((Provider) EntryQueryActionFactory.create(io, main, filterLocalProvider), (Provider) EntrySaveActionFactory.create(io, main, filterLocalProvider), (Provider) EntryBatchSaverFactory.create(io, main, filterLocalProvider), (Provider) DateFilterBuilderFactory.getInstance()))
        .put(ArticleSortManager.class, (Provider) ArticleSortManagerFactory.create((Provider) DateFilterBuilderFactory.getInstance(), textResolverProvider, (Provider) GetFamilyMapRequestFactory.create(io, main, articleLocalProvider)))
        .put(DocumentFilter.class, (Provider) DocumentFilter_Factory.create((Provider) DateFilterBuilderFactory.getInstance(), textResolverProvider, (Provider) DocumentTypeCountUseCaseFactory.create(io, main, documentLocalProvider, textResolverProvider)))
        .put(SelectableListViewModel.class, (Provider) SelectableListViewModelFactory.getInstance())
        .put(DocumentListViewModel.class, (Provider) DocumentListViewModel_Factory.create((Provider) DocumentListUseCaseFactory.create(io, main, documentLocalProvider), documentFlagObserverProvider, documentStatusProvider, documentSourceProvider,
            (Provider) CancelDocumentPreparationFactory.create(io, main, documentLocalProvider, documentApiProvider, connectivityCheckerProvider, documentFlagObserverProvider), filterEditProvider))
        .put(OpenDocumentViewModel.class, (Provider) OpenDocumentViewModel_Factory.create((Provider) DocumentIdUseCaseFactory.create(io, main, documentLocalProvider), documentSourceProvider, (Provider) ServeSalesOrderUseCaseFactory.create(io, main, documentLocalProvider, documentApiProvider)))
        .put(CreateDocumentViewModel.class, (Provider) CreateDocumentViewModel_Factory.create(articleListenerProvider, (Provider) NameListLoaderFactory.create(io, main, providerLocalProvider), (Provider) EntryListLoaderFactory.create(io, main, customerLocalProvider),
            warehouseCollectionProvider, articleCatalogProvider, documentSourceProvider, documentStatusProvider, restockHistoryHolderProvider, documentFlagObserverProvider, documentLineListenerProvider, textResolverProvider))
        .put(ServeDocumentViewModel.class, () -> new ServeDocumentViewModel((ArticleListener) articleListenerProvider.get(), (ArticleCatalog) articleCatalogProvider.get(), (DocumentSource) documentSourceProvider.get(),
            (DocumentStatusObserver) documentStatusProvider.get(), documentFlagObserverProvider.get(), (DocumentLineListener) documentLineListenerProvider.get(),
            (DocumentChangeObserver) DocumentPreparerFactory.create(io, main, documentLocalProvider, documentApiProvider, connectivityCheckerProvider, documentFlagObserverProvider).get(),
            (ReasonIncompleteProvider) reasonsProvider.get(), (DocumentLineSorter) ItemSorterFactory.create(io, main).get(), preferencesProvider.get(), textResolverProvider.get()))
        .put(DocumentLineViewModel.class, (Provider) DocumentLineViewModelFactory.create(reasonsProvider, historyUpdaterProvider))
        .put(DocumentScannerViewModel.class, (Provider) DocumentScannerViewModel_Factory.create((Provider) AcceptAllFilterFactory.getInstance(), (Provider) GetLongRequestFactory.create(io, main, articleLocalProvider), articleCatalogProvider))
        .put(DocumentStatisticsViewModel.class, (Provider) DocumentStatisticsViewModel_Factory.create(documentSourceProvider))
        .put(RestockArticleViewModel.class, (Provider) RestockArticleViewModel_Factory.create((Provider) SortedItemsLoaderFactory.create(io, main, restockArticleLocalProvider), warehouseCollectionProvider, warehouseEditorProvider, preferencesProvider, historyUpdaterProvider));
    // Built from a list holding the camera driver (made with preferences) and the integrated
    // scanner, plus preferences and the text resolver.
    this.scannerDriver = (Provider) ScanManagerFactory.create((Provider) ScannerListFactory.create((Provider) CameraScannerDriverFactory.create(preferencesProvider), (Provider) IntegratedScannerFactory.getInstance()), preferencesProvider, textResolverProvider);
  }

  /** The scanner activities' navigator: the sound played when a scan starts and ends. */
  Listener createRestockUseCase() {
    // Each call makes a new SoundPlayer with fresh gets from the unscoped scheduler providers; the
    // component keeps no reference to it.
    return new SoundPlayer(ioSchedulerProvider.get(), mainSchedulerProvider.get(), application);
  }

  /** The scanner activities' feedback: a vibration on each scan. */
  Refreshable createReplenishUseCase() {
    // Likewise, a new VibrationTask on every call.
    return new VibrationTask(ioSchedulerProvider.get(), mainSchedulerProvider.get(), application);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Rebuilt as a new LinkedHashMap on each call, with 28 entries. The four providers held in
    // fields are reused, and the other twenty-four are new provider objects, each given this
    // component. A class with no entry here cannot be injected through the dispatching injector.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
    map.put(SplashscreenActivity.class, (Provider) splashscreenActivitySubcomponentBuilderProvider);
    map.put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider);
    map.put(MenuActivity.class, (Provider) menuSubcomponentProvider);
    map.put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider);
    map.put(EditFragment.class, (Provider) new BarcodeManualScannerBuilderProvider(this));
    map.put(ArticlesActivity.class, (Provider) new ArticlesActivitySubcomponentFactoryProvider(this));
    map.put(ArticleActivity.class, (Provider) new ArticleActivityInjectorFactoryProvider(this));
    map.put(OpenArticleActivity.class, (Provider) new OpenArticleSubcomponentProvider(this));
    map.put(LocationArticleActivity.class, (Provider) new LocationArticleSubcomponentFactoryProvider(this));
    map.put(PacksActivity.class, (Provider) new PacksActivityBuilderProvider(this));
    map.put(PackActivity.class, (Provider) new PackActivityBuilderProvider(this));
    map.put(BatchesActivity.class, (Provider) new BatchesSubcomponentProvider(this));
    map.put(BatchActivity.class, (Provider) new BatchSubcomponentProvider(this));
    map.put(SerialNumbersActivity.class, (Provider) new SerialNumbersActivityInjectorFactoryProvider(this));
    map.put(SerialNumberActivity.class, (Provider) new SerialNumberActivityBuilderProvider(this));
    map.put(BarcodeScannerActivity.class, (Provider) new BarcodeScannerSubcomponentProvider(this));
    map.put(BarcodeManualScannerActivity.class, (Provider) new BarcodeManualScannerSubcomponentFactoryProvider(this));
    map.put(DocumentsActivity.class, (Provider) new DocumentsActivityBuilderProvider(this));
    map.put(OpenDocumentActivity.class, (Provider) new OpenDocumentSubcomponentBuilderProvider(this));
    map.put(CreateDocumentActivity.class, (Provider) new MenuSubcomponentBuilderProvider(this));
    map.put(ServeDocumentActivity.class, (Provider) new ServeDocumentBuilderProvider(this));
    map.put(DocumentLineActivity.class, (Provider) new DocumentLineActivityBuilderProvider(this));
    map.put(DocumentScannerActivity.class, (Provider) new DocumentScannerActivityBuilderProvider(this));
    map.put(DocumentStatisticsActivity.class, (Provider) new DocumentStatisticsActivityBuilderProvider(this));
    map.put(RestockArticleActivity.class, (Provider) new RestockArticleActivityBuilderProvider(this));
    map.put(SelectableListFragment.class, (Provider) new OptionalTargetActivityBuilderProvider(this));
    map.put(FiltersFragment.class, (Provider) new ItemDetailInjectorFactoryProvider(this));
    map.put(FilterModel.class, (Provider) new ItemInjectorBuilderProvider(this));
    return map;
  }

  DispatchingAndroidInjector<Object> dispatchingInjector() {
    // The empty second map means no injector factory is registered under a class-name string, only
    // under the class keys above.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public void inject(ApplicationGotel instance) {
    // Hands the application a dispatching injector over a freshly built map. The event controller
    // is wrapped in DoubleCheck.lazy, so injection does not build it; the first get on that handle
    // does, and later gets return the same instance.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    BaseApplicationMembersInjector.injectComponent(instance, DoubleCheck.lazy(eventProvider));
  }

  @Override
  public Preferences getAccountDataSource() {
    // Same shared instance on every call.
    return preferencesProvider.get();
  }

  @Override
  public MenuFilter getSessionRepository() {
    // No DoubleCheck behind this provider, so each call asks SessionRepositoryFactory again.
    return menuFilterProvider.get();
  }

  @Override
  public ClassProvider getClassProvider() {
    // A static call rather than one of the provider fields; the component keeps nothing for it.
    return ValueProvider.provideValue();
  }

  @Override
  public TextResolver getConnectivityChecker() {
    // Shared instance set in initialize.
    return textResolverProvider.get();
  }

  @Override
  public Gson getGson() {
    // The same Gson that the session store, the restock history holder and the remote document
    // repository receive.
    return gsonProvider.get();
  }
}
