/*
 * Routes Realm's per-type operations for a fixed set of 23 model classes to a short-named class
 * paired with each one. The operations covered are listing the classes, building expected schema
 * info, copying or updating, inserting, naming, instantiating and building column info. Every
 * dispatch method tests the given class against the model classes in the same order with equals.
 * When nothing matches, it throws the exception returned by the library's
 * getMissingProxyClassException. The only shared state is the static unmodifiable class set, built
 * once at class load; every other method builds its result per call.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.taldatix.core.data.repository.local.model.value.IdValueRM;
import net.taldatix.core.data.repository.local.model.value.UuidValueRM;
import net.taldatix.core.data.repository.local.module.address.AddressRM;
import net.taldatix.core.data.repository.local.module.article.ArticleRM;
import net.taldatix.core.data.repository.local.module.batch.BatchRM;
import net.taldatix.core.data.repository.local.module.customer.CustomerRM;
import net.taldatix.core.data.repository.local.module.family.FamilyRM;
import net.taldatix.core.data.repository.local.module.filter.FilterRM;
import net.taldatix.core.data.repository.local.module.ivaregime.IvaRegimeRM;
import net.taldatix.core.data.repository.local.module.ivatype.IvaTypeRM;
import net.taldatix.core.data.repository.local.module.offer.OfferRM;
import net.taldatix.core.data.repository.local.module.offerarticle.OfferArticleRM;
import net.taldatix.core.data.repository.local.module.pack.PackRM;
import net.taldatix.core.data.repository.local.module.payment.PaymentRM;
import net.taldatix.core.data.repository.local.module.province.ProvinceRM;
import net.taldatix.core.data.repository.local.module.rate.RateRM;
import net.taldatix.core.data.repository.local.module.ratearticle.RateArticleRM;
import net.taldatix.core.data.repository.local.module.resource.ResourceRM;
import net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRM;
import net.taldatix.core.data.repository.local.module.specialprice.SpecialPriceRM;
import net.taldatix.core.data.repository.local.module.synchronization.SyncHistoryRM;
import net.taldatix.core.data.repository.local.module.warehouse.WarehouseRM;
import net.taldatix.core.data.repository.local.module.warehousearticle.WarehouseArticleRM;

/**
 * Marks the class as a Realm module and extends the library's RealmProxyMediator. A model class
 * that appears in modelClasses but in none of the if chains below is still reported as a model
 * class, yet every dispatch method throws for it.
 */
@RealmModule
class PreventaRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the classes this mediator handles and is handed out unchanged by getModelClasses.
     * Because it is wrapped as unmodifiable, a caller's add or remove throws
     * UnsupportedOperationException rather than changing the set seen by other callers.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // Initial capacity 23 matches the 23 adds below. A HashSet asked for 23 rounds its table
        // up to 32 slots, and with the default 0.75 load factor it resizes only past 24 entries.
        // So filling it here causes no rehash.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(23);
        // Insertion order here has no effect on iteration order, because a HashSet orders by hash.
        // Callers iterating modelClasses should not rely on the order written below.
        set.add(UuidValueRM.class);
        set.add(SerialNumberRM.class);
        set.add(ArticleRM.class);
        set.add(WarehouseRM.class);
        set.add(WarehouseArticleRM.class);
        set.add(IvaRegimeRM.class);
        set.add(RateArticleRM.class);
        set.add(OfferArticleRM.class);
        set.add(SpecialPriceRM.class);
        set.add(AddressRM.class);
        set.add(IvaTypeRM.class);
        set.add(OfferRM.class);
        set.add(CustomerRM.class);
        set.add(ProvinceRM.class);
        set.add(ResourceRM.class);
        set.add(IdValueRM.class);
        set.add(FilterRM.class);
        set.add(FamilyRM.class);
        set.add(SyncHistoryRM.class);
        set.add(RateRM.class);
        set.add(PackRM.class);
        set.add(PaymentRM.class);
        set.add(BatchRM.class);
        // The local set goes out of scope when this block ends, so the unmodifiable view is the
        // only reference left. Its contents therefore stay exactly these 23 classes for the life
        // of the class.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a new HashMap on each call, so a caller may change the returned map without affecting
     * later calls. Each model class is keyed to the result of the static
     * getExpectedObjectSchemaInfo on its paired class, and the keys are the same 23 classes as in
     * modelClasses.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(23);
        // Each key and its paired class must correspond, and the same pairings recur in every
        // method below. Swapping two pairs here would register one class's expected schema under
        // the other class.
        infoMap.put(UuidValueRM.class, z2.getExpectedObjectSchemaInfo());
        infoMap.put(SerialNumberRM.class, r2.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleRM.class, j1.getExpectedObjectSchemaInfo());
        infoMap.put(WarehouseRM.class, b3.getExpectedObjectSchemaInfo());
        infoMap.put(WarehouseArticleRM.class, d3.getExpectedObjectSchemaInfo());
        infoMap.put(IvaRegimeRM.class, t1.getExpectedObjectSchemaInfo());
        infoMap.put(RateArticleRM.class, n2.getExpectedObjectSchemaInfo());
        infoMap.put(OfferArticleRM.class, b2.getExpectedObjectSchemaInfo());
        infoMap.put(SpecialPriceRM.class, t2.getExpectedObjectSchemaInfo());
        infoMap.put(AddressRM.class, h1.getExpectedObjectSchemaInfo());
        infoMap.put(IvaTypeRM.class, v1.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRM.class, z1.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerRM.class, n1.getExpectedObjectSchemaInfo());
        infoMap.put(ProvinceRM.class, j2.getExpectedObjectSchemaInfo());
        infoMap.put(ResourceRM.class, p2.getExpectedObjectSchemaInfo());
        infoMap.put(IdValueRM.class, x2.getExpectedObjectSchemaInfo());
        infoMap.put(FilterRM.class, r1.getExpectedObjectSchemaInfo());
        infoMap.put(FamilyRM.class, p1.getExpectedObjectSchemaInfo());
        infoMap.put(SyncHistoryRM.class, v2.getExpectedObjectSchemaInfo());
        infoMap.put(RateRM.class, l2.getExpectedObjectSchemaInfo());
        infoMap.put(PackRM.class, d2.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentRM.class, f2.getExpectedObjectSchemaInfo());
        infoMap.put(BatchRM.class, l1.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Resolves the model class of obj and looks up that class's column info from the realm's
     * schema. It casts that info to the paired class's a_2 type and passes it, with obj, update,
     * cache and limitFields, to the paired class's static copyOrUpdate. The result comes back
     * through clazz.cast, so the value returned is typed as E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> limitFields) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)(obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());
        
        // Matching uses exact class equality. A plain subclass of a model class that is not a
        // RealmObjectProxy keeps its own class here, matches no branch and ends in the exception
        // at the bottom.
        if (clazz.equals(UuidValueRM.class)) {
            // The column info is fetched from realm.getSchema() on every call rather than cached
            // in this class. The cast to z2.a_2 throws ClassCastException if the schema returns a
            // different ColumnInfo subtype for UuidValueRM.
            return clazz.cast(z2.copyOrUpdate(realm, (z2.a_2) realm.getSchema().getColumnInfo(UuidValueRM.class), (UuidValueRM) obj, update, cache, limitFields));
        } else if (clazz.equals(SerialNumberRM.class)) {
            return clazz.cast(r2.copyOrUpdate(realm, (r2.a_2) realm.getSchema().getColumnInfo(SerialNumberRM.class), (SerialNumberRM) obj, update, cache, limitFields));
        } else if (clazz.equals(ArticleRM.class)) {
            return clazz.cast(j1.copyOrUpdate(realm, (j1.a_2) realm.getSchema().getColumnInfo(ArticleRM.class), (ArticleRM) obj, update, cache, limitFields));
        } else if (clazz.equals(WarehouseRM.class)) {
            return clazz.cast(b3.copyOrUpdate(realm, (b3.a_2) realm.getSchema().getColumnInfo(WarehouseRM.class), (WarehouseRM) obj, update, cache, limitFields));
        } else if (clazz.equals(WarehouseArticleRM.class)) {
            return clazz.cast(d3.copyOrUpdate(realm, (d3.a_2) realm.getSchema().getColumnInfo(WarehouseArticleRM.class), (WarehouseArticleRM) obj, update, cache, limitFields));
        } else if (clazz.equals(IvaRegimeRM.class)) {
            return clazz.cast(t1.copyOrUpdate(realm, (t1.a_2) realm.getSchema().getColumnInfo(IvaRegimeRM.class), (IvaRegimeRM) obj, update, cache, limitFields));
        } else if (clazz.equals(RateArticleRM.class)) {
            return clazz.cast(n2.copyOrUpdate(realm, (n2.a_2) realm.getSchema().getColumnInfo(RateArticleRM.class), (RateArticleRM) obj, update, cache, limitFields));
        } else if (clazz.equals(OfferArticleRM.class)) {
            return clazz.cast(b2.copyOrUpdate(realm, (b2.a_2) realm.getSchema().getColumnInfo(OfferArticleRM.class), (OfferArticleRM) obj, update, cache, limitFields));
        } else if (clazz.equals(SpecialPriceRM.class)) {
            return clazz.cast(t2.copyOrUpdate(realm, (t2.a_2) realm.getSchema().getColumnInfo(SpecialPriceRM.class), (SpecialPriceRM) obj, update, cache, limitFields));
        } else if (clazz.equals(AddressRM.class)) {
            return clazz.cast(h1.copyOrUpdate(realm, (h1.a_2) realm.getSchema().getColumnInfo(AddressRM.class), (AddressRM) obj, update, cache, limitFields));
        } else if (clazz.equals(IvaTypeRM.class)) {
            return clazz.cast(v1.copyOrUpdate(realm, (v1.a_2) realm.getSchema().getColumnInfo(IvaTypeRM.class), (IvaTypeRM) obj, update, cache, limitFields));
        } else if (clazz.equals(OfferRM.class)) {
            return clazz.cast(z1.copyOrUpdate(realm, (z1.a_2) realm.getSchema().getColumnInfo(OfferRM.class), (OfferRM) obj, update, cache, limitFields));
        } else if (clazz.equals(CustomerRM.class)) {
            return clazz.cast(n1.copyOrUpdate(realm, (n1.a_2) realm.getSchema().getColumnInfo(CustomerRM.class), (CustomerRM) obj, update, cache, limitFields));
        } else if (clazz.equals(ProvinceRM.class)) {
            return clazz.cast(j2.copyOrUpdate(realm, (j2.a_2) realm.getSchema().getColumnInfo(ProvinceRM.class), (ProvinceRM) obj, update, cache, limitFields));
        } else if (clazz.equals(ResourceRM.class)) {
            return clazz.cast(p2.copyOrUpdate(realm, (p2.a_2) realm.getSchema().getColumnInfo(ResourceRM.class), (ResourceRM) obj, update, cache, limitFields));
        } else if (clazz.equals(IdValueRM.class)) {
            return clazz.cast(x2.copyOrUpdate(realm, (x2.a_2) realm.getSchema().getColumnInfo(IdValueRM.class), (IdValueRM) obj, update, cache, limitFields));
        } else if (clazz.equals(FilterRM.class)) {
            return clazz.cast(r1.copyOrUpdate(realm, (r1.a_2) realm.getSchema().getColumnInfo(FilterRM.class), (FilterRM) obj, update, cache, limitFields));
        } else if (clazz.equals(FamilyRM.class)) {
            return clazz.cast(p1.copyOrUpdate(realm, (p1.a_2) realm.getSchema().getColumnInfo(FamilyRM.class), (FamilyRM) obj, update, cache, limitFields));
        } else if (clazz.equals(SyncHistoryRM.class)) {
            return clazz.cast(v2.copyOrUpdate(realm, (v2.a_2) realm.getSchema().getColumnInfo(SyncHistoryRM.class), (SyncHistoryRM) obj, update, cache, limitFields));
        } else if (clazz.equals(RateRM.class)) {
            return clazz.cast(l2.copyOrUpdate(realm, (l2.a_2) realm.getSchema().getColumnInfo(RateRM.class), (RateRM) obj, update, cache, limitFields));
        } else if (clazz.equals(PackRM.class)) {
            return clazz.cast(d2.copyOrUpdate(realm, (d2.a_2) realm.getSchema().getColumnInfo(PackRM.class), (PackRM) obj, update, cache, limitFields));
        } else if (clazz.equals(PaymentRM.class)) {
            return clazz.cast(f2.copyOrUpdate(realm, (f2.a_2) realm.getSchema().getColumnInfo(PaymentRM.class), (PaymentRM) obj, update, cache, limitFields));
        } else if (clazz.equals(BatchRM.class)) {
            return clazz.cast(l1.copyOrUpdate(realm, (l1.a_2) realm.getSchema().getColumnInfo(BatchRM.class), (BatchRM) obj, update, cache, limitFields));
        } else {
            // Reached for any class outside the 23 handled above. The exception is thrown, not
            // returned, so this method never yields null for an unknown class.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same superclass-or-own-class resolution as copyOrUpdate, then casts obj and calls
     * the paired class's static insert. It passes cache through untouched and returns nothing. An
     * unmatched class throws the same missing-proxy exception.
     */
    @Override
    public void insert(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A RealmObjectProxy instance resolves to its superclass, so for example a proxy whose
        // superclass is BatchRM is routed to the BatchRM branch. Any other object resolves to its
        // own class.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The branch order repeats the one in copyOrUpdate. Each test compares one class, so the
        // result does not depend on the order, only on the pairings.
        if (clazz.equals(UuidValueRM.class)) {
            z2.insert(realm, (UuidValueRM) obj, cache);
        } else if (clazz.equals(SerialNumberRM.class)) {
            r2.insert(realm, (SerialNumberRM) obj, cache);
        } else if (clazz.equals(ArticleRM.class)) {
            j1.insert(realm, (ArticleRM) obj, cache);
        } else if (clazz.equals(WarehouseRM.class)) {
            b3.insert(realm, (WarehouseRM) obj, cache);
        } else if (clazz.equals(WarehouseArticleRM.class)) {
            d3.insert(realm, (WarehouseArticleRM) obj, cache);
        } else if (clazz.equals(IvaRegimeRM.class)) {
            t1.insert(realm, (IvaRegimeRM) obj, cache);
        } else if (clazz.equals(RateArticleRM.class)) {
            n2.insert(realm, (RateArticleRM) obj, cache);
        } else if (clazz.equals(OfferArticleRM.class)) {
            b2.insert(realm, (OfferArticleRM) obj, cache);
        } else if (clazz.equals(SpecialPriceRM.class)) {
            t2.insert(realm, (SpecialPriceRM) obj, cache);
        } else if (clazz.equals(AddressRM.class)) {
            h1.insert(realm, (AddressRM) obj, cache);
        } else if (clazz.equals(IvaTypeRM.class)) {
            v1.insert(realm, (IvaTypeRM) obj, cache);
        } else if (clazz.equals(OfferRM.class)) {
            z1.insert(realm, (OfferRM) obj, cache);
        } else if (clazz.equals(CustomerRM.class)) {
            n1.insert(realm, (CustomerRM) obj, cache);
        } else if (clazz.equals(ProvinceRM.class)) {
            j2.insert(realm, (ProvinceRM) obj, cache);
        } else if (clazz.equals(ResourceRM.class)) {
            p2.insert(realm, (ResourceRM) obj, cache);
        } else if (clazz.equals(IdValueRM.class)) {
            x2.insert(realm, (IdValueRM) obj, cache);
        } else if (clazz.equals(FilterRM.class)) {
            r1.insert(realm, (FilterRM) obj, cache);
        } else if (clazz.equals(FamilyRM.class)) {
            p1.insert(realm, (FamilyRM) obj, cache);
        } else if (clazz.equals(SyncHistoryRM.class)) {
            v2.insert(realm, (SyncHistoryRM) obj, cache);
        } else if (clazz.equals(RateRM.class)) {
            l2.insert(realm, (RateRM) obj, cache);
        } else if (clazz.equals(PackRM.class)) {
            d2.insert(realm, (PackRM) obj, cache);
        } else if (clazz.equals(PaymentRM.class)) {
            f2.insert(realm, (PaymentRM) obj, cache);
        } else if (clazz.equals(BatchRM.class)) {
            l1.insert(realm, (BatchRM) obj, cache);
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the same static unmodifiable set on every call; nothing in this class ever changes
     * it after class initialization.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Calls checkClass before any comparison, so whatever it rejects never reaches the chain. For
     * a handled class it returns a string literal spelled like that class's simple name, for
     * example BatchRM.class gives "BatchRM". The name comes from the literal, not from
     * clazz.getSimpleName().
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        io.realm.internal.RealmProxyMediator.checkClass(clazz);
        // Comparison again uses equals, so only the exact model class matches; a proxy class
        // passed here falls through to the exception.
        if (clazz.equals(UuidValueRM.class)) {
            return "UuidValueRM";
        } else if (clazz.equals(SerialNumberRM.class)) {
            return "SerialNumberRM";
        } else if (clazz.equals(ArticleRM.class)) {
            return "ArticleRM";
        } else if (clazz.equals(WarehouseRM.class)) {
            return "WarehouseRM";
        } else if (clazz.equals(WarehouseArticleRM.class)) {
            return "WarehouseArticleRM";
        } else if (clazz.equals(IvaRegimeRM.class)) {
            return "IvaRegimeRM";
        } else if (clazz.equals(RateArticleRM.class)) {
            return "RateArticleRM";
        } else if (clazz.equals(OfferArticleRM.class)) {
            return "OfferArticleRM";
        } else if (clazz.equals(SpecialPriceRM.class)) {
            return "SpecialPriceRM";
        } else if (clazz.equals(AddressRM.class)) {
            return "AddressRM";
        } else if (clazz.equals(IvaTypeRM.class)) {
            return "IvaTypeRM";
        } else if (clazz.equals(OfferRM.class)) {
            return "OfferRM";
        } else if (clazz.equals(CustomerRM.class)) {
            return "CustomerRM";
        } else if (clazz.equals(ProvinceRM.class)) {
            return "ProvinceRM";
        } else if (clazz.equals(ResourceRM.class)) {
            return "ResourceRM";
        } else if (clazz.equals(IdValueRM.class)) {
            return "IdValueRM";
        } else if (clazz.equals(FilterRM.class)) {
            return "FilterRM";
        } else if (clazz.equals(FamilyRM.class)) {
            return "FamilyRM";
        } else if (clazz.equals(SyncHistoryRM.class)) {
            return "SyncHistoryRM";
        } else if (clazz.equals(RateRM.class)) {
            return "RateRM";
        } else if (clazz.equals(PackRM.class)) {
            return "PackRM";
        } else if (clazz.equals(PaymentRM.class)) {
            return "PaymentRM";
        } else if (clazz.equals(BatchRM.class)) {
            return "BatchRM";
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Takes this thread's object context from BaseRealm.objectContext and fills it with the realm,
     * row, column info, acceptDefaultValue and excludeFields. It then constructs the paired class
     * for clazz and returns it cast to E. baseRealm is cast to BaseRealm inside the try, so a
     * wrong type throws ClassCastException, and the finally still clears the context.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass runs. Whether checkClass, the cast or the
            // fallback throws, the finally block still executes clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            io.realm.internal.RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(UuidValueRM.class)) {
                // The return value is computed, including construction and cast, before the
                // finally block runs. The context therefore holds this call's values for the whole
                // time the constructor runs.
                return clazz.cast(new z2());
            } else if (clazz.equals(SerialNumberRM.class)) {
                return clazz.cast(new r2());
            } else if (clazz.equals(ArticleRM.class)) {
                return clazz.cast(new j1());
            } else if (clazz.equals(WarehouseRM.class)) {
                return clazz.cast(new b3());
            } else if (clazz.equals(WarehouseArticleRM.class)) {
                return clazz.cast(new d3());
            } else if (clazz.equals(IvaRegimeRM.class)) {
                return clazz.cast(new t1());
            } else if (clazz.equals(RateArticleRM.class)) {
                return clazz.cast(new n2());
            } else if (clazz.equals(OfferArticleRM.class)) {
                return clazz.cast(new b2());
            } else if (clazz.equals(SpecialPriceRM.class)) {
                return clazz.cast(new t2());
            } else if (clazz.equals(AddressRM.class)) {
                return clazz.cast(new h1());
            } else if (clazz.equals(IvaTypeRM.class)) {
                return clazz.cast(new v1());
            } else if (clazz.equals(OfferRM.class)) {
                return clazz.cast(new z1());
            } else if (clazz.equals(CustomerRM.class)) {
                return clazz.cast(new n1());
            } else if (clazz.equals(ProvinceRM.class)) {
                return clazz.cast(new j2());
            } else if (clazz.equals(ResourceRM.class)) {
                return clazz.cast(new p2());
            } else if (clazz.equals(IdValueRM.class)) {
                return clazz.cast(new x2());
            } else if (clazz.equals(FilterRM.class)) {
                return clazz.cast(new r1());
            } else if (clazz.equals(FamilyRM.class)) {
                return clazz.cast(new p1());
            } else if (clazz.equals(SyncHistoryRM.class)) {
                return clazz.cast(new v2());
            } else if (clazz.equals(RateRM.class)) {
                return clazz.cast(new l2());
            } else if (clazz.equals(PackRM.class)) {
                return clazz.cast(new d2());
            } else if (clazz.equals(PaymentRM.class)) {
                return clazz.cast(new f2());
            } else if (clazz.equals(BatchRM.class)) {
                return clazz.cast(new l1());
            } else {
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps this call's realm, row and
            // column info from remaining in the thread-local context. Otherwise a later call on
            // the same thread could see them.
            objectContext.clear();
        }
    }

    /**
     * After checkClass, builds column info for one model class by passing schema to the static
     * createColumnInfo of the paired class. Each call creates a new result for the given schema,
     * and an unmatched class throws the missing-proxy exception.
     */
    @Override
    public io.realm.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schema) {
        io.realm.internal.RealmProxyMediator.checkClass(clazz);
        // The chain has the same 23 branches in the same order as the other dispatch methods. A
        // class added to modelClasses without a branch here would throw when its column info is
        // requested.
        if (clazz.equals(UuidValueRM.class)) {
            return z2.createColumnInfo(schema);
        } else if (clazz.equals(SerialNumberRM.class)) {
            return r2.createColumnInfo(schema);
        } else if (clazz.equals(ArticleRM.class)) {
            return j1.createColumnInfo(schema);
        } else if (clazz.equals(WarehouseRM.class)) {
            return b3.createColumnInfo(schema);
        } else if (clazz.equals(WarehouseArticleRM.class)) {
            return d3.createColumnInfo(schema);
        } else if (clazz.equals(IvaRegimeRM.class)) {
            return t1.createColumnInfo(schema);
        } else if (clazz.equals(RateArticleRM.class)) {
            return n2.createColumnInfo(schema);
        } else if (clazz.equals(OfferArticleRM.class)) {
            return b2.createColumnInfo(schema);
        } else if (clazz.equals(SpecialPriceRM.class)) {
            return t2.createColumnInfo(schema);
        } else if (clazz.equals(AddressRM.class)) {
            return h1.createColumnInfo(schema);
        } else if (clazz.equals(IvaTypeRM.class)) {
            return v1.createColumnInfo(schema);
        } else if (clazz.equals(OfferRM.class)) {
            return z1.createColumnInfo(schema);
        } else if (clazz.equals(CustomerRM.class)) {
            return n1.createColumnInfo(schema);
        } else if (clazz.equals(ProvinceRM.class)) {
            return j2.createColumnInfo(schema);
        } else if (clazz.equals(ResourceRM.class)) {
            return p2.createColumnInfo(schema);
        } else if (clazz.equals(IdValueRM.class)) {
            return x2.createColumnInfo(schema);
        } else if (clazz.equals(FilterRM.class)) {
            return r1.createColumnInfo(schema);
        } else if (clazz.equals(FamilyRM.class)) {
            return p1.createColumnInfo(schema);
        } else if (clazz.equals(SyncHistoryRM.class)) {
            return v2.createColumnInfo(schema);
        } else if (clazz.equals(RateRM.class)) {
            return l2.createColumnInfo(schema);
        } else if (clazz.equals(PackRM.class)) {
            return d2.createColumnInfo(schema);
        } else if (clazz.equals(PaymentRM.class)) {
            return f2.createColumnInfo(schema);
        } else if (clazz.equals(BatchRM.class)) {
            return l1.createColumnInfo(schema);
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true unconditionally; no argument or state of this class affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
