/*
 * Event that holds a throwable and its message. Its constructor is package-private, so
 * ExceptionReporter builds it here before posting it.
 */
package net.taldatix.core.domain.monitorization.exception;

public final class ExceptionEvent {
	private Throwable cause;
	private String message;

	ExceptionEvent(Throwable cause, String message) {
		this.cause = cause;
		this.message = message;
	}

	public Throwable getCause() {
		return cause;
	}

	public String getMessage() {
		return message;
	}
}
