/*
 * Stands in for the output of Realm's annotation processor (realm-annotations-processor):
 * the RealmProxyInterface it generates for the model class
 * net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory.RestockArticleHistoryRM.
 * Declares the field accessors the model implements (getters and setters).
 */
package io.realm;

public interface net_taldatix_gotelgestalmacen_data_repository_local_module_restockarticlehistory_RestockArticleHistoryRMRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public long realmGet$stockBefore();
    public void realmSet$stockBefore(long value);
    public long realmGet$rowId();
    public void realmSet$rowId(long value);
    public java.util.Date realmGet$restockDate();
    public void realmSet$restockDate(java.util.Date value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public long realmGet$stockAfter();
    public void realmSet$stockAfter(long value);
}
