/*
 * API-backed customer repository scoped to the session account. save creates or patches one
 * customer and writes the ids the server assigned back into the domain object and its addresses.
 * queryList fetches either changes or deletions since a date filter. The other operations (counts,
 * existence checks and async variants) go to RepositoryRx static helpers with this repository as
 * the source. The account id from SessionStore is sent as the company id on each request.
 */
package net.taldatix.core.data.repository.api.module.customer;

import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.RepositoryRx;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.address.Address;
import app.customer.model.Customer;
import app.customer.model.CustomerList;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import app.repository.query.Query;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

public class CustomerRepository extends BaseApiRepository<ApiService> implements CustomerList {

    protected final SessionStore sessionStore;
    public CustomerRepository(ApiService apiService, CustomerApi mapper, SessionStore sessionStore, SessionManager settingsProvider, ConnectivityChecker cacheManager) {
        super(apiService, mapper,  settingsProvider, cacheManager);
        this.sessionStore=sessionStore;
    }

    @Override
    public Boolean save(Customer model) {
        // Casts the inherited mapper field to reach toJson with the account id; this relies on the
        // field holding the CustomerApi passed to the constructor.
        CustomerApi customerApi = (CustomerApi) this.model;
        CustomerData modelData;
        // New customers are posted; existing ones are patched by their API id. Both requests send
        // JSON that carries the account id as the company.
        if ( model.isNew() ) {
            modelData = execute(
                    service.createCustomer(customerApi.toJson (model, sessionStore.getAccount().getId() ))
            );
        } else {
            modelData = execute(service.patchCustomer(
                    model.getIdApi(), customerApi.toJson( model, sessionStore.getAccount().getId())
                            ));
        }
        model.setIdApi(modelData.getId2());
        model.setMark(modelData.getBrand());
        model.setCode(modelData.getCode());

        // Server addresses are matched by position, so the response must list at least as many
        // addresses as the model, in the same order. For example, the second local address takes
        // its apiId, value, code and mark from the second AddressRF returned.
        for (int i = 0; i< model.getAddresses().size(); i++){
            Address address = model.getAddresses().get(i);
            address.setApiId(modelData.getAddresses().get(i).getIdValue());
            address.setValue(modelData.getAddresses().get(i).getId());
            address.setCode(modelData.getAddresses().get(i).getCode());
            address.setMark(modelData.getAddresses().get(i).getBrand());
        }
        return true;
    }

    @Override
    public List<Customer> queryList(Query query) {
        List<CustomerData> theCustomers;
        // A deletions criterion switches to the history endpoint; both branches send the same date
        // filter and account id and read all results through fetchAll.
        if ( query.hasCriteria("deletions") ) {
            theCustomers = fetchAll(
                    service.getCustomerHistory(extractDateFilter(query), sessionStore.getAccount().getId())
            );
        } else {
            theCustomers = fetchAll(service.getCustomersSync(extractDateFilter(query), sessionStore.getAccount().getId() ));
        }

        return model.toDomainList(theCustomers);
    }

    @Override
    public Boolean saveAll(List list) {
        return RepositoryRx.saveAll(this, list);
    }

    @Override
    public Boolean existsByUuid(Titled titled) {
        return RepositoryRx.existsByUuid(this, titled);
    }

    @Override
    public Observable<Boolean> saveAsync(Customer model) {
        return RepositoryRx.saveAsync(this, model);
    }

    @Override
    public Boolean existsById(LongValueHolder holder) {
        return RepositoryRx.existsById(this, holder);
    }

    @Override
    public Observable<Long> countAsync(Query query) {
        return RepositoryRx.countAsync(this, query);
    }

    @Override
    public Long count(Query query) {
        return RepositoryRx.count(this, query);
    }

    @Override
    public Observable<Customer> findAsync(Query query) {
        return RepositoryRx.findAsync(this, query);
    }

    @Override
    public Boolean exists(Query query) {
        return RepositoryRx.exists(this, query);
    }

    @Override
    public Customer first(Query query) {
        return (Customer) RepositoryRx.first(this, query);
    }
}
