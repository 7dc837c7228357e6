package app.repository;

/** Valores predeterminados para un mapper */
public abstract class MapperDefaults {
	/** Especifica el nombre predeterminado para el mapper */
	public static String getDefaultName(Mapper mapper) {
		// Every default here throws UnsupportedOperationException and ignores its arguments, so
		// each mapper has to supply its own name, data and listener binding.
		throw new UnsupportedOperationException("No se ha definido el nombre del mapper");
	}

	/** Especifica los datos temporales del mapper */
	public static Object getDefaultData(Mapper mapper) {
		throw new UnsupportedOperationException("No se ha definido datos temporales");
	}

	public static void bindListener(Mapper mapper, Listener listener) {
		throw new UnsupportedOperationException("No se ha definido el nombre del mapper");
	}
}
