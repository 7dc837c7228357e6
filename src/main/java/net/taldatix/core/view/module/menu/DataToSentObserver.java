/*
 * Decides how logout starts: onNext stores the emitted flag on the view model, and on completion a
 * true flag asks the user about unsent data while false logs out at once.
 */
package net.taldatix.core.view.module.menu;

import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;

final class DataToSentObserver extends LoggingObserver<Boolean> {

    final MenuViewModel viewModel;

    DataToSentObserver(MenuViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        if (viewModel.ready) {
            viewModel.state.setValue(new KeyValuePair<>(MenuEventType.DATA_TO_SENT));
        } else {
            viewModel.logout();
        }
    }

    @Override
    public void onNext(Boolean ready) {
        this.viewModel.ready = ready;
    }
}
