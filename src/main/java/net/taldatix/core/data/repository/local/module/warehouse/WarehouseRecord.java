/*
 * Realm row for a warehouse, holding a primary-key id and a label. The getter and setter pairs
 * used by the mapper route through a(), b(), setIdValue and setLabel rather than touching the
 * fields directly.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import app.model.base.LongValueHolder;
import io.realm.c3;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class WarehouseRecord extends RealmObject implements LongValueHolder, c3 {

    /**
     * Primary key, so each stored record needs a distinct id.
     */
    @PrimaryKey
    private long id;
    /**
     * Realm keeps this value in a column named "name", not "label".
     */
    @RealmField("name")
    private String label;

    public WarehouseRecord() {
        // A managed proxy attaches its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLabelText(){
        return b();
    }

    @Override
    public long getValue2() {
        return a();
    }


    public void setLabelText(String labelText){
        setLabel(labelText);
    }

    @Override
    public void setValue(long value) {
        setIdValue(value);
    }

    @Override
    public long a() {
        return id;
    }

    @Override
    public String b() {
        return label;
    }

    public void setIdValue(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
