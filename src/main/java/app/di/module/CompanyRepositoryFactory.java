/*
 * Supplies the repository from the provider under the SelectableItemRepository type, returning the
 * very object the provider gave.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import domain.selection.SelectableItemRepository;
import net.taldatix.core.data.repository.api.module.company.CompanyRepository;

public final class CompanyRepositoryFactory implements Factory<SelectableItemRepository> {
    private final Provider<CompanyRepository> provider;

    public CompanyRepositoryFactory(Provider<CompanyRepository> provider) {
        this.provider = provider;
    }

    public static CompanyRepositoryFactory create(Provider<CompanyRepository> provider) {
        return new CompanyRepositoryFactory(provider);
    }

    /**
     * bindCompanyRepository returns its argument unchanged, so this returns companyRepository
     * itself; a null one throws NullPointerException with the shown message, and since nothing is
     * constructed here, whether get() yields one instance or many depends on the CompanyRepository
     * provider.
     */
    public static SelectableItemRepository provide(CompanyRepository companyRepository) {
        RepositoryBindingsModule.bindCompanyRepository(companyRepository);
        return Preconditions.checkNotNull(companyRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelectableItemRepository get() {
        return provide(this.provider.get());
    }
}
