package app.repository;

/**
 * Named holder of temporary data that accepts change listeners.
 */
public interface Mapper {
	/** Obtiene los datos temporales del mapper */
	Object getData();

	/** Especifica el nombre del mapper */
	String getName();

	/** Registra un oyente de los cambios del mapper **/
	void registerListener(Listener listener);
}
