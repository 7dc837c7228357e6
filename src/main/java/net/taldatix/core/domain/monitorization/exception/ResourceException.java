/*
 * Checked exception that carries an integer code and an empty message. Its static helpers look for
 * one in a throwable or in that throwable's direct cause.
 */
package net.taldatix.core.domain.monitorization.exception;

public class ResourceException extends Exception {
	private final int code;

	public ResourceException(int code) {
		super("");

		this.code = code;
	}

	public static boolean hasResourceException(Throwable throwable) {
		return (findResourceException(throwable) != null);
	}

	/**
	 * The throwable must not be null, since getCause is called on it. Only one level is checked: a
	 * RuntimeException wrapping a ResourceException finds it, but one nested two levels deep
	 * returns null.
	 */
	public static ResourceException findResourceException(Throwable throwable) {
		if (throwable instanceof ResourceException) {
			return (ResourceException) throwable;
		}

		if ((throwable.getCause() != null) && (throwable.getCause() instanceof ResourceException)) {
			return (ResourceException) throwable.getCause();
		}

		return null;
	}

	public int getCode() {
		return code;
	}
}
