/*
 * Reports the result of the logout request to MenuViewModel's state: completion publishes LOGOUT,
 * which sends MenuActivity back to the login screen, and an error publishes the logout error
 * message after the parent has handled it.
 */
package net.taldatix.core.view.module.menu;

import app.base.StringIds;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;

final class LogoutObserver extends LoggingObserver<Boolean> {

    final MenuViewModel viewModel;

    LogoutObserver(MenuViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.state.setValue(new KeyValuePair<>(MenuEventType.ERROR, StringIds.message_error_logging_out));
    }

    @Override
    public void onComplete() {
        viewModel.state.setValue(new KeyValuePair<>(MenuEventType.LOGOUT));
    }
}
