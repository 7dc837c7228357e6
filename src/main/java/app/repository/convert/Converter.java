package app.repository.convert;

import app.model.base.CheckableModel;

import java.util.List;

/** Permite convertir los objetos de dominio a datos y hacer el camino inverso desde estos datos hacia su
 * correspondiente objeto de dominio */
public interface Converter<Domain extends CheckableModel, Data> {
	/**
	 * Retorna el objeto correspondiente a las necesidades de los módulos o capas de interacción a partir de cada
	 * objeto de dominio, o nulo
	 **/
	Data toData(Domain domain);

	/**
	 * Convierte la lista de objetos de dominio a los utilizados por los módulos de interacción
	 **/
	List<Data> asData(List<Domain> domains);

	/** Convierte el objeto de canal de datos o servicio, en la entidad de dominio */
	Domain asDomain(Data data);

	/**
	 * Normaliza el valor especificado
	 */
	String normalize(String value);

	/**
	 * Convierte la lista de data a objetos de dominio
	 */
	List<Domain> toDomainList(List<Data> data);
}
