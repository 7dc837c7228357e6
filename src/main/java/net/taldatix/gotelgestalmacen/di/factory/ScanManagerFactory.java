/*
 * Supplies the menu's ActivityDelegate. get pulls the tab list, the Preferences and the
 * TextResolver from three providers and passes them to ProvidersModule.provideActivityDelegate,
 * which builds a new MenuPresenter on each call. The fields hold, in order, the three values that
 * MenuPresenter's constructor takes.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.activity.ActivityDelegate;
import app.session2.Preferences;
import app.resources2.TextResolver;
import app.menu.tab.Tab;

import java.util.List;

/**
 * Factory que proporciona el {@link ActivityDelegate} del menú a partir de la lista de escáneres.
 */
public final class ScanManagerFactory implements Factory<ActivityDelegate> {
    private final Provider<List<Tab>> scannersProvider;
    private final Provider<Preferences> scanConfigProvider;
    private final Provider<TextResolver> scanDependenciesProvider;

    public ScanManagerFactory(Provider<List<Tab>> scannersProvider,
                              Provider<Preferences> scanConfigProvider,
                              Provider<TextResolver> scanDependenciesProvider) {
        this.scannersProvider = scannersProvider;
        this.scanConfigProvider = scanConfigProvider;
        this.scanDependenciesProvider = scanDependenciesProvider;
    }

    public static ScanManagerFactory create(Provider<List<Tab>> scannersProvider,
                                            Provider<Preferences> scanConfigProvider,
                                            Provider<TextResolver> scanDependenciesProvider) {
        return new ScanManagerFactory(scannersProvider, scanConfigProvider, scanDependenciesProvider);
    }

    /**
     * Arguments go straight through in the order tabs, preferences, text resolver; the wrapped
     * method always returns a newly constructed presenter, so the null check never fires here.
     */
    public static ActivityDelegate provideActivityDelegate(List<Tab> scanners, Preferences scanConfig, TextResolver scanDependencies) {
        return Preconditions.checkNotNull(ProvidersModule.provideActivityDelegate(scanners, scanConfig, scanDependencies), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityDelegate get() {
        // Each get resolves all three providers again, so each call yields a separate presenter.
        return provideActivityDelegate(this.scannersProvider.get(), this.scanConfigProvider.get(), this.scanDependenciesProvider.get());
    }
}
