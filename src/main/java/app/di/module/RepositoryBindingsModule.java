/*
 * Both methods return their argument unchanged, so the only effect is the upcast to the interface
 * type; the login and company repository factories call them before returning the same object.
 */
package app.di.module;

import domain.selection.SelectableItemRepository;
import login.LoginRepository;
import net.taldatix.core.data.repository.api.module.company.CompanyRepository;
import net.taldatix.core.data.repository.api.module.login.LoginRFRepository;

// Exposes the concrete repositories under their domain interfaces.
@SuppressWarnings("unused")
public abstract class RepositoryBindingsModule {

    static LoginRepository bindLoginRepository(LoginRFRepository impl) {
        return impl;
    }

    static SelectableItemRepository bindCompanyRepository(CompanyRepository impl) {
        return impl;
    }
}
