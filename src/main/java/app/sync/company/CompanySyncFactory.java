/*
 * Dagger factory that builds a new CompanySync from the repository and session store providers on
 * each get() call. create and newInstance are static entry points for generated component code.
 */
package app.sync.company;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.session2.SessionStore;
import domain.selection.SelectableItemRepository;

public final class CompanySyncFactory implements Factory<CompanySync> {
  private final Provider<SelectableItemRepository> serviceProvider;
  private final Provider<SessionStore> storeProvider;

  public CompanySyncFactory(Provider<SelectableItemRepository> serviceProvider,
                            Provider<SessionStore> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
  }

  public static CompanySyncFactory create(Provider<SelectableItemRepository> serviceProvider,
                                          Provider<SessionStore> storeProvider) {
    return new CompanySyncFactory(serviceProvider, storeProvider);
  }

  public static CompanySync newInstance(SelectableItemRepository companyService, SessionStore companyStore) {
    return new CompanySync(companyService, companyStore);
  }

  @Override
  public CompanySync get() {
    // The provider order matches the constructor, repository first and session store second, and
    // each provider is asked once per call.
    return newInstance(serviceProvider.get(), storeProvider.get());
  }
}
