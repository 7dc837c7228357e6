/*
 * Base activity that inflates its data-bound layout, sets up views and a view model in a fixed
 * order, and keeps a reference to the dialog it is given. It is registered on the event bus only
 * while resumed, and a LoginRequest of type LOGIN opens the login screen. Subclasses supply the
 * layout id and the view model, and onCreate runs binding, views, view model and then the
 * after-create hooks.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.message.log.Logger;
import app.session2.LoginRequest;
import app.util.EventBusUtils;
import app.viewmodel.ViewModelFactory;
import app.ui.helpers.ActivityHost;

import dagger.android.support.DaggerAppCompatActivity;

import net.taldatix.core.view.module.login.LoginActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<V extends ViewModel, B extends ViewDataBinding>
        extends DaggerAppCompatActivity implements ActivityHost
{
    /**
     * Set by BaseActivityMembersInjector.injectViewModelFactory and cleared in onDestroy.
     */
    protected ViewModelFactory viewModelFactory;
    protected B binding;
    protected V viewModel;
    /**
     * The dialog checked by isBusy; only a reference is held, and clearDialogs drops it without
     * dismissing it.
     */
    private Dialog dialog;

    private void initBinding()
    {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    protected abstract int getLayoutId();

    protected abstract V createViewModel();

    /**
     * Empty hook for subclasses, run at the end of onCreate through initAfterCreate.
     */
    protected void onAfterCreate()
    {
    }

    public Dialog getDialog()
    {
        return dialog;
    }

    protected void initViews()
    {
        // do nothing here
    }

    protected void initAfterCreate()
    {
        onAfterCreate();
    }

    protected void initViewModel()
    {
        // Keeps a view model that is already set and creates one only when the field is null.
        viewModel = viewModel != null ? viewModel : createViewModel();
    }

    protected void registerEventBus()
    {
        EventBusUtils.registerIfNeeded(this);
    }

    protected void unregisterEventBus()
    {
        EventBusUtils.unregisterIfNeeded(this);
    }

    @Override
    public boolean isBusy()
    {
        // Busy only while an attached dialog is showing; with no dialog attached this is false.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void attachDialog(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout comes first so initViews can find views in it; the view model follows the
        // views, and initAfterCreate runs last so hooks see both.
        initBinding();
        initViews();
        initViewModel();
        initAfterCreate();
        Logger.debug("onCreate " + this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy()
    {
        // References are dropped before super.onDestroy, so the activity holds no binding or
        // dialog past destruction.
        clearDialogs();
        binding = null;
        viewModelFactory = null;
        super.onDestroy();
        Logger.debug("onDestroy " + this.getClass().getSimpleName());
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Paired with registration in onResume, so events such as LoginRequest are handled only
        // while the activity is in the foreground.
        unregisterEventBus();
        Logger.debug("onPause " + this.getClass().getSimpleName());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        registerEventBus();
        Logger.debug("onResume " + this.getClass().getSimpleName());
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Logger.debug("onStop " + this.getClass().getSimpleName());
    }

    /**
     * Delivered on the main thread; request types other than LOGIN are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvent(LoginRequest request)
    {
        if (request.getType() == LoginRequest.RequestType.LOGIN)
        {
            LoginActivity.start(this);
        }
    }

    @Override
    public void clearDialogs()
    {
        // Clears the reference only; a dialog that is showing stays on screen.
        this.dialog = null;
    }
}
