/*
 * Maps BatchRM records onto a Realm table of seven columns keyed by the string uuid, and acts as
 * the live proxy whose getters and setters read and write one row of that table. The static schema
 * declares the columns, and a_2 resolves each column name to its index so that the instance
 * methods can reach cells through columnInfo. insert writes a plain object straight into the table
 * by primary key. copyOrUpdate does one of four things: it returns an object already managed by
 * this Realm, returns a cached copy, rewrites the row with the same uuid through update, or
 * creates a new row through copy. d1 must run before any accessor, because every getter and setter
 * dereferences the proxyState and columnInfo that only d1 assigns.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.taldatix.core.data.repository.local.module.batch.BatchRM;

public class l1 extends BatchRM
    implements RealmObjectProxy, m1 {

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Holds the column indices that every accessor reads; d1 assigns it from the thread's object
     * context.
     */
    private a_2 columnInfo;
    /**
     * Null until d1 runs; d1 returns early once it is set, so an instance's row binding is
     * injected at most once.
     */
    private ProxyState<BatchRM> proxyState;

    l1() {
        proxyState.h();
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Declares the seven columns in the order a_2 resolves them, and the 7 passed to the builder
     * matches that count. The two date columns are the only ones whose last flag is false, and
     * their setters m1 and o1 are the only ones that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        io.realm.internal.o builder = new io.realm.internal.o("BatchRM", 7, 0);
        builder.b("uuid", RealmFieldType.STRING, true, true, true);
        builder.b("id", RealmFieldType.INTEGER, false, false, true);
        builder.b("code", RealmFieldType.STRING, false, false, true);
        builder.b("quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.b("quantityAvailable", RealmFieldType.DOUBLE, false, false, true);
        builder.b("preferredConsumption", RealmFieldType.DATE, false, false, false);
        builder.b("expiration", RealmFieldType.DATE, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the row index written, and records object to row in cache before writing the fields.
     * If a row already holds the same uuid, its cells are overwritten rather than duplicated. If
     * the uuid is null, the search is skipped and a row is created with a null key. Dates are
     * stored as milliseconds taken from getTime.
     */
    public static long insert(Realm realm, BatchRM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // A proxy whose Realm has the same t() value as this Realm already lives here, so its
            // existing row index is returned and nothing is written.
            if (realmObject.v0().d() != null && (realmObject.v0().d().t()
                .equals(realm.t()))) {
                return realmObject.v0().e().getIndex();
            }
        }
        Table table = realm.a0(BatchRM.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.u().f(BatchRM.class);
        long primaryKeyColumnIndex = columnInfo.f;
        String primaryKeyValue = object.e();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // id and both quantities are primitives, so they are written without a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.a(), false);
        String realmGet$code = object.c();
        // A null code is stored as a null cell here, even though the setter l1 rejects null for
        // this column.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.r(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.b1(), false);
        java.util.Date realmGet$preferredConsumption = object.j0();
        if (realmGet$preferredConsumption != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$preferredConsumption.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        java.util.Date realmGet$expiration = object.N();
        if (realmGet$expiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$expiration.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fills the thread's object context with the Realm, the row and the column info before
     * constructing the proxy, so that an l1 built in between can read those values as d1 does. The
     * a() call afterwards clears the context for the next use.
     */
    private static l1 newProxy(
        BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.u().f(BatchRM.class), false, Collections.<String> emptyList());
        l1 obj = new l1();
        objectContext.a();
        return obj;
    }

    /**
     * Stages all seven values from newObject in column order, and the builder's l() call ends the
     * write. The same realmObject is returned: the proxy that copyOrUpdate made for the row whose
     * uuid matched.
     */
    static  BatchRM update(Realm realm, a_2 columnInfo, BatchRM realmObject, BatchRM newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.a0(BatchRM.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.j(columnInfo.f, newObject.e());
        builder.g(columnInfo.g, newObject.a());
        builder.j(columnInfo.h, newObject.c());
        builder.d(columnInfo.i, newObject.r());
        builder.d(columnInfo.j, newObject.b1());
        builder.c(columnInfo.k, newObject.j0());
        builder.c(columnInfo.l, newObject.N());
        builder.l();
        return realmObject;
    }

    /**
     * A cache hit returns the earlier copy, so a source object reached twice in one call tree maps
     * to a single managed object. Otherwise the staged values become a row through builder.k(),
     * and that row is wrapped by newProxy and cached under the source object.
     */
    public static BatchRM copy(Realm realm, a_2 columnInfo, BatchRM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BatchRM) cachedRealmObject;
        }
        Table table = realm.a0(BatchRM.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.j(columnInfo.f, newObject.e());
        builder.g(columnInfo.g, newObject.a());
        builder.j(columnInfo.h, newObject.c());
        builder.d(columnInfo.i, newObject.r());
        builder.d(columnInfo.j, newObject.b1());
        builder.c(columnInfo.k, newObject.j0());
        builder.c(columnInfo.l, newObject.N());
        l1 realmObject = newProxy(realm, builder.k());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * An object bound to a Realm with a different b value is rejected, and one bound to a Realm
     * with the same t() value is returned as is. When update is false, or no row has the object's
     * uuid, the call falls through to copy. For example, update=true with a uuid already in the
     * table builds a proxy on that row, caches it, then rewrites the row's cells through update.
     */
    public static BatchRM copyOrUpdate(Realm realm, a_2 columnInfo, BatchRM object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.v0().d() != null) {
                BaseRealm otherRealm = realmObject.v0().d();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check because the update path below fills it to
        // bind the new proxy to the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BatchRM) cachedRealmObject;
        } else {
            BatchRM realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a0(BatchRM.class);
                long pkColumnIndex = columnInfo.f;
                // A result of -1 means no row holds this uuid, so the call falls back to copy and
                // a new row is created.
                long rowIndex = table.j(pkColumnIndex, object.e());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The try/finally clears the context even if building the proxy throws, so a
                    // stale row binding is never left behind for the next proxy on this thread.
                    try {
                        objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new l1();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads expiration; the cell is tested for null first because this date column may be empty,
     * and null is returned in that case. Every getter first calls c() on the Realm that proxyState
     * holds before touching the row.
     */
    @Override
    public java.util.Date N() {
        proxyState.d().c();
        if (proxyState.e().isNull(columnInfo.l)) {
            return null;
        }
        return proxyState.e().getDate(columnInfo.l);
    }

    /**
     * Reads id from column g; there is no null check because the column holds a primitive long.
     */
    @Override
    public long a() {
        proxyState.d().c();
        return proxyState.e().getLong(columnInfo.g);
    }

    @Override
    public double b1() {
        proxyState.d().c();
        return proxyState.e().getDouble(columnInfo.j);
    }

    /**
     * Reads code from column h.
     */
    @Override
    public String c() {
        proxyState.d().c();
        return proxyState.e().getString(columnInfo.h);
    }

    /**
     * Copies the Realm, row and column info from the thread's object context into this instance.
     * It does nothing if proxyState is already set, so calling it again cannot rebind the object
     * to another row.
     */
    @Override
    public void d1() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        this.columnInfo = (a_2) objectContext.c();
        this.proxyState = new ProxyState<BatchRM>(this);
        proxyState.j(objectContext.e());
        proxyState.k(objectContext.f());
        proxyState.g(objectContext.b());
        proxyState.i(objectContext.d());
    }

    /**
     * Reads the uuid primary key from column f.
     */
    @Override
    public String e() {
        proxyState.d().c();
        return proxyState.e().getString(columnInfo.f);
    }

    /**
     * Two proxies are equal when they share the Realm t() value, the table name from s() and the
     * row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || l1.class != o.getClass()) return false;
        l1 object = (l1) o;
        String path = proxyState.d().t();
        String otherPath = object.proxyState.d().t();
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.e().getTable().s();
        String otherTableName = object.proxyState.e().getTable().s();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        return proxyState.e().getIndex() == object.proxyState.e().getIndex();
    }

    /**
     * Mixes the same three values that equals compares, starting from 17 and multiplying by 31
     * each time. The row index is folded to an int by XOR of its high and low halves; for example,
     * index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().t();
        String tableName = proxyState.e().getTable().s();
        long rowIndex = proxyState.e().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Reads preferredConsumption, returning null when the cell is empty.
     */
    @Override
    public java.util.Date j0() {
        proxyState.d().c();
        if (proxyState.e().isNull(columnInfo.k)) {
            return null;
        }
        return proxyState.e().getDate(columnInfo.k);
    }

    /**
     * Sets code. When f() is true the write goes straight to the table by row index and is dropped
     * silently if b() is false; otherwise the Realm is checked with c() and the row is set. Null
     * is rejected in both branches before anything is written.
     */
    @Override
    public void l1(String value) {
        if (proxyState.f()) {
            if (!proxyState.b()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.getTable().M(columnInfo.h, row.getIndex(), value, true);
        } else {
            proxyState.d().c();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            proxyState.e().setString(columnInfo.h, value);
        }
    }

    /**
     * Sets expiration; null clears the cell instead of being rejected, in both branches.
     */
    @Override
    public void m1(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.b()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.getTable().L(columnInfo.l, row.getIndex(), true);
            } else {
                row.getTable().I(columnInfo.l, row.getIndex(), value, true);
            }
        } else {
            proxyState.d().c();
            if (value == null) {
                proxyState.e().setNull(columnInfo.l);
            } else {
                proxyState.e().setDate(columnInfo.l, value);
            }
        }
    }

    /**
     * Sets id, with the same f()/b() branching as the other setters.
     */
    @Override
    public void n1(long value) {
        if (proxyState.f()) {
            if (!proxyState.b()) {
                return;
            }
            Row row = proxyState.e();
            row.getTable().K(columnInfo.g, row.getIndex(), value, true);
        } else {
            proxyState.d().c();
            proxyState.e().setLong(columnInfo.g, value);
        }
    }

    /**
     * Sets preferredConsumption; null clears the cell.
     */
    @Override
    public void o1(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.b()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.getTable().L(columnInfo.k, row.getIndex(), true);
            } else {
                row.getTable().I(columnInfo.k, row.getIndex(), value, true);
            }
        } else {
            proxyState.d().c();
            if (value == null) {
                proxyState.e().setNull(columnInfo.k);
            } else {
                proxyState.e().setDate(columnInfo.k, value);
            }
        }
    }

    /**
     * Sets quantity in column i.
     */
    @Override
    public void p1(double value) {
        if (proxyState.f()) {
            if (!proxyState.b()) {
                return;
            }
            Row row = proxyState.e();
            row.getTable().J(columnInfo.i, row.getIndex(), value, true);
        } else {
            proxyState.d().c();
            proxyState.e().setDouble(columnInfo.i, value);
        }
    }

    /**
     * Sets quantityAvailable in column j.
     */
    @Override
    public void q1(double value) {
        if (proxyState.f()) {
            if (!proxyState.b()) {
                return;
            }
            Row row = proxyState.e();
            row.getTable().J(columnInfo.j, row.getIndex(), value, true);
        } else {
            proxyState.d().c();
            proxyState.e().setDouble(columnInfo.j, value);
        }
    }

    /**
     * Reads quantity from column i.
     */
    @Override
    public double r() {
        proxyState.d().c();
        return proxyState.e().getDouble(columnInfo.i);
    }

    /**
     * The uuid cannot be reassigned. When f() is true the call does nothing; otherwise it checks
     * the Realm and then always throws, and the value is never written.
     */
    @Override
    public void r1(String value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.d().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Returns "Invalid object" when RealmObject.f1 rejects this proxy. Otherwise it prints every
     * field, for example BatchRM = proxy[{uuid:x},{id:3},...], and writes empty dates as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.f1(this)) {
            return "Invalid object";
        }
        return new StringBuilder("BatchRM = proxy[").append("{uuid:").append(e()).append("}")
            .append(",").append("{id:").append(a()).append("}").append(",").append("{code:")
            .append(c()).append("}").append(",").append("{quantity:").append(r()).append("}")
            .append(",").append("{quantityAvailable:").append(b1()).append("}").append(",")
            .append("{preferredConsumption:").append((j0() != null) ? j0() : "null").append("}")
            .append(",")
            .append("{expiration:").append((N() != null) ? N() : "null").append("}")
            .append("]")
            .toString();
    }

    @Override
    public ProxyState<?> v0() {
        return proxyState;
    }

    /**
     * Maps each BatchRM field name to its column index in the schema passed in. Fields f through l
     * follow the order of the seven columns, and e holds the value of the schema's c().
     */
    static final class a_2 extends ColumnInfo {
        long e;

        long f;

        long g;

        long h;

        long i;

        long j;

        long k;

        long l;

        /**
         * super(7) matches the seven columns resolved below, and each index is looked up by name
         * in the "BatchRM" object schema.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BatchRM");
            this.f = this.a("uuid", "uuid", objectSchemaInfo);
            this.g = this.a("id", "id", objectSchemaInfo);
            this.h = this.a("code", "code", objectSchemaInfo);
            this.i = this.a("quantity", "quantity", objectSchemaInfo);
            this.j = this.a("quantityAvailable", "quantityAvailable", objectSchemaInfo);
            this.k = this.a("preferredConsumption", "preferredConsumption", objectSchemaInfo);
            this.l = this.a("expiration", "expiration", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies all eight indices, e included, from src into dst; both arguments must be a_2 or
         * the casts throw.
         */
        @Override
        protected final void b(ColumnInfo rawSrc,
            ColumnInfo rawDst) {
            final l1.a_2 src = (l1.a_2) rawSrc;
            final l1.a_2 dst = (l1.a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.e = src.e;
        }
    }
}
