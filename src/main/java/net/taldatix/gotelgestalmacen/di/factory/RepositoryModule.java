/*
 * Binds local data-layer repositories to the interfaces the app requests, and prepares the local
 * database when constructed. Every bind method returns its argument unchanged under the interface
 * type and is an instance method, so factories such as LocalArticleRepositoryFactory hold a
 * RepositoryModule and call through it. Because the configuration runs in the constructor, it has
 * already happened before any bind method can be reached through a module instance.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.data.repository.local.module.article.ArticleLocalRepository;
import net.taldatix.core.data.repository.local.module.customer.CustomerRepository;
import net.taldatix.core.data.repository.local.module.family.FamilyRepository;
import net.taldatix.core.data.repository.local.module.filter.FilterRepository;
import net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleRepository;
import net.taldatix.core.data.repository.local.module.pack.PackRepository;
import net.taldatix.core.data.repository.local.module.provider.ProviderRepository;
import net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRepository;
import net.taldatix.core.data.repository.local.module.warehouse.WarehouseRepository;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineSet;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;
import net.taldatix.gotelgestalmacen.data.local.realm.AlmacenRealmConfigModule;
import net.taldatix.gotelgestalmacen.data.repository.local.module.documentline.DocumentLineRepository;
import net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle.RestockArticleRepositoryImpl;
import net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

import app.article.ArticleRepository;
import domain.batch.BatchRepository;
import app.customer.model.CustomerList;
import app.customer.address.CustomerAddressList;
import app.filter2.FilterList;
import contact.Location;
import domain.plan.PlanRepository;
import domain.contract.ContractRepository;
import domain.rate.RateRepository;
import app.serial.SerialNumberStore;
import app.warehouse.model.WarehouseList;
import app.resources2.AndroidResources;

public class RepositoryModule {
    /**
     * Building a second RepositoryModule runs the AlmacenRealmConfigModule configuration again
     * with the resources given to that instance.
     */
    public RepositoryModule(AndroidResources androidResources) {
        // Configures the local database when the module is created
        new AlmacenRealmConfigModule(androidResources).configureRealm();
    }

    /**
     * As with every bind method here, no copy or wrapper is made, and it compiles only while the
     * parameter type is a subtype of the return type; null in gives null out.
     */
    ArticleRepository bindArticleRepository(ArticleLocalRepository articleLocalRepository) {
        return articleLocalRepository;
    }

    /**
     * The parameter is the core local BatchRepository class, written in full because the imported
     * BatchRepository is the domain interface returned.
     */
    BatchRepository bindBatchRepository(net.taldatix.core.data.repository.local.module.batch.BatchRepository batchRepository) {
        return batchRepository;
    }

    CustomerList bindCustomerRepository(CustomerRepository customerRepository) {
        return customerRepository;
    }

    DocumentLineSet bindDocumentLineRepository(DocumentLineRepository documentLineRepository) {
        return documentLineRepository;
    }

    /**
     * Takes the local data-layer DocumentRepository class, named in full, and returns it as the
     * domain DocumentRepository interface imported above.
     */
    DocumentRepository bindDocumentRepository(net.taldatix.gotelgestalmacen.data.repository.local.module.document.DocumentRepository documentRepository) {
        return documentRepository;
    }

    CustomerAddressList bindFamilyRepository(FamilyRepository familyRepository) {
        return familyRepository;
    }

    /**
     * Filter, batch and serial-number bindings exist only in this module; ApiModule has none for
     * those interfaces.
     */
    FilterList bindFilterRepository(FilterRepository filterRepository) {
        return filterRepository;
    }

    Location bindLocationArticleRepository(LocationArticleRepository locationArticleRepository) {
        return locationArticleRepository;
    }

    PlanRepository bindPackRepository(PackRepository packRepository) {
        return packRepository;
    }

    ContractRepository bindProviderRepository(ProviderRepository providerRepository) {
        return providerRepository;
    }

    /**
     * The parameter is the core local RateRepository class, distinct from the imported domain
     * RateRepository it is returned as.
     */
    RateRepository bindRateRepository(net.taldatix.core.data.repository.local.module.rate.RateRepository rateRepository) {
        return rateRepository;
    }

    /**
     * The parameter is the local ReasonIncompleteRepository class, named in full because the
     * return type is the feature-module interface of the same short name.
     */
    ReasonIncompleteRepository bindReasonIncompleteRepository(net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.ReasonIncompleteRepository reasonIncompleteRepository) {
        return reasonIncompleteRepository;
    }

    /**
     * The imported RestockArticleHistoryRepository here is the local data-layer class, not the API
     * one bound in ApiModule.
     */
    RestockHistoryRepository bindRestockArticleHistoryRepository(RestockArticleHistoryRepository restockArticleHistoryRepository) {
        return restockArticleHistoryRepository;
    }

    RestockArticleProvider bindRestockArticleRepository(RestockArticleRepositoryImpl restockArticleRepositoryImpl) {
        return restockArticleRepositoryImpl;
    }

    SerialNumberStore bindSerialNumberRepository(SerialNumberRepository serialNumberRepository) {
        return serialNumberRepository;
    }

    WarehouseList bindWarehouseRepository(WarehouseRepository warehouseRepository) {
        return warehouseRepository;
    }
}
