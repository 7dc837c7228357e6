package app.message.log;

import android.util.Log;

import app.util.EventBusUtils;

/**
 * Utilidades para publicar registros de depuración, informativos, de advertencia y de error. Los métodos estáticos
 * pueden ser usados desde cualquier parte de la aplicación
 */
public abstract class Logger {
	/**
	 * Envía un mensaje de depuración
	 *
	 * @param message Mensaje a mostrar
	 */
	public static void debug(String message) {
		// The level is the android.util.Log constant, and the record is handed to
		// EventBusUtils.postEvent rather than written here.
		EventBusUtils.postEvent(new LogRecord(Log.DEBUG, message));
	}

	/**
	 * Envía un mensaje de depuración
	 *
	 * @param message   Mensaje a mostrar
	 * @param arguments Argumentos del método
	 */
	public static void debugFormat(String message, Object... arguments) {
		// String.format throws if the pattern does not fit the arguments, and a null message
		// throws too; in both cases nothing is posted.
		debug(String.format(message, arguments));
	}

	/**
	 * Envía un mensaje de error
	 *
	 * @param message Mensaje a mostrar
	 */
	public static void error(String message) {
		EventBusUtils.postEvent(new LogRecord(Log.ERROR, message));
	}

	/**
	 * Envía un mensaje de error
	 *
	 * @param message   Mensaje a mostrar
	 * @param arguments Argumentos del método
	 */
	public static void errorFormat(String message, Object... arguments) {
		error(String.format(message, arguments));
	}

	/**
	 * Envía un mensaje informativo
	 *
	 * @param message Mensaje a mostrar
	 */
	public static void info(String message) {
		EventBusUtils.postEvent(new LogRecord(Log.INFO, message));
	}

	/**
	 * Envía un mensaje informativo
	 *
	 * @param message   Mensaje a mostrar
	 * @param arguments Argumentos del método
	 */
	public static void infoFormat(String message, Object... arguments) {
		info(String.format(message, arguments));
	}

	/**
	 * Envía un registro con los parámetros especificados
	 *
	 * @param message   Mensaje a mostrar
	 * @param throwable Excepción asociada
	 * @param level     Nivel del registro
	 */
	public static void log(
			int level,
			String message,
			Throwable throwable) {
		// This is the only entry point that attaches a Throwable, and the level is passed through
		// unchecked, so any int is accepted.
		EventBusUtils.postEvent(new LogRecord(level, message, throwable));
	}

	/**
	 * Envía un mensaje de advertencia
	 *
	 * @param message Mensaje a mostrar
	 */
	public static void warn(String message) {
		EventBusUtils.postEvent(new LogRecord(Log.WARN, message));
	}

	/**
	 * Envía un mensaje de advertencia
	 *
	 * @param message   Mensaje a mostrar
	 * @param arguments Argumentos del método
	 */
	public static void warnFormat(String message, Object... arguments) {
		warn(String.format(message, arguments));
	}
}
