/*
 * Read-only source of companies for selection lists. Each call goes to ApiService with the current
 * application id and converts CompanyData into SelectableItem through the CompanyApi mapper.
 * findAll reads every page through fetchAllPages, findById makes a single request, and observeAll
 * hands the work to SelectionObservables with this repository.
 */
package net.taldatix.core.data.repository.api.module.company;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import domain.selection.SelectableItem;
import domain.selection.SelectableItemRepository;
import domain.selection.SelectionObservables;
import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import app.repository.query.Query;
import app.viewmodel.AppAccessors;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

public class CompanyRepository extends BaseApiRepository<ApiService> implements SelectableItemRepository {


    public CompanyRepository(ApiService service, CompanyApi mapper, SessionManager sessionManager, ConnectivityChecker contextProvider) {
        super(service, mapper, sessionManager, contextProvider);
    }

    @Override
    public List<SelectableItem> findAll(Query options) {
        // The query options are not used; all pages of companies for the application are fetched,
        // with null as the second argument.
        List<CompanyData> theCompanies = fetchAllPages(service.getCompanies(AppAccessors.getApplicationId()), null);
        return model.toDomainList(theCompanies);
    }

    @Override
    public SelectableItem findById(long id) {
        CompanyData theCompanyRF = execute(service.getCompany(id, AppAccessors.getApplicationId()));
        return (SelectableItem) model.asDomain(theCompanyRF);
    }

    @Override
    public Observable<List<SelectableItem>> observeAll(Query options) {
        return SelectionObservables.observeItems(this, options);
    }

}
