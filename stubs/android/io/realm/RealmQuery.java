// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A query on one model class, built by chaining conditions. Field names are column names (see
 * ModelSchema) and may be dotted paths through links and lists ("family.id", "packs.ean"); a
 * condition on a path through a list holds when any element satisfies it. Conditions are ANDed;
 * or() makes the next condition start an alternative, and AND binds tighter than OR, as in
 * Realm ("a, b, or, c" is "(a AND b) OR c"). beginGroup/endGroup nest. An or() with nothing
 * before it in its group is ignored, and so is an empty group.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object row);
    }

    private static final Condition TRUE = row -> true;
    private static final Condition FALSE = row -> false;

    /** One parenthesised level: alternatives (ORed) of condition chains (ANDed). */
    private static final class Group {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean pendingOr;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Condition condition) {
            if (pendingOr) {
                alternatives.add(new ArrayList<>());
                pendingOr = false;
            }
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        void or() {
            if (!alternatives.get(alternatives.size() - 1).isEmpty()) {
                pendingOr = true;
            }
        }

        Condition toCondition() {
            final List<List<Condition>> chains = new ArrayList<>();
            for (List<Condition> chain : alternatives) {
                if (!chain.isEmpty()) chains.add(new ArrayList<>(chain));
            }
            if (chains.isEmpty()) return TRUE;
            return row -> {
                for (List<Condition> chain : chains) {
                    boolean all = true;
                    for (Condition condition : chain) {
                        if (!condition.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) return true;
                }
                return false;
            };
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final ModelSchema schema;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<ModelSchema.Path> distinctPaths = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.schema = ModelSchema.of(clazz);
        groups.push(new Group());
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return addEquals(fieldName, value, casing, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEquals(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return addEquals(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return addEquals(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEquals(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEquals(fieldName, value, Case.SENSITIVE, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return addEquals(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return addEquals(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return addEquals(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return addEquals(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return addEquals(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return addEquals(fieldName, value, Case.SENSITIVE, true);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return addIn(fieldName, values);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    /** Substring match; Case.INSENSITIVE ignores letter case. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        realm.checkIfValid();
        final ModelSchema.Path path = path(fieldName, ModelSchema.Kind.STRING);
        if (path.leaf().valueKind() != ModelSchema.Kind.STRING) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + path.leaf().valueKind() + ", expected STRING.");
        }
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        final boolean sensitive = casing != Case.INSENSITIVE;
        final String needle = sensitive ? value : value.toLowerCase(Locale.ROOT);
        current().add(row -> {
            for (Object v : path.values(row)) {
                if (v == null) continue;
                String text = sensitive ? (String) v : ((String) v).toLowerCase(Locale.ROOT);
                if (text.contains(needle)) return true;
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return addCompare(fieldName, value, true);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return addCompare(fieldName, value, false);
    }

    public RealmQuery<E> isNull(String fieldName) {
        realm.checkIfValid();
        final ModelSchema.Path path = schema.path(fieldName);
        current().add(row -> {
            for (Object v : path.values(row)) {
                if (v == null) return true;
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        realm.checkIfValid();
        final ModelSchema.Path path = schema.path(fieldName);
        current().add(row -> {
            for (Object v : path.values(row)) {
                if (v != null) return true;
            }
            return false;
        });
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() == 1) {
            throw new IllegalStateException("Unbalanced group: endGroup() without beginGroup().");
        }
        Group closed = groups.pop();
        current().add(closed.toCondition());
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        current().or();
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        realm.checkIfValid();
        current().add(TRUE);
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        realm.checkIfValid();
        current().add(FALSE);
        return this;
    }

    /** Keeps the first object of each distinct value (combination of values) of the fields. */
    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        distinctPaths.add(schema.path(fieldName));
        if (remainingFieldNames != null) {
            for (String name : remainingFieldNames) distinctPaths.add(schema.path(name));
        }
        return this;
    }

    // ---- execution ----

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, run());
    }

    /** The first matching object, or null. */
    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    /**
     * Smallest value of a numeric field over the matching objects (Long for integer fields,
     * Float or Double for floating ones), or null when none has a value.
     */
    public Number min(String fieldName) {
        realm.checkIfValid();
        ModelSchema.Path path = schema.path(fieldName);
        ModelSchema.Kind kind = path.leaf().valueKind();
        if (!ModelSchema.isNumeric(kind)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + kind
                    + ", expected a numeric field.");
        }
        Number min = null;
        for (E row : run()) {
            for (Object v : path.values(row)) {
                if (v == null) continue;
                Number n = (Number) v;
                if (min == null || compare(n, min) < 0) min = n;
            }
        }
        if (min == null) return null;
        switch (kind) {
            case INTEGER:
                return min.longValue();
            case FLOAT:
                return min.floatValue();
            default:
                return min.doubleValue();
        }
    }

    @SuppressWarnings("unchecked")
    private List<E> run() {
        // This only checks that the Realm is still open. Realm also throws an
        // IllegalStateException when a query runs on a thread other than the one that opened the
        // instance, but this stub makes no thread check.
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new IllegalStateException("Unbalanced group: beginGroup() without endGroup().");
        }
        Condition condition = groups.peek().toCondition();
        List<E> out = new ArrayList<>();
        synchronized (realm.store) {
            Set<List<Object>> seen = distinctPaths.isEmpty() ? null : new HashSet<>();
            for (Object row : realm.store.rows(clazz)) {
                if (!condition.test(row)) continue;
                if (seen != null) {
                    List<Object> key = new ArrayList<>();
                    for (ModelSchema.Path p : distinctPaths) key.add(distinctKey(p.first(row)));
                    if (!seen.add(key)) continue;
                }
                out.add((E) row);
            }
        }
        return out;
    }

    // ---- helpers ----

    private Group current() {
        return groups.peek();
    }

    private RealmQuery<E> addEquals(String fieldName, Object value, Case casing, boolean negate) {
        realm.checkIfValid();
        final ModelSchema.Path path = path(fieldName, ModelSchema.kindOfValue(value));
        final boolean sensitive = casing != Case.INSENSITIVE;
        current().add(row -> {
            for (Object v : path.values(row)) {
                if (equal(v, value, sensitive) != negate) return true;
            }
            return false;
        });
        return this;
    }

    private RealmQuery<E> addIn(String fieldName, Object[] values) {
        realm.checkIfValid();
        if (values == null || values.length == 0) {
            current().add(FALSE);
            return this;
        }
        final ModelSchema.Path path = path(fieldName, ModelSchema.kindOfValue(values[0]));
        final List<Object> wanted = new ArrayList<>(Arrays.asList(values));
        current().add(row -> {
            for (Object v : path.values(row)) {
                for (Object w : wanted) {
                    if (equal(v, w, true)) return true;
                }
            }
            return false;
        });
        return this;
    }

    private RealmQuery<E> addCompare(String fieldName, Date value, boolean greater) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        final ModelSchema.Path path = path(fieldName, ModelSchema.Kind.DATE);
        current().add(row -> {
            for (Object v : path.values(row)) {
                if (v == null) continue;
                int c = compare(v, value);
                if (greater ? c > 0 : c < 0) return true;
            }
            return false;
        });
        return this;
    }

    /** Resolves the field and checks that a value of the given kind can be compared with it. */
    private ModelSchema.Path path(String fieldName, ModelSchema.Kind valueKind) {
        ModelSchema.Path path = schema.path(fieldName);
        ModelSchema.Kind kind = path.leaf().valueKind();
        if (valueKind != null && kind != ModelSchema.Kind.OTHER && kind != valueKind
                && !(ModelSchema.isNumeric(kind) && ModelSchema.isNumeric(valueKind))) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + kind
                    + ", expected " + valueKind + ".");
        }
        return path;
    }

    static boolean equal(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) return ((Number) a).longValue() == ((Number) b).longValue();
            if (a instanceof Float && b instanceof Float) return ((Float) a).floatValue() == ((Float) b).floatValue();
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof String && b instanceof String && !caseSensitive) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).getTime() == ((Date) b).getTime();
        return a.equals(b);
    }

    /** Order used by sorts and date conditions: null first, strings ignoring case first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
        return 0;
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static Object distinctKey(Object value) {
        if (value instanceof Number) return isIntegral(value) ? (Object) ((Number) value).longValue() : (Object) ((Number) value).doubleValue();
        if (value instanceof Date) return ((Date) value).getTime();
        return value;
    }
}
