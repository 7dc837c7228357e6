/*
 * Static field setters for ScannerActivity, declared alongside Dagger's MembersInjector. Each
 * writes one protected field directly with no null check, and injectPresenter must run before
 * initAfterCreate, which inflates through the presenter.
 */
package app.ui.scanner;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;

import app.activity.ActivityDelegate;
import app.common.callback.Refreshable;
import domain.listener.Listener;

public abstract class ScannerActivityInjector<V extends ViewModel, B extends ViewDataBinding> implements MembersInjector<ScannerActivity<V, B>>
{
    public static <V extends ViewModel, B extends ViewDataBinding> void injectNavigator(ScannerActivity<V, B> instance, Listener navigator)
    {
        instance.navigator = navigator;
    }

    public static <V extends ViewModel, B extends ViewDataBinding> void injectPresenter(ScannerActivity<V, B> instance, ActivityDelegate scannerPresenter)
    {
        instance.scannerPresenter = scannerPresenter;
    }

    public static <V extends ViewModel, B extends ViewDataBinding> void injectFeedback(ScannerActivity<V, B> instance, Refreshable audioFeedback)
    {
        // Stored as feedback, which is refreshed after every accepted or rejected scan.
        instance.feedback = audioFeedback;
    }
}
