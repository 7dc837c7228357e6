package app.message.log;

/** Representa una línea del registro de eventos. */
public final class LogRecord {
	/** Nivel del registro, siguiendo la convención de la clase {@link Logger} */
	private int level;
	private String message;
	private Throwable throwable;

	/**
	 * Construye un nuevo LogRecord, con el nivel, mensaje y excepción especificados
	 *
	 * @param level   Nivel del registro
	 */
	LogRecord(int level, String message, Throwable throwable) {
		// The constructors are package-private, so records can only be created from
		// app.message.log, as Logger does.
		this.level = level;
		this.message = message;
		this.throwable = throwable;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Mensaje del registro
	 **/
	public String getMessage() {
		return message;
	}

	/**
	 * Construye un nuevo LogRecord, con el nivel y mensaje especificado
	 *
	 * @param level   Nivel del registro
	 * @param message Mensaje del registro
	 */
	LogRecord(int level, String message) {
		// Leaves the throwable null, so getThrowable returns null for records built this way.
		this(level, message, null);
	}
}
