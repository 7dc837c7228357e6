/*
 * Turns a Query's list of Criteria into conditions on a single Realm RealmQuery for the model
 * class of a MappedRepository. buildQuery walks the criteria in order through applyFilterGroup,
 * which sends each operator to an add method; each add method that names a field registers it with
 * the mapper before acting on currentQuery. A field containing a dot is first resolved by
 * resolveRelatedFilter, which runs a query on the related model right away and replaces the
 * criterion with an IN on the mapped field. ASCENDING and DESCENDING criteria are skipped while
 * filtering and are applied to results by applySorting. The builder keeps one query, so calling
 * buildQuery again adds the new conditions to those already there.
 */
package net.taldatix.core.data.repository.local;

import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.query.Criteria;
import app.repository.query.Query;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.Mapper;

/**
 * Implementación concreta del Builder de Realm para la construcción de las
 * querys de manera gradual en función de el filtrado utilizando (@Criteria)
 * como elemento de definición del propio filtrado.
 */
@SuppressWarnings("unchecked")
final class RealmQueryBuilder {
    /**
     * Used to open queries on related models while dotted fields are resolved.
     */
    private final Realm realm; // Instancia de BD.
    /**
     * Supplies the model class and the related-field mappings, and is told of every field a
     * condition uses.
     */
    private final MappedRepository mapper;
    /**
     * Swapped for a related model's query inside resolveRelatedFilter, then set back to the query
     * in use before.
     */
    private RealmQuery currentQuery;

    RealmQueryBuilder(final Realm realm, final MappedRepository mapper) {
        this.realm = realm;
        // Every condition lands on this query unless resolveRelatedFilter has swapped it for a
        // while.
        currentQuery = realm.where(mapper.getModelClass());
        this.mapper = mapper;
    }

    /**
     * Applies the criteria in list order, and also calls itself for one-criterion sub-queries.
     * last is the most recent criterion that added something, group operators included;
     * lastCondition is the most recent such criterion that is not a group operator.
     */
    private void applyFilterGroup(final Query query) {
        if (query == null) {
            return;
        }

        Criteria last = null;
        // Último criterio añadido que no es de agrupación.
        Criteria lastCondition = null;
        for (final Criteria baseCriteria : query.getCriterials()) {
            boolean anida = false;
            // Dotted fields become IN criteria here, before the operator is examined.
            final Criteria criteria = resolveRelatedFilter(baseCriteria);
            if (criteria == null) {
                continue;
            }
            switch (criteria.getOperator()) {
                case IN:
                    // The value must be a List, since it is cast unchecked.
                    anida = addIn(criteria.getField(), (List<Object>) criteria.getValue());
                    break;
                case OR:
                    // An OR right after OR or BEGIN_GROUP is skipped. Consecutive ORs
                    // collapse, and a group never starts with OR.
                    if (!isGroupOperator(last) || last.getOperator() == Criteria.Operator.END_GROUP) {
                        anida = addOr();
                    }
                    break;
                case GREATE_THAN:
                    anida = addGreaterThan(criteria.getField(), criteria.getValue());
                    break;
                case LESS_THAN:
                    anida = addLessThan(criteria.getField(), criteria.getValue());
                    break;
                case EQUAL_TO:
                    anida = addEqualTo(criteria.getField(), criteria.getValue());
                    break;
                case CONTAINS:
                    anida = addContains(criteria.getField(), criteria.getValue());
                    break;
                case IS_NULL:
                    anida = addIsNull(criteria.getField());
                    break;
                case NOT_EQUAL_TO:
                    anida = addNotEqualTo(criteria.getField(), criteria.getValue());
                    break;
                case IS_NOT_NULL:
                    anida = addIsNotNull(criteria.getField());
                    break;
                case BEGIN_GROUP:
                    anida = beginGroup();
                    break;
                case DISTINCT:
                    anida = addDistinct(criteria.getField());
                    break;
                case END_GROUP:
                    // An END_GROUP directly after a group operator would close an empty branch.
                    // The last real condition is applied again to fill it. For example, [EQUAL_TO
                    // a, OR, END_GROUP] adds a once more. With no earlier condition, the branch
                    // is filled with a condition that always matches.
                    if (isGroupOperator(last)) {
                        if (lastCondition != null) {
                            final Query subQuery = new Query();
                            subQuery.addCriteria(lastCondition);
                            applyFilterGroup(subQuery);
                        } else {
                            currentQuery.alwaysTrue();
                        }
                    }
                    anida = endGroup();
                    break;
                case ASCENDING:
                case DESCENDING:
                default:
                    break;
            }
            // Only criteria that added something update last and lastCondition. A skipped OR
            // leaves both as they were.
            if (anida) {
                if (!isGroupOperator(criteria)) {
                    last = criteria;
                    lastCondition = criteria;
                } else {
                    last = criteria;
                }
            }
        }
    }

    /**
     * A field without a dot, or one the mapper cannot relate, is returned unchanged. Otherwise
     * only the first dot splits the field: "family.name" with EQUAL_TO "X" gives the entity
     * "family" and the field "name", and rows of the related model whose name equals "X" are
     * queried.
     */
    private Criteria resolveRelatedFilter(final Criteria current) {
        if (current.getField() == null || !current.getField().contains(".")) {
            return current;
        }
        final Mapper map = this.mapper.getMapper().getRelatedMap(current.getField());
        if (map == null) {
            return current;
        }
        final RealmQuery previous = currentQuery;
        // The add methods act on currentQuery, so swapping it makes the sub-query's conditions
        // target the related model.
        currentQuery = realm.where(map.getModelClass());
        final int point = current.getField().indexOf(".");
        final String entityName = current.getField().substring(0, point);
        final String remainder = current.getField().substring(point + 1);
        Query subQuery = new Query();
        final Criteria criteria = new Criteria(current.getOperator(), remainder, current.getValue());
        subQuery.addCriteria(criteria);
        // The sub-query passes through the same operator rules and type checks, and the remainder
        // field is registered with this builder's mapper.
        applyFilterGroup(subQuery);
        // findAll runs now, so the related values are fixed when the query is built, not when it
        // is run.
        final RealmResults values = currentQuery.findAll();
        final List<Object> related = new ArrayList<>();
        // Rows that are neither LongValueHolder nor Titled are left out. If nothing matches,
        // related is empty, and addIn then matches no rows.
        for (final Object object : values) {
            if (object instanceof LongValueHolder) {
                related.add(((LongValueHolder) object).getValue2());
            } else if (object instanceof Titled) {
                related.add(((Titled) object).getTitle());
            }
        }
        // Returns to the query that was in use before this call.
        currentQuery = previous;
        // The related entity name is turned into a field of the model being queried, using the
        // mapper's related list keys.
        final String mapField = this.mapper.getMapper().getRelatedMapField(entityName, this.mapper.getMapper().getRelatedListMapKeys());
        // The result is always IN, whatever the first operator was: NOT_EQUAL_TO "X" becomes IN
        // over the related values of the rows not equal to "X".
        return new Criteria(Criteria.Operator.IN, mapField, related);
    }

    /**
     * Null gives false, so at the start of a query no earlier operator counts as a group.
     */
    private boolean isGroupOperator(final Criteria last) {
        return last != null && (last.getOperator() == Criteria.Operator.OR || last.getOperator() == Criteria.Operator.BEGIN_GROUP || last.getOperator() == Criteria.Operator.END_GROUP);
    }

    public boolean beginGroup() {
        currentQuery.beginGroup();
        return true;
    }


    /**
     * Returns the same query object the builder holds, not a copy.
     */
    public RealmQuery buildQuery(final Query query) {
        applyFilterGroup(query);
        return currentQuery;
    }

    /**
     * Only String values are accepted, matched without regard to case; any other value, null
     * included, throws UnsupportedOperationException.
     */
    public boolean addContains(final String field, final Object value) {
        boolean added;
        if (value instanceof String) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.contains(field, (String) value, Case.INSENSITIVE);
            added = true;
        } else {
            throw new UnsupportedOperationException("No se maneja este tipo de objeto");
        }
        return added;
    }

    public boolean addDistinct(final String field) {
        final RealmQuery query = currentQuery;
        mapper.registerField(field);
        query.distinct(field);
        return true;
    }

    public boolean endGroup() {
        currentQuery.endGroup();
        return true;
    }

    /**
     * The overload is picked by the runtime class of data, checked as String, Float, Double, Long,
     * Integer, then Boolean. Null or any other type, such as a Date, throws
     * UnsupportedOperationException.
     */
    public boolean addEqualTo(final String field, final Object data) {
        boolean added;

        if (data instanceof String) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.equalTo(field, (String) data);
            added = true;
        } else if (data instanceof Float) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.equalTo(field, (Float) data);
            added = true;
        } else if (data instanceof Double) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.equalTo(field, (Double) data);
            added = true;
        } else if (data instanceof Long) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.equalTo(field, (Long) data);
            added = true;
        } else if (data instanceof Integer) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.equalTo(field, (Integer) data);
            added = true;
        } else if (data instanceof Boolean) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.equalTo(field, (Boolean) data);
            added = true;
        } else {
            throw new UnsupportedOperationException(String.format("%s (%s)", "No se maneja este tipo de objeto", data));
        }
        return added;
    }

    /**
     * Only Date values are accepted; a number throws UnsupportedOperationException.
     */
    public boolean addGreaterThan(final String field, final Object value) {
        boolean added;
        if (value instanceof Date) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.greaterThan(field, (Date) value);
            added = true;
        } else {
            throw new UnsupportedOperationException("No se maneja este tipo de objeto");
        }
        return added;
    }

    /**
     * The array type comes from the first element only. With a first element of 1L the values are
     * copied into Long[], so a later Integer makes toArray throw ArrayStoreException. A first
     * element of another type, such as Boolean, throws UnsupportedOperationException.
     */
    public boolean addIn(final String field, final List<Object> value) {
        boolean added;
        Object[] valuesArray;
        // An empty list matches no rows.
        if (value.isEmpty()) {
            // No field is registered in this case, because no field is used.
            currentQuery.alwaysFalse();
            added = true;
        } else if (value.get(0) instanceof String) {
            valuesArray = value.toArray(new String[0]);
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.in(field, (String[]) valuesArray);
            added = true;
        } else if (value.get(0) instanceof Double) {
            valuesArray = value.toArray(new Double[0]);
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.in(field, (Double[]) valuesArray);
            added = true;
        } else if (value.get(0) instanceof Long) {
            valuesArray = value.toArray(new Long[0]);
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.in(field, (Long[]) valuesArray);
            added = true;
        } else if (value.get(0) instanceof Integer) {
            valuesArray = value.toArray(new Integer[0]);
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.in(field, (Integer[]) valuesArray);
            added = true;
        } else {
            throw new UnsupportedOperationException("No se maneja este tipo de objeto");
        }
        return added;
    }

    public boolean addIsNotNull(final String field) {
        final RealmQuery query = currentQuery;
        mapper.registerField(field);
        query.isNotNull(field);
        return true;
    }

    public boolean addIsNull(final String field) {
        final RealmQuery query = currentQuery;
        mapper.registerField(field);
        query.isNull(field);
        return true;
    }

    /**
     * Only Date values are accepted, as in addGreaterThan.
     */
    public boolean addLessThan(final String field, final Object value) {
        boolean added;
        if (value instanceof Date) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.lessThan(field, (Date) value);
            added = true;
        } else {
            throw new UnsupportedOperationException("No se maneja este tipo de objeto");
        }
        return added;
    }

    /**
     * Accepts the same value types as addEqualTo, checked in another order; any other value, null
     * included, throws.
     */
    public boolean addNotEqualTo(final String field, final Object value) {
        boolean added = false;
        if (value instanceof String) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.notEqualTo(field, (String) value);
            added = true;
        } else if (value instanceof Long) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.notEqualTo(field, (Long) value);
            added = true;
        } else if (value instanceof Integer) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.notEqualTo(field, (Integer) value);
            added = true;
        } else if (value instanceof Float) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.notEqualTo(field, (Float) value);
            added = true;
        } else if (value instanceof Double) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.notEqualTo(field, (Double) value);
            added = true;
        } else if (value instanceof Boolean) {
            final RealmQuery query = currentQuery;
            mapper.registerField(field);
            query.notEqualTo(field, (Boolean) value);
            added = true;
        } else {
            throw new UnsupportedOperationException("No se maneja este tipo de objeto");
        }
        return added;
    }

    public boolean addOr() {
        currentQuery.or();
        return true;
    }

    /**
     * Each ordering gives a field and a direction, and any operator other than ASCENDING sorts
     * descending. All are passed in one sort call, so the first is the primary key: [name
     * ASCENDING, date DESCENDING] sorts by name, then by date. A null query or one with no
     * orderings returns the results unchanged.
     */
    public RealmResults applySorting(final Query query, final RealmResults results) {
        if (query != null && query.hasOrdering()) {
            final String[] fieldNames = new String[query.orderings().size()];
            final Sort[] sortOrders = new Sort[query.orderings().size()];
            for (int idx = 0; idx < query.orderings().size(); idx++) {
                final Criteria ordering = (Criteria) query.orderings().get(idx);
                fieldNames[idx] = ordering.getField();
                sortOrders[idx] = (ordering.getOperator() == Criteria.Operator.ASCENDING) ? Sort.ASCENDING : Sort.DESCENDING;
            }
            return results.sort(fieldNames, sortOrders);
        }
        return results;
    }
}
