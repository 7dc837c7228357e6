package app.repository;

import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.query.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Un repositorio es una capa de abstracción entre el modelo de dominio y las capas de asignación de datos.
 **/
public interface Repository<T extends CheckableModel> extends Mapper {
	/**
	 * Obtiene los elementos de acuerdo a los criterios de la consulta
	 *
	 * @param query Información para combinar los criterios de la consulta
	 **/
	List<T> queryList(Query query);


	/**
	 * The results are boxed Booleans, so callers should not unbox them without checking for null.
	 */
	Boolean saveAll(List<T> items);

	/**
	 * RepositoryRx has static forms of this method and existsById that build an equals query on
	 * uuid or id.
	 */
	Boolean existsByUuid(Titled titled);

	Observable<Boolean> saveAsync(T model);

	Boolean existsById(LongValueHolder holder);

	Observable<Long> countAsync(Query query);

	Boolean save(T model);

	Long count(Query query);

	Observable<T> findAsync(Query query);

	Boolean exists(Query query);

	T first(Query query);
}
