/*
 * Checked exception that carries only a message.
 */
package net.taldatix.core.domain.monitorization.exception;

public final class ConnectionException extends Exception {

	public ConnectionException(String message) {
		super(message);
	}
}
