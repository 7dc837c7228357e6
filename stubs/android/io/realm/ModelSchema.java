// Stands in for Realm (io.realm, realm-android): an in-memory store written for this build,
// because Realm's native core does not load on this JVM. See io/realm/Realm.java.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the store knows of one model class, read by reflection: its columns and primary key.
 * Columns are the instance fields (not static, transient, @Ignore or @LinkingObjects), superclass
 * fields included up to RealmObject. A column's name is its @RealmField name when it has one,
 * else the Java field name; queries, sorts, distinct and min use that name.
 */
final class ModelSchema {

    /** Kind of value a column holds, as Realm's field types. */
    enum Kind { STRING, INTEGER, BOOLEAN, FLOAT, DOUBLE, DATE, BINARY, OBJECT, LIST, OTHER }

    /** One stored field. For LIST, elementKind/target describe the elements. */
    static final class Column {
        final String name;
        final Field field;
        final Kind kind;
        final Kind elementKind;
        /** Model class of an OBJECT column or of a LIST of models; null otherwise. */
        final Class<?> target;
        final boolean primitive;

        Column(String name, Field field, Kind kind, Kind elementKind, Class<?> target) {
            this.name = name;
            this.field = field;
            this.kind = kind;
            this.elementKind = elementKind;
            this.target = target;
            this.primitive = field.getType().isPrimitive();
        }

        /** Kind of the values a condition on this column compares (list elements for a LIST). */
        Kind valueKind() {
            return kind == Kind.LIST ? elementKind : kind;
        }

        Object get(Object owner) {
            try {
                return field.get(owner);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object owner, Object value) {
            try {
                field.set(owner, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A resolved dotted field name such as "packs.id": one column per segment. */
    static final class Path {
        final String text;
        final Column[] columns;

        Path(String text, Column[] columns) {
            this.text = text;
            this.columns = columns;
        }

        Column leaf() {
            return columns[columns.length - 1];
        }

        /** True when a segment before the leaf, or the leaf itself, is a list. */
        boolean isMultiValued() {
            for (Column c : columns) {
                if (c.kind == Kind.LIST) return true;
            }
            return false;
        }

        /**
         * The leaf values reached from the object: a list segment yields one value per element, a
         * null link yields a single null.
         */
        List<Object> values(Object root) {
            List<Object> out = new ArrayList<>(1);
            collect(root, 0, out);
            return out;
        }

        private void collect(Object current, int index, List<Object> out) {
            if (current == null) {
                out.add(null);
                return;
            }
            Column column = columns[index];
            Object value = column.get(current);
            boolean last = index == columns.length - 1;
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    if (last) out.add(element);
                    else collect(element, index + 1, out);
                }
            } else if (last) {
                out.add(value);
            } else {
                collect(value, index + 1, out);
            }
        }

        /** The first leaf value, or null (used for sorting and distinct). */
        Object first(Object root) {
            List<Object> values = values(root);
            return values.isEmpty() ? null : values.get(0);
        }
    }

    private static final Map<Class<?>, ModelSchema> CACHE = new ConcurrentHashMap<>();

    final Class<?> modelClass;
    final Map<String, Column> columns;
    final Column primaryKey;
    private final Constructor<?> constructor;

    private ModelSchema(Class<?> modelClass) {
        this.modelClass = modelClass;
        Map<String, Column> map = new LinkedHashMap<>();
        Column pk = null;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            chain.add(c);
        }
        Collections.reverse(chain);
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)
                        || field.isAnnotationPresent(LinkingObjects.class)) {
                    continue;
                }
                field.setAccessible(true);
                Column column = column(field);
                if (map.put(column.name, column) != null) {
                    throw new IllegalStateException("Two fields of " + modelClass.getName()
                            + " are stored under the column name '" + column.name + "'");
                }
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    if (pk != null) {
                        throw new IllegalStateException(modelClass.getName() + " has more than one @PrimaryKey");
                    }
                    pk = column;
                }
            }
        }
        this.columns = Collections.unmodifiableMap(map);
        this.primaryKey = pk;
        try {
            constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(modelClass.getName() + " needs a constructor without arguments", e);
        }
    }

    static ModelSchema of(Class<?> modelClass) {
        if (modelClass == null || !RealmModel.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException(modelClass + " is not a Realm model class");
        }
        return CACHE.computeIfAbsent(modelClass, ModelSchema::new);
    }

    /** Simple class name, which Realm uses as the table name. */
    String getClassName() {
        return modelClass.getSimpleName();
    }

    Object newInstance() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }

    Column column(String name) {
        Column column = columns.get(name);
        if (column == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + getClassName() + "'.");
        }
        return column;
    }

    /** Resolves "a.b.c": every segment but the last must be a link or a list of models. */
    Path path(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        String[] names = text.split("\\.", -1);
        Column[] resolved = new Column[names.length];
        ModelSchema current = this;
        for (int i = 0; i < names.length; i++) {
            Column column = current.column(names[i]);
            resolved[i] = column;
            if (i < names.length - 1) {
                if (column.target == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '"
                            + current.getClassName() + "' is not a link, so '" + text + "' cannot be followed.");
                }
                current = of(column.target);
            }
        }
        return new Path(text, resolved);
    }

    Object primaryKeyOf(Object model) {
        return normalizeKey(primaryKey.get(model));
    }

    /** Integral keys compare as Long whatever their boxed type. */
    static Object normalizeKey(Object key) {
        if (key instanceof Integer || key instanceof Short || key instanceof Byte) {
            return ((Number) key).longValue();
        }
        return key;
    }

    private static Column column(Field field) {
        RealmField named = field.getAnnotation(RealmField.class);
        String name = field.getName();
        if (named != null) {
            if (!named.name().isEmpty()) name = named.name();
            else if (!named.value().isEmpty()) name = named.value();
        }
        Class<?> type = field.getType();
        if (RealmList.class.isAssignableFrom(type) || List.class.isAssignableFrom(type)) {
            Class<?> element = elementClass(field.getGenericType());
            Kind elementKind = element == null ? Kind.OTHER : kindOf(element);
            Class<?> target = elementKind == Kind.OBJECT ? element : null;
            return new Column(name, field, Kind.LIST, elementKind, target);
        }
        Kind kind = kindOf(type);
        return new Column(name, field, kind, null, kind == Kind.OBJECT ? type : null);
    }

    private static Class<?> elementClass(Type generic) {
        if (generic instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
            if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
        }
        return null;
    }

    static Kind kindOf(Class<?> type) {
        if (type == String.class) return Kind.STRING;
        if (type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return Kind.INTEGER;
        }
        if (type == boolean.class || type == Boolean.class) return Kind.BOOLEAN;
        if (type == float.class || type == Float.class) return Kind.FLOAT;
        if (type == double.class || type == Double.class) return Kind.DOUBLE;
        if (Date.class.isAssignableFrom(type)) return Kind.DATE;
        if (type == byte[].class) return Kind.BINARY;
        if (RealmModel.class.isAssignableFrom(type)) return Kind.OBJECT;
        return Kind.OTHER;
    }

    /** Kind of a value passed to a query condition. */
    static Kind kindOfValue(Object value) {
        return value == null ? null : kindOf(value.getClass());
    }

    static boolean isNumeric(Kind kind) {
        return kind == Kind.INTEGER || kind == Kind.FLOAT || kind == Kind.DOUBLE;
    }
}
