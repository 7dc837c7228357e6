/*
 * Turns the outcome of sending the log file into an event-bus message for the user.
 */
package app.logging;

import app.base.StringIds;
import app.paging.LoggingObserver;
import app.message.Message2;
import app.util.EventBusUtils;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

final class SupportInfoCallback extends LoggingObserver<Boolean> {

    SupportInfoCallback(LogReporter reporter) {
    }

    @Override
    public void onError(Throwable e) {
        // Base logging runs first; a ResourceException supplies its own message code, and any
        // other error gets the generic sending-error message.
        super.onError(e);
        if (e instanceof ResourceException) {
            EventBusUtils.postEvent(
                    new Message2(Message2.MessageType.MESSAGE_ERROR, ((ResourceException) e).getCode()));
        } else {
            EventBusUtils.postEvent(new Message2(Message2.MessageType.MESSAGE_ERROR, StringIds.message_error_sending_support_info));
        }
    }

    /**
     * Success is signalled by completion alone; emitted Boolean values are not inspected here.
     */
    @Override
    public void onComplete() {
        EventBusUtils.postEvent(new Message2(Message2.MessageType.MESSAGE, StringIds.message_support_info_sent));
    }
}
