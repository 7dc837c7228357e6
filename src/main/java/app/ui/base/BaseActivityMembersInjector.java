/*
 * Dagger members injector for BaseActivity whose static helper writes the protected
 * viewModelFactory field directly, which works because both classes share a package.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class BaseActivityMembersInjector<V extends ViewModel, B extends ViewDataBinding>
        implements MembersInjector<BaseActivity<V, B>>
{
    public static <V extends ViewModel, B extends ViewDataBinding>
    void injectViewModelFactory(
            BaseActivity<V, B> instance, ViewModelFactory viewModelFactory)
    {
        instance.viewModelFactory = viewModelFactory;
    }
}
