/*
 * Realm-stored sync history record. Each row pairs a unique key with a sync date, stored under the
 * column names table and date. Getters and setters go through F0, H0 and the realmSet$ methods
 * instead of reading or writing the fields directly.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.w2;

import java.util.Date;

public class SyncHistoryRM extends RealmObject implements w2 {
    /**
     * The primary key, stored in the column named table, so Realm keeps at most one record per key
     * value.
     */
    @PrimaryKey
    @RealmField("table")
    private String key;
    @RealmField("date")
    private Date syncDate;

    public SyncHistoryRM() {
        // A Realm proxy instance gets its object context injected during construction; a plain new
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getSyncDate() {
        // Reads through H0, which returns the syncDate field, so a subclass that overrides H0
        // controls the result.
        return H0();
    }

    public String getKey() {
        return F0();
    }

    public void setSyncDate(Date syncDate) {
        realmSet$syncDate(syncDate);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    @Override
    public String F0() {
        return this.key;
    }

    @Override
    public Date H0() {
        return this.syncDate;
    }

    public void realmSet$syncDate(Date syncDate) {
        this.syncDate = syncDate;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }
}
