/*
 * Dagger factory for ViewModelFactory that reads the creator map from an injected provider on each
 * get() and wraps it in a new factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory>
{
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            creatorsProvider;

    public ViewModelFactoryProvider(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
                    creatorsProvider)
    {

        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactoryProvider create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
                    creatorsProvider)
    {

        return new ViewModelFactoryProvider(creatorsProvider);
    }

    /**
     * Builds straight from a ready map, without going through a provider.
     */
    public static ViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators)
    {

        return new ViewModelFactory(creators);
    }

    @Override
    public ViewModelFactory get()
    {
        // Returns a new ViewModelFactory on every call, over whatever map creatorsProvider returns
        // at that moment.
        return newInstance(creatorsProvider.get());
    }
}
