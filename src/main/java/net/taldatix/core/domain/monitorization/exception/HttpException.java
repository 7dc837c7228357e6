/*
 * Unchecked exception describing a failed HTTP exchange: status code, error message, detail, URL,
 * method and request body. The detail, not the message argument, is passed to the superclass, so
 * getMessage() returns the detail while getErrorMessage() returns the stored message.
 */
package net.taldatix.core.domain.monitorization.exception;

public final class HttpException extends RuntimeException {
	private final int statusCode;
	private final String message;
	private final String detail;
	private final String url;
	private final String method;
	private final String body;

	public HttpException(int statusCode, String message, String detail, String url, String method, String body) {
		// This is why stack traces and getMessage() show the detail text.
		super(detail);

		this.statusCode = statusCode;
		this.message = message;
		this.detail = detail;
		this.url = url;
		this.method = method;
		this.body = body;
	}

	public String getBody() {
		return body;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getDetail() {
		return detail;
	}

	public String getErrorMessage() {
		return message;
	}

	public String getMethod() {
		return method;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		// Prints every field on its own line with Spanish labels, using %n for the platform line
		// separator. Null fields print as "null".
		return String.format("código HTTP: %s%nmensaje ERROR: %s%ndetalle ERROR: %s%nurl: %s%nmétodo: %s%ncuerpo petición: %s", getStatusCode(), getErrorMessage(), getDetail(), getUrl(), getMethod(), getBody());
	}
}
