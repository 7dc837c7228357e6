/*
 * Loads the default options for the current account from the inventory API and returns them as a
 * DocumentHome, using the base repository's execute call and its model mapper.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import net.taldatix.gotelgestalmacen.document.home.DocumentHome;
import net.taldatix.gotelgestalmacen.document.home.HomeProvider;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

public class DefaultOptionsRepositoryImpl extends BaseApiRepository<InventoryApi>
        implements HomeProvider {

    private final SessionStore session2;

    public DefaultOptionsRepositoryImpl(InventoryApi dataService, DefaultOptionsMapperAdapter mapper,
                                        SessionStore  session2, SessionManager settings, ConnectivityChecker client) {
        super(dataService, mapper, settings, client);
        this.session2 = session2;
    }

    /**
     * Requires session2 to hold an account, since its id is read with no null check. The response
     * is cast to DefaultOptionsModel before mapping, so a result of another type throws
     * ClassCastException.
     */
    @Override
    public DocumentHome getDocumentHome() {
        DefaultOptionsModel data=(DefaultOptionsModel) execute(service.getOptions(this.session2.getAccount().getId()));
        return (DocumentHome) this.model.asDomain (data);
    }

}
