/*
 * Realm-stored form of a filter: seven fields, with the string uuid as primary key. Several fields
 * are stored under different column names through @RealmField. Every public getter and setter goes
 * through a separate accessor method instead of touching the field directly.
 */
package net.taldatix.core.data.repository.local.module.filter;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.s1;

import app.model.base.Titled;

public class FilterRealmModel extends RealmObject implements Titled, s1 {

    /**
     * As primary key, no two stored filters can share a uuid; getTitle returns this value.
     */
    @PrimaryKey
    private String uuid;
    @RealmField("entity")
    private String key;
    @RealmField("name")
    private String operator;
    @RealmField("description")
    private String value;
    private String query;
    @RealmField("active")
    private boolean enabled;
    @RealmField("map")
    private String options;

    /**
     * A Realm proxy instance gets its object context injected at construction; a plain instance
     * created with new skips this.
     */
    public FilterRealmModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the uuid; there is no separate title field.
     */
    @Override
    public String getTitle() {
        return e();
    }

    /**
     * Getters call the accessor methods below rather than reading fields, so a subclass that
     * overrides those accessors changes what the getters return.
     */
    public String getValue() {
        return z();
    }

    public String getKey() {
        return d0();
    }

    public String getOptions() {
        return A0();
    }

    public String getOperator() {
        return b();
    }

    public String getQuery() {
        return l0();
    }

    public boolean isEnabled() {
        return F();
    }

    public void setEnabled(boolean enabled) {
        setEnabledField(enabled);
    }

    public void setValue(String value) {
        setValueField(value);
    }

    public void setKey(String key) {
        setKeyField(key);
    }

    public void setOptions(String options) {
        setOptionsField(options);
    }

    public void setOperator(String operator) {
        setOperatorField(operator);
    }

    public void setQuery(String query) {
        setQueryField(query);
    }

    /**
     * The only setter for the primary key; there is no getUuid, so the value is read back through
     * getTitle.
     */
    public void setUuid(String uuid) {
        setUuidField(uuid);
    }

    @Override
    public String A0() {
        return this.options;
    }

    @Override
    public boolean F() {
        return this.enabled;
    }

    @Override
    public String b() {
        return this.operator;
    }

    @Override
    public String d0() {
        return this.key;
    }

    @Override
    public String e() {
        return this.uuid;
    }

    @Override
    public String l0() {
        return this.query;
    }

    public void setEnabledField(boolean enabled) {
        this.enabled = enabled;
    }

    public void setValueField(String value) {
        this.value = value;
    }

    public void setKeyField(String key) {
        this.key = key;
    }

    public void setOptionsField(String options) {
        this.options = options;
    }

    public void setOperatorField(String operator) {
        this.operator = operator;
    }

    public void setQueryField(String query) {
        this.query = query;
    }

    public void setUuidField(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String z() {
        return this.value;
    }
}
