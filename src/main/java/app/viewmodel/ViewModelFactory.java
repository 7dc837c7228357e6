/*
 * ViewModelProvider factory that creates view models from a map of class to provider. It tries an
 * exact key first, then any registered class assignable to the requested one, and fails if neither
 * exists.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory
{
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators)
    {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null)
        {
            // Fall back to the first provider registered for a subclass of the requested class
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet())
            {
                // Example: asking for a base class when only a subclass of it is registered
                // returns that subclass's provider.
                if (modelClass.isAssignableFrom(entry.getKey()))
                {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null)
        {
            // Reached when there is neither an exact nor a subclass match.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try
        {
            // Unchecked cast, so each key must map to providers of that class; any exception from
            // the provider is rethrown wrapped in a RuntimeException.
            return (T) creator.get();
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
