/*
 * Merges several mediators into one that answers for the union of their model classes. The
 * constructor records, for each class a mediator lists, which mediator owns it. Along the way it
 * builds a map from internal name to class, so two different classes cannot share one internal
 * name. Each per-class operation looks up the owner through l and forwards the call unchanged. The
 * schema map (d), class set (f) and flag (k) are built from all mediators together.
 */
package io.realm.internal.d0;

import io.realm.c0;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.d_2;
import io.realm.internal.u;
import io.realm.internal.v;
import io.realm.internal.w;
import io.realm.n0;
import io.realm.s;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A composite mediator is responsible for combining other mediators into a single logical unit.
 */
public class a_2 extends v {

    // Model class by internal name, used to detect two classes sharing one internal name
    private final Map<String, Class<? extends n0>> b = new HashMap<>();

    // Mediator responsible for each model class
    private final Map<Class<? extends n0>, v> a;

    /**
     * A null array gives an empty composite. One class listed by two mediators is allowed and ends
     * up mapped to the later one, since the check only rejects a different class under the same
     * name.
     */
    public a_2(v... mediators) {
        HashMap<Class<? extends n0>, v> mediatorByClass = new HashMap<>();
        if (mediators != null) {
            for (v mediator : mediators) {
                for (Class<? extends n0> modelClass : mediator.f()) {
                    String internalName = mediator.g(modelClass);
                    Class<?> currentClassForName = b.get(internalName);
                    if (currentClassForName != null && !currentClassForName.equals(modelClass)) {
                        // mediatorByClass.get(currentClassForName) names the mediator that
                        // registered the earlier class, so the message shows both modules.
                        throw new IllegalStateException(String.format(
                                "It is not allowed for two different model classes to share the same internal name in Realm. " +
                                        "The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.",
                                currentClassForName, modelClass, mediatorByClass.get(currentClassForName), mediator, internalName));
                    }
                    mediatorByClass.put(modelClass, mediator);
                    b.put(internalName, modelClass);
                }
            }
        }
        // Wrapped unmodifiable, so the key set returned by f cannot be changed by callers.
        this.a = Collections.unmodifiableMap(mediatorByClass);
    }

    /**
     * Throws RealmException instead of returning null, so every forwarding method fails with the
     * class's simple name when no mediator owns it.
     */
    private v l(Class<? extends n0> clazz) {
        v mediator = a.get(clazz);
        if (mediator == null) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }

    @Override
    public <E extends n0> E b(c0 realm, E obj, boolean update, Map<n0, u> cache, Set<s> flags) {
        // The owner is found from the object's runtime class as passed through Util.b, not from a
        // declared type.
        return l(Util.b(obj.getClass())).b(realm, obj, update, cache, flags);
    }

    @Override
    public d_2 c(Class<? extends n0> clazz, OsSchemaInfo osSchemaInfo) {
        return l(clazz).c(clazz, osSchemaInfo);
    }

    @Override
    public Map<Class<? extends n0>, OsObjectSchemaInfo> d() {
        // Returns a new map the caller owns, filled from each owning mediator's schema map.
        Map<Class<? extends n0>, OsObjectSchemaInfo> schemas = new HashMap<>();
        for (v mediator : a.values()) {
            schemas.putAll(mediator.d());
        }
        return schemas;
    }

    @Override
    public Set<Class<? extends n0>> f() {
        return a.keySet();
    }

    @Override
    protected String h(Class<? extends n0> clazz) {
        // Calls g on the owner because h is protected in v, which lives in another package, so it
        // cannot be called through a v reference here.
        return l(clazz).g(clazz);
    }

    @Override
    public void i(c0 realm, n0 object, Map<n0, Long> cache) {
        v mediator = l(Util.b(object.getClass()));
        mediator.i(realm, object, cache);
    }

    @Override
    public <T extends n0> T j(Class<T> clazz, Object baseRealm, w row, d_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        return l(clazz).j(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public boolean k() {
        // True only if every owning mediator returns true; stops at the first false, and an empty
        // composite returns true.
        for (Map.Entry<Class<? extends n0>, v> entry : this.a.entrySet()) {
            if (!entry.getValue().k()) {
                return false;
            }
        }
        return true;
    }
}
