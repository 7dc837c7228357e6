package app.repository.query;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static app.repository.query.Criteria.Operator.*;

/** Definición general de una consulta: criterios, campos seleccionados y paginación.
 **/
public final class Query implements Serializable {
	/**
	 * Gson reads and writes these keys, so renaming one, criterials included, changes the JSON
	 * format.
	 */
	@SerializedName("pageSize")
	private int pageSize;
	/**
	 * Both stay 0 until paginate sets them; merge copies only pageSize.
	 */
	@SerializedName("page")
	private int page;
	@SerializedName("criterials") private final List<Criteria> criteria = new ArrayList<>();
	@SerializedName("select") private final List<String> select = new ArrayList<>();

	private Criteria lastCriteria() {
		// Returns null when there are no criteria.
		return getCriterials().isEmpty() ? null :  getCriterials().get(getCriterials().size() -1);
	}

	public Query whereIsNull(String field) {
		criteria.add(Criteria.ofField(IS_NULL, field));
		return this;
	}

	public Query whereLessThan(String field, Object value) {
		criteria.add(Criteria.ofValue(LESS_THAN,field,value));
		return this;
	}

	public Query or() {
		criteria.add(Criteria.ofOperator(OR));
		return this;
	}

	/**
	 * Divide la lista de resultados por secciones
	 *
	 * @param pageSize Tamaño de la página
	 * @param page Indíce para leer los datos
	 **/
	public Query paginate(int pageSize, int page) {
		this.pageSize = pageSize;
		this.page = page;
		return this;
	}

	public void removeCriteria(Criteria.Operator operator, String field) {
		// Matches on operator and field only, so the value does not matter, and only the first
		// equal criterion is removed.
		criteria.remove(new Criteria(operator,field));
	}

	public Query addSelect(String field) {
		select.add(field);
		return this;
	}

	/** Remplaza la lista de elementos a selecionar */
	public Query setSelect(List<String> values) {
		// The list is cleared before copying, so a null values argument throws and leaves select
		// empty.
		select.clear();
		select.addAll(values);
		return this;
	}

	public String selectAsString() {
		return select.toString();
	}

	/** Reemplaza el último criterio por uno nuevo con el mismo campo */
	public Query replaceLast(Criteria.Operator operator, Object value) {
		// Needs at least one criterion, otherwise lastCriteria() is null and this throws
		// NullPointerException. It keeps the last field and swaps operator and value:
		// whereEquals("age", 3).replaceLast(LESS_THAN, 5) gives LESS_THAN on age with 5. After
		// or() or a group marker the field is null.
		Criteria criteria = Criteria.ofValue(operator,lastCriteria().getField(),value);
		getCriterials().set(getCriterials().size() -1, criteria);
		return this;
	}

	public Query addCriteria( Criteria criteria) {
		getCriterials().add(criteria);
		return this;
	}

	/** Ordena ascendentemente por el campo */
	public Query orderByAscending(String field) {
		criteria.add(Criteria.ofField(ASCENDING,field));
		return this;
	}

	/**
	 * Marca el inicio de un nuevo grupo de criterios, cualquier grupo debe tener su respectivo inicio y final
	 **/
	public Query beginGroup() {
		// Nothing checks that every beginGroup has a matching endGroup.
		criteria.add(Criteria.ofOperator(BEGIN_GROUP));
		return this;
	}

	/** Combina 2 creadores de consultas */
	public Query merge(Query builder) {
		if (builder == null)  return this;
		// Appends the other query's criteria and select after this query's own. pageSize is taken
		// from it, but page keeps this query's value.
		criteria.addAll(builder.getCriterials());
		select.addAll(builder.getSelect());
		pageSize  = builder.getPageSize();
		return this;
	}

	public Query whereContains(String field, Object value) {
		criteria.add(Criteria.ofValue(CONTAINS, field, value));
		return this;
	}

	/** Ordena descendentemente por el campo */
	public Query orderByDescending(String field) {
		criteria.add(Criteria.ofField(DESCENDING, field));
		return this;
	}

	/** Selecciona registros donde los campos son únicos en un grupo de registros, similar a SELECT DISTINCT */
	public Query distinct(String field) {
		criteria.add(Criteria.ofField(DISTINCT, field));
		return this;
	}

	/**
	 * Marca el final de un grupo de criterios, no se valida que entre ambos se haya especificado algún criterio
	 **/
	public Query endGroup() {
		criteria.add(Criteria.ofOperator(END_GROUP));
		return this;
	}

	public Query whereEquals(String field, Object value) {
		criteria.add(Criteria.ofValue(EQUAL_TO, field,value));
		return this;
	}

 	/**
	 * Obtiene el primer criterio cuyo campo coincide exactamente con el especificado, o nulo si ningún campo
	 * coincide, indicando que el campo no se usa en las condiciones de búsqueda
	 * @param field Campo a buscar
	 * @return Criterio con el mismo nombre de campo especificado, nulo si ninguno coincide.
	 **/
	public Criteria findCriteria(String field) {
		if (getCriterials().isEmpty()) return null;
		for (Criteria criteria : getCriterials()) {
			// A null field matches the first criterion that has no field, such as OR or a group
			// marker.
			if (Objects.equals(criteria.getField(),field)) {
				return criteria;
			}
		}
		return null;
	}

	public List<Criteria> getCriterials() {
		// Returns the live list, so changes made through it alter this query.
		return criteria;
	}

	/** Obtiene el campo del primer criterio
	 * @return El primer campo o nulo si no hay criterios*/
	public String firstField() {
		// Can be null even when there are criteria, if the first one has no field.
		return getCriterials().isEmpty() ? null : getCriterials().get(0).getField();
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	/** Un conjunto parcial de elementos */
	public List<String> getSelect() {
		return select;
	}

	/** Obtiene una lista de elementos donde el campo contiene el texto especificado */
	public List<String> selectMatching(String text) {
		List<String> matchingValues = new ArrayList<>();
		for (String str : select) {
			// With select ["user.name", "username"] and text "name", both are kept. With "nam",
			// only "username" is kept, because no part of "user.name" equals it.
			if (str.contains(text)) {
				// Los campos compuestos solo coinciden si alguna de sus partes es igual al texto
				if (str.contains(".")) {
					String[] parts = str.split("\\.");
					boolean contains = false;
					for (String value : parts) {
						if (value.equals(text)) {
							contains = true;
							break;
						}
					}
					if (!contains) {
						continue;
					}
				}
				matchingValues.add(str);
			}
		}
		return matchingValues;
	}

	/** Obtiene la lista de elementos con ordenamiento */
	public List<Criteria> orderings() {
		List<Criteria> values = new ArrayList<>();
		// Keeps the criteria in their original order, so the first sort added comes first.
		for (Criteria value : getCriterials()) {
			if (value.isSorting()) {
				values.add(value);
			}
		}
		return values;
	}

	@Override public String toString() {
		return "Query(criterials=" + this.getCriterials() + ", select=" + this.getSelect() + ", pageSize=" + this.getPageSize() + ", page=" + this.getPage() + ")";
	}

	/**
	 * Especifica que el campo debe ser mayor al valor especificado
	 * @param field Campo a validar
	 * @param value Criterio mayor
	 **/
	public Query whereGreaterThan(String field, Object value) {
		criteria.add(Criteria.ofValue(GREATE_THAN, field, value));
		return this;
	}

	public boolean hasCriteria(String field) {
		return findCriteria(field) != null;
	}

	public boolean hasSelect() {
		return !select.isEmpty();
	}

	/** Indica si hay algún elemento que se esté ordenando */
	public boolean hasOrdering() {
		for (Criteria criteria: getCriterials()) {
			if (criteria.isSorting()) {
				return true;
			}
		}
		return false;
	}

	public <T> Query whereIn(String field, List<T> values) {
		// The list itself is stored, so later changes to it show up in the criterion.
		criteria.add(Criteria.ofValue(IN, field, values));
		return this;
	}

	public Query whereIsNotNull(String field) {
		criteria.add(Criteria.ofField(IS_NOT_NULL, field));
		return this;
	}
}
