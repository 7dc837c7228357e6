/*
 * Holds the static binding methods used by the API-side factories: provideService builds an
 * InventoryApi from session, storage and preferences objects, and each bind method returns its
 * argument unchanged, exposing a concrete API repository under the interface type the rest of the
 * app asks for. Factories such as ApiMainRepositoryFactory call these methods and then null-check
 * the result. Every method is static, so callers need no ApiModule instance.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.data.repository.api.ApiClientFactory;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.module.article.ArticleDataSource;
import net.taldatix.core.data.repository.api.module.customer.CustomerRepository;
import net.taldatix.core.data.repository.api.module.family.FamilyRepository;
import net.taldatix.core.data.repository.api.module.license.LicenseRepository;
import net.taldatix.core.data.repository.api.module.locationarticle.LocationArticleRepository;
import net.taldatix.core.data.repository.api.module.pack.PackRFRepository;
import net.taldatix.core.data.repository.api.module.provider.ProviderRepository;
import net.taldatix.core.data.repository.api.module.warehouse.WarehouseRepository;
import net.taldatix.gotelgestalmacen.document.home.HomeProvider;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;
import net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions.DefaultOptionsRepositoryImpl;
import net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle.RestockArticleRepository;
import net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory.RestockArticleHistoryRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

import app.article.ArticleRepository;
import app.customer.model.CustomerList;
import app.customer.address.CustomerAddressList;
import profile.UserProfile;
import contact.Location;
import domain.plan.PlanRepository;
import domain.contract.ContractRepository;
import domain.rate.RateRepository;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.warehouse.model.WarehouseList;
import app.resources2.LocalStorage;

public abstract class ApiModule {
    /**
     * Passes the three session-related objects and InventoryApi.class to ApiClientFactory.d and
     * casts the result to InventoryApi; a result of another type throws ClassCastException here.
     */
    static InventoryApi provideService(SessionManager sessionManager, LocalStorage localStorage, Preferences preferences) {
        return (InventoryApi) ApiClientFactory.d(sessionManager, localStorage, preferences, InventoryApi.class);
    }

    /**
     * Like every bind method below, this returns the argument itself with no copy or wrapping, and
     * compiles only while the parameter type is a subtype of the return type; a null argument
     * comes back as null.
     */
    static ArticleRepository bindArticleRepository(ArticleDataSource articleDataSource) {
        return articleDataSource;
    }

    /**
     * Compiles only while InventoryApi is a subtype of ApiService; ApiMainRepositoryFactory relies
     * on this to expose the remote client as an ApiService.
     */
    static ApiService bindApiRepository(InventoryApi inventoryApi) {
        return inventoryApi;
    }

    static CustomerList bindCustomerRepository(CustomerRepository customerRepository) {
        return customerRepository;
    }

    static HomeProvider bindDefaultOptionsRepository(DefaultOptionsRepositoryImpl defaultOptionsRepositoryImpl) {
        return defaultOptionsRepositoryImpl;
    }

    /**
     * Two DocumentRepository types meet here: the parameter is the API data-layer class, named in
     * full, and the return is the domain interface imported above.
     */
    static DocumentRepository bindDocumentRepository(net.taldatix.gotelgestalmacen.data.repository.api.module.document.DocumentRepository documentRepository) {
        return documentRepository;
    }

    static CustomerAddressList bindFamilyRepository(FamilyRepository familyRepository) {
        return familyRepository;
    }

    static UserProfile bindLicenseRepository(LicenseRepository licenseRepository) {
        return licenseRepository;
    }

    static Location bindLocationArticleRepository(LocationArticleRepository locationArticleRepository) {
        return locationArticleRepository;
    }

    static PlanRepository bindPackRepository(PackRFRepository packRFRepository) {
        return packRFRepository;
    }

    static ContractRepository bindProviderRepository(ProviderRepository providerRepository) {
        return providerRepository;
    }

    /**
     * The parameter is the core API RateRepository, named in full because the imported
     * RateRepository is the domain type returned.
     */
    static RateRepository bindRateRepository(net.taldatix.core.data.repository.api.module.rate.RateRepository rateRepository) {
        return rateRepository;
    }

    /**
     * The parameter is the API ReasonIncompleteApiRepository class; the return type is the
     * feature-module ReasonIncompleteRepository interface.
     */
    static ReasonIncompleteRepository bindReasonIncompleteRepository(net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete.ReasonIncompleteApiRepository reasonIncompleteRepository) {
        return reasonIncompleteRepository;
    }

    /**
     * The imported RestockArticleHistoryRepository here is the API data-layer class, not the local
     * one bound in RepositoryModule.
     */
    static RestockHistoryRepository bindRestockArticleHistoryRepository(RestockArticleHistoryRepository restockArticleHistoryRepository) {
        return restockArticleHistoryRepository;
    }

    static RestockArticleProvider bindRestockArticleRepository(RestockArticleRepository restockArticleRepository) {
        return restockArticleRepository;
    }

    static WarehouseList bindWarehouseRepository(WarehouseRepository warehouseRepository) {
        return warehouseRepository;
    }
}
