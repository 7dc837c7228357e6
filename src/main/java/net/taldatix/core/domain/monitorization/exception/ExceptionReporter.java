/*
 * Reports a failure in two steps. It first logs the message and throwable through Logger, then
 * posts an ExceptionEvent holding both through EventBusUtils so subscribers can react.
 */
package net.taldatix.core.domain.monitorization.exception;

import app.message.log.Logger;
import app.util.EventBusUtils;

public abstract class ExceptionReporter {

	public static void report(Throwable throwable, String message) {
		Logger.log(6, message, throwable);

		EventBusUtils.postEvent(new ExceptionEvent(throwable, message));
	}
}
