/*
 * Splash activity that gets SplashViewModel through the injected factory, starts it and listens
 * for its navigation value. When a destination arrives, it opens the login or menu activity and
 * finishes itself, so the splash is not left in the back stack. The event bus hooks are overridden
 * to do nothing.
 */
package net.taldatix.core.view.module.splashscreen;

import androidx.lifecycle.ViewModelProvider;

import app.shared.core.R;
import app.model.base.KeyValuePair;
import app.databinding.IconRowBinding;
import app.ui.base.BaseActivity;

import net.taldatix.core.view.module.login.LoginActivity;
import net.taldatix.core.view.module.menu.MenuActivity;

public final class SplashscreenActivity
        extends BaseActivity<SplashViewModel, IconRowBinding> {

    /**
     * Only the key is read. A key that is neither LOGIN nor MENU leaves this activity open.
     */
    private void navigate(KeyValuePair<SplashDestination, Class<?>> data) {
        if (data.getKey() == SplashDestination.LOGIN) {
            LoginActivity.start(this);
            finish();
        } else if (data.getKey() == SplashDestination.MENU) {
            MenuActivity.start(this);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splashscreen;
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        viewModel.start();
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getNavigation().observe(this, this::navigate);
    }

    @Override
    protected void registerEventBus() {
        // No se usa el EventBus en esta clase
    }

    @Override
    protected void unregisterEventBus() {
        // No se usa el EventBus en esta clase
    }

    @Override
    protected SplashViewModel createViewModel() {
        // ViewModelProvider keeps the same instance across configuration changes. A repeated start
        // call after rotation then finds the timer already created and schedules no second one.
        return new ViewModelProvider(this, viewModelFactory)
                .get(SplashViewModel.class);
    }
}
