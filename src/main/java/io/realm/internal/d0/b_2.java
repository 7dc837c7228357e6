/*
 * Restricts a delegate mediator to a chosen subset of its model classes. The constructor keeps
 * only the allowed classes that the delegate also reports. Every per-class call first passes
 * through l, which throws IllegalArgumentException for any other class, and then goes to the
 * delegate unchanged. d filters the delegate's schema map down to the same subset.
 */
package io.realm.internal.d0;

import io.realm.c0;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.d_2;
import io.realm.internal.u;
import io.realm.internal.v;
import io.realm.internal.w;
import io.realm.n0;
import io.realm.s;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mediator that only exposes the allowed subset of the model classes of a delegate mediator.
 * Access to any other model class is rejected.
 */
public class b_2 extends v {

    // Delegate mediator
    private final v a;

    // Model classes that may be accessed through this mediator
    private final Set<Class<? extends n0>> b;

    /**
     * Example: the delegate knows {A, B} and allowed is {B, C}, so the subset is {B}; C is dropped
     * silently. With a null delegate the subset is empty, so every checked call throws.
     */
    public b_2(v delegate, Collection<Class<? extends n0>> allowedClasses) {
        this.a = delegate;
        Set<Class<? extends n0>> classes = new HashSet<>();
        if (delegate != null) {
            Set<Class<? extends n0>> delegateClasses = delegate.f();
            for (Class<? extends n0> aClass : allowedClasses) {
                if (delegateClasses.contains(aClass)) {
                    classes.add(aClass);
                }
            }
        }
        this.b = Collections.unmodifiableSet(classes);
    }

    private void l(Class<? extends n0> clazz) {
        if (!b.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() +
                    " is not part of the schema for this Realm");
        }
    }

    @Override
    public <E extends n0> E b(c0 realm, E obj, boolean update, Map<n0, u> cache, Set<s> flags) {
        l(Util.b(obj.getClass()));
        return a.b(realm, obj, update, cache, flags);
    }

    @Override
    public d_2 c(Class<? extends n0> clazz, OsSchemaInfo osSchemaInfo) {
        l(clazz);
        return a.c(clazz, osSchemaInfo);
    }

    @Override
    public Map<Class<? extends n0>, OsObjectSchemaInfo> d() {
        Map<Class<? extends n0>, OsObjectSchemaInfo> schemas = new HashMap<>();
        // Copies only the entries whose class is in the subset into a new map owned by the caller.
        for (Map.Entry<Class<? extends n0>, OsObjectSchemaInfo> modelSchema : a.d().entrySet()) {
            if (b.contains(modelSchema.getKey())) {
                schemas.put(modelSchema.getKey(), modelSchema.getValue());
            }
        }
        return schemas;
    }

    @Override
    public Set<Class<? extends n0>> f() {
        // Returns the unmodifiable subset itself, not a copy.
        return b;
    }

    @Override
    protected String h(Class<? extends n0> clazz) {
        l(clazz);
        // Uses the delegate's public g, since its protected h cannot be called from this package
        // through a v reference.
        return a.g(clazz);
    }

    @Override
    public void i(c0 realm, n0 object, Map<n0, Long> cache) {
        l(Util.b(object.getClass()));
        a.i(realm, object, cache);
    }

    @Override
    public <T extends n0> T j(Class<T> clazz, Object baseRealm, w row, d_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        l(clazz);
        return a.j(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public boolean k() {
        // With no delegate this reports true.
        return (a == null) ? true : a.k();
    }
}
