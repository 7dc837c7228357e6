/*
 * Maps the outcome of a pack save to PackViewModel events. Completion posts SAVED_MESSAGED with
 * the view model's pack, and failure posts ERROR with a string resource id for PackActivity to
 * show.
 */
package net.taldatix.core.view.module.pack.detail;

import app.base.StringIds;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;

import net.taldatix.core.domain.monitorization.exception.HttpException;
import net.taldatix.core.domain.monitorization.exception.ResourceException;

final class PackSaveObserver extends LoggingObserver<Boolean> {

    final PackViewModel viewModel;

    PackSaveObserver(PackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);

        // Resource exceptions are checked first and supply their own code. Otherwise an HTTP 400
        // maps to the pack-exists message, and anything else maps to the generic creation error.
        if (ResourceException.hasResourceException(throwable)) {
            viewModel.result.setValue(new KeyValuePair<>(PackViewEvent.ERROR, ResourceException.findResourceException(throwable).getCode()));
        } else if (throwable instanceof HttpException && ((HttpException) throwable).getStatusCode() == 400) {
            viewModel.result.setValue(new KeyValuePair<>(PackViewEvent.ERROR, StringIds.message_exist_pack));
        } else {
            viewModel.result.setValue(new KeyValuePair<>(PackViewEvent.ERROR, StringIds.message_error_creating_pack));
        }
    }

    @Override
    public void onComplete() {
        viewModel.result.setValue(new KeyValuePair<>(PackViewEvent.SAVED_MESSAGED, viewModel.pack));
    }
}
