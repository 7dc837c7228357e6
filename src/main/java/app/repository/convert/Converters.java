package app.repository.convert;

import app.model.base.CheckableModel;

import java.util.ArrayList;
import java.util.List;

public abstract class Converters {

	/** Convierte la lista de objetos de dominio a los utilizados por los módulos de interacción, omitiendo los nulos */
	public static List toDataList(Converter converter, List domains) {
		// Always returns a new list, never null; null or empty input gives an empty one.
		List<Object> list = new ArrayList<>();
		if (domains == null || domains.isEmpty()) return list;

		for (int i = 0; i < domains.size(); i++) {
			// Each element is cast to CheckableModel, so other types throw ClassCastException.
			// Null conversions are dropped, so the result may be shorter than the input.
			Object object = converter.toData((CheckableModel) domains.get(i));
			if (object != null) {
				list.add(object);
			}
		}
		return list;
	}

	/** Convierte la lista de datos a objetos de dominio, omitiendo los nulos */
	public static List toDomainList(Converter converter, List data) {
		List<CheckableModel> list = new ArrayList<>();
		// Only null is checked here; an empty list simply gives an empty result.
		if (data == null) return list;
		for (int i = 0; i < data.size(); i++) {
			CheckableModel domain = converter.asDomain(data.get(i));
			if (domain != null) {
				list.add(domain);
			}
		}
		return list;
	}

	public static CheckableModel toDomain(Converter converter, Object data) {
		throw new UnsupportedOperationException("No se ha definido la operación");
	}

	/** Por defecto retorna el valor sin cambios */
	public static String normalize(Converter converter, String value) {
		return value;
	}
}
