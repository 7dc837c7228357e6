/*
 * Binds the menu's wiring for Dagger. A two-entry tab list feeds a MenuPresenter that is exposed
 * as the ActivityDelegate, and an ordered list of seventeen SyncTask objects is assembled, some of
 * them configured with string resource ids before the list is returned. It also supplies five
 * fixed names through StringListProvider, MenuActivity through ClassProvider, and HomeMenuProvider
 * as the TaskSource. Every method is static, so Dagger needs no instance of this abstract class.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import app.activity.ActivityDelegate;
import app.session2.Preferences;
import task.filter.TaskSource;
import app.resources2.TextResolver;
import app.di.provider.ClassProvider;
import app.di.provider.StringListProvider;
import app.menu.MenuPresenter;
import app.menu.tab.Tab;
import app.scanner.integrated.IntegratedScanner;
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

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.taldatix.core.data.hardware.scanner.driver.camera.CameraScannerDriver;
import net.taldatix.core.view.module.menu.MenuActivity;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.presenter.menu.HomeMenuProvider;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.PurchaseOrderReceiveTask;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.SalesOrderReceiveTask;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents.SendDocumentsTask;
import net.taldatix.gotelgestalmacen.documents.sync.SyncOptionsHandler;
import net.taldatix.gotelgestalmacen.data.remote.sync.serve.reasons.ServicePermissionTask;
import net.taldatix.gotelgestalmacen.sync.restock.receive.ReceiveRestockArticlesSync;
import net.taldatix.gotelgestalmacen.sync.restock.send.SendRestockArticlesSync;

@Module
public abstract class ProvidersModule {

    /**
     * The presenter's tab list comes from the List<Tab> binding, which provideTabs below fills
     * with the camera scanner followed by the integrated scanner.
     */
    @Provides
    static ActivityDelegate provideActivityDelegate(List<Tab> tabs, Preferences preferences,
                                                    TextResolver textResolver) {
        return new MenuPresenter(tabs, preferences, textResolver);
    }

    @Provides
    static List<Tab> provideTabs(CameraScannerDriver cameraScanner,
                                 IntegratedScanner integratedScanner) {
        // Each call makes a new mutable list, with the camera scanner at index 0 and the
        // integrated scanner at index 1.
        List<Tab> tabs = new ArrayList<>();
        tabs.add(cameraScanner);
        tabs.add(integratedScanner);
        return tabs;
    }

    @Provides
    static List<SyncTask> provideSyncTasks(CompanySync companySync, LicenseCheckTask licenseCheckTask,
                                           SyncOptionsHandler syncOptionsHandler,
                                           WarehouseReceiveTask warehouseReceiveTask,
                                           FamilyReceiveTask familyReceiveTask,
                                           ArticleSync articleSync,
                                           CustomerReceiveTask customerReceiveTask,
                                           CustomerSendTask customerSendTask,
                                           ProviderReceiveTask providerReceiveTask,
                                           ServicePermissionTask servicePermissionTask,
                                           PurchaseOrderReceiveTask purchaseOrderSync,
                                           SalesOrderReceiveTask salesOrderReceiveTask,
                                           LocationSendTask locationSendTask,
                                           SendDocumentsTask sendDocumentsTask,
                                           RateReceiveTask rateReceiveTask,
                                           ReceiveRestockArticlesSync receiveRestockArticlesSync,
                                           SendRestockArticlesSync sendRestockArticlesSync) {
        // The list order is the order of the add calls below, from the company sync first to the
        // restock send task last, so any code that runs the tasks in list order depends on where a
        // new task is inserted.
        List<SyncTask> tasks = new ArrayList<>();
        tasks.add(companySync);
        tasks.add(licenseCheckTask);
        tasks.add(syncOptionsHandler);
        tasks.add(warehouseReceiveTask);
        tasks.add(familyReceiveTask);
        tasks.add(articleSync);
        // The customer and provider receive tasks each get three string resource ids, and the
        // location send task gets one.
        customerReceiveTask.setSelectedIds(R.string.perm_sales_orders, R.string.perm_sales_delivery,
                R.string.perm_serve_sales_orders);
        tasks.add(customerReceiveTask);
        tasks.add(customerSendTask);
        providerReceiveTask.setSelectedIds(R.string.perm_purchase_orders, R.string.perm_purchase_delivery,
                R.string.perm_serve_purchase_orders);
        tasks.add(providerReceiveTask);
        tasks.add(servicePermissionTask);
        tasks.add(purchaseOrderSync);
        tasks.add(salesOrderReceiveTask);
        locationSendTask.setSelectedIds(R.string.perm_change_location_article);
        tasks.add(locationSendTask);
        tasks.add(sendDocumentsTask);
        tasks.add(rateReceiveTask);
        tasks.add(receiveRestockArticlesSync);
        // This call comes after the add, but it still configures the listed task because the list
        // holds a reference to the same object; it only has to run before the list is returned.
        receiveRestockArticlesSync.setSelectedIds(R.string.perm_restock);
        tasks.add(sendRestockArticlesSync);
        return tasks;
    }

    @Provides
    static StringListProvider provideSyncTables() {
        // Each call to the lambda builds a new fixed-size list of five names; Arrays.asList
        // rejects add and remove, so a consumer must copy the list before changing its length.
        return () -> Arrays.asList("articulo_almacen", "packs",
                "articulo_oferta", "precio_especial",
                "tarifas_articulo");
    }

    @Provides
    static ClassProvider provideHomeActivityClass() {
        // Returns the MenuActivity Class object, not an instance, and every call yields that same
        // Class.
        return () -> MenuActivity.class;
    }

    @Provides
    static TaskSource provideTaskSource(HomeMenuProvider injector) {
        // No new object is created: the injected HomeMenuProvider is returned as is, which
        // compiles only because it is a TaskSource.
        return injector;
    }
}
