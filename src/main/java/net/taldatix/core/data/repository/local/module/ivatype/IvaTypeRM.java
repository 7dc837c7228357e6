/*
 * Realm-persisted record holding a primary-key id plus a name, a latitude and a longitude. The
 * mapper reads and writes it through getValue2/setValue and named getters and setters. Each public
 * getter goes through an accessor (a, b, K0, O0) that returns the field, and each setter through
 * an assign method that writes it.
 */
package net.taldatix.core.data.repository.local.module.ivatype;

import app.model.base.LongValueHolder;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.w1;

public class IvaTypeRM extends RealmObject implements LongValueHolder, w1 {
    @PrimaryKey
    private long id;

    private String name;
    private double latitude;

    private double longitude;

    /**
     * Public no-argument constructor, which Realm needs to create instances; IIvaTypeMapperRMImpl
     * also calls it to build unmanaged copies.
     */
    public IvaTypeRM() {
        // managed proxy instances set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * getValue2 and setValue, overriding LongValueHolder, read and write the primary key id rather
     * than a separate field.
     */
    @Override
    public long getValue2() {
        return a();
    }

    public String getName() {
        return b();
    }

    public double getLatitude() {
        return K0();
    }

    public double getLongitude() {
        return O0();
    }

    @Override
    public void setValue(long valueId) {
        // Changing the value therefore changes the primary key of the record.
        assignId(valueId);
    }

    public void setName(String name) {
        assignName(name);
    }

    public void setLatitude(double latitude) {
        assignLatitude(latitude);
    }

    public void setLongitude(double longitude) {
        assignLongitude(longitude);
    }

    /**
     * a returns the raw id field; getValue2 reads through it.
     */
    @Override
    public long a() {
        return id;
    }

    public void assignId(long newId) {
        this.id = newId;
    }

    @Override
    public String b() {
        return name;
    }

    public void assignName(String newName) {
        this.name = newName;
    }

    @Override
    public double K0() {
        return latitude;
    }

    public void assignLatitude(double newLatitude) {
        this.latitude = newLatitude;
    }

    @Override
    public double O0() {
        return longitude;
    }
    public void assignLongitude(double newLongitude) {
        this.longitude = newLongitude;
    }
}
