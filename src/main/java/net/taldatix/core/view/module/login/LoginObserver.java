/*
 * Turns the outcome of the login request into values on the view model's state: on success it
 * chooses the locked or the menu state, and on failure it chooses an error message id.
 */
package net.taldatix.core.view.module.login;

import app.base.StringIds;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;

import login.LoginResult;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

final class LoginObserver extends LoggingObserver<LoginResult> {

    final LoginViewModel viewModel;

    LoginObserver(LoginViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // A ResourceException carries its own message code; any other error goes to the parent
        // first and is then mapped to the generic login error.
        if (e instanceof ResourceException) {
            viewModel.state.setValue(new KeyValuePair<>(LoginState.ERROR, ((ResourceException) e).getCode()));
        } else {
            super.onError(e);
            viewModel.state.setValue(new KeyValuePair<>(LoginState.ERROR, StringIds.message_error_logging_in));
        }
    }

    @Override
    public void onComplete() {
        if (viewModel.locked) {
            viewModel.state.setValue(new KeyValuePair<>(LoginState.LOCKED));
            return;
        }
        viewModel.state.setValue(new KeyValuePair<>(LoginState.MENU));
    }
}
