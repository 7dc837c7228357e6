package app.repository.query;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/** Criterio de una consulta, formado por un operador, un campo y un valor */
public final class Criteria implements Serializable {
	/**
	 * Gson writes these three fields under the names operator, field and value.
	 */
	@SerializedName("operator")
	private final Operator operator;
	/** Campo al que se aplica el operador */
	@SerializedName("field")
	private String field;
	/** Valor usado por el operador */
	@SerializedName("value")
	private Object value;

	public Criteria(Operator operator, String field, Object value) {
		this.operator = operator;
		this.field = field;
		this.value = value;
	}

	public static Criteria ofOperator(Operator operator) {
		return new Criteria(operator);
	}

	public static Criteria ofField(Operator operator, String field) {
		return new Criteria(operator, field);
	}

	public static Criteria ofValue(Operator operator, String field, Object value) {
		return new Criteria(operator, field, value);
	}

	public String getField() {
		return field;
	}

	public Operator getOperator() {
		return operator;
	}

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Criteria)) return false;
		Criteria other = (Criteria) o;
		// The value is not compared, so criteria with the same operator and field are equal
		// whatever their values. Query.removeCriteria builds one without a value and depends on
		// this.
		return this.operator == other.operator && Objects.equals(this.field,other.field);
	}

	public Object getValue() {
		return value;
	}

	/** Indica si se está ordenando los datos */
	public boolean isSorting() {
		// Only ASCENDING and DESCENDING count as sorting.
		return this.operator == Operator.ASCENDING || this.operator == Operator.DESCENDING;
	}

	@Override public String toString() {
		return "Criteria(operator=" + this.getOperator() + ", field=" + this.getField() + ", value=" + this.getValue() + ")";
	}

	/**
	 * Se utiliza para identificar el tipo de operación
	 **/
	public enum Operator {
		EQUAL_TO, CONTAINS,  IN, LESS_THAN, GREATE_THAN, BEGIN_GROUP, END_GROUP, OR, DISTINCT,
		NOT_EQUAL_TO, IS_NULL, IS_NOT_NULL, ASCENDING, DESCENDING
	}

	/**
	 * Leaves field and value null; Query uses this for OR, BEGIN_GROUP and END_GROUP.
	 */
	public Criteria(Operator operator) {
		this.operator = operator;
	}

	public Criteria(Operator operator, String field) {
		this.operator = operator;
		this.field = field;
	}
}
